/*
 * Reads and checks one B1 record of an insured person, then folds its values into the parent
 * Asigurat and, through it, the Angajator above. checkTag reads attributes B1_1 to B1_17 through
 * the ValidatorImpl and stores each as text plus a number. It sets per-person flags such as
 * dat_CAS, dat_CASS, dat_CAM and baza_AJS from the B1_1 type code and reports cross-field errors.
 * aggregation later reads those flags and the stored numbers, so checkTag must run first for the
 * same object. initialization returns every field to null or zero.
 */
package soltelio.v15;

import dec.DECConst;

public class AsiguratB1 extends DataObjectRoot {

	/** Counter for V77 */
	long _cnt_V77; 

	/** Flag V93 */
	boolean _flag_V93;	
	
	/** Bits for the S40 verification. */
	long _flags_S40;
	
	/** Type of the insured person */
	String _B1_1;
	/**
	 * Numeric form of _B1_1, range 1 to 36; almost every rule in checkTag and aggregation branches
	 * on this value.
	 */
	long   _B1_1_f;
	
	/**
	 * Read in the interval 0 to 1; when 0, together with the parent's _asigSO_f and the type code,
	 * it decides asig.baza_AJS.
	 */
	String _B1_2;
	long   _B1_2_f;

	/** Contract type */
	String _B1_3;
	
	/** Daily working hours norm */
	String _B1_4;
	long   _B1_4_f;

	/** CAM contribution base */
	String _B1_5;
	long   _B1_5_f;

	/** Hours effectively worked in month. */
	String _B1_6;
	long   _B1_6_f;

	/** Suspended hours in month */
	String _B1_7;
	long   _B1_7_f;
	
	/**
	 * Must be non-zero exactly when _B1_1_f is 31 or 33; otherwise S36 is reported.
	 */
	String _B1_8;
	long   _B1_8_f;

	/** Technical unemployment days */
	String _B1_9;
	long   _B1_9_f;

	/** Unemployment contribution base */
	String _B1_10;
	long   _B1_10_f;
	
	/** Number of worked days */
	String _B1_15;
	long   _B1_15_f;
	
	/** CAS contribution base */
	String _B1_16;
	long   _B1_16_f;
	
	/** CASS contribution base */
	String _B1_17;
	long   _B1_17_f;

	/**
	 * Constructor.
	 * 
	 * @param validator owner validator
	 * @param parent container
	 */
	public AsiguratB1(ValidatorImpl validator, DataObjectRoot parent) {
		super(validator, parent);
	}

	/*-------------------------------------------------------------------------
	 * @group Parsing & Validation
	 *-------------------------------------------------------------------------*/

	public void checkTag(int codTag) {
		
		// The parent is cast to Asigurat and its parent to Angajator, so this record must be
		// created under that chain or the casts fail.
		Asigurat asig = (Asigurat)_parent;
		Angajator ang = (Angajator)asig._parent;

		startValidation(0);
		// Marks the parent as holding a type B record before any attribute is read.
		asig._isTypeB = true;
		_B1_1 = _validator.nextAttributeInInterval(1L, 36L, "B1_1", 0, 1, 1);
		// Each read is followed at once by copying _validator._integerValue, so every _f field
		// holds the number parsed from its paired string.
		_B1_1_f = _validator._integerValue;
		// eSalariat is only ever set here, never cleared, so one qualifying record is enough to
		// keep it true for the person.
		if (_B1_1_f == 1 || _B1_1_f == 25 || _B1_1_f == 26) 
			asig.eSalariat = true;
		if (_B1_1_f == 25) 
			asig.eConstructor = true;
		else 
			asig.eConstructor = false;
		// dat_CASS, dat_CAS and dat_CAM are all overwritten by each B1 record, so the last record
		// read decides them unless the secondment rule below clears them.
		if (_B1_1_f != 3 && _B1_1_f != 16 && _B1_1_f != 17 && _B1_1_f != 23 && _B1_1_f != 24 
				&& _B1_1_f != 30 && _B1_1_f != 34)
			asig.dat_CASS = true;
		else 
			asig.dat_CASS = false;
		if (_B1_1_f != 2 && _B1_1_f != 15 && _B1_1_f != 17 && _B1_1_f != 22 && _B1_1_f != 24 
				&& _B1_1_f != 30 && _B1_1_f != 34)
			asig.dat_CAS = true;
		else 
			asig.dat_CAS = false; 
		// dat_CAM also needs the employer's _datCAM_f to be 1; any other employer value makes it
		// false whatever the type.
		if (_B1_1_f != 3 && _B1_1_f != 4 && _B1_1_f != 5 && _B1_1_f != 15 && _B1_1_f != 17  
				&& _B1_1_f != 20 && _B1_1_f != 23 && _B1_1_f != 30 && _B1_1_f != 32 && _B1_1_f != 35
				&& _B1_1_f != 34 && ang._datCAM_f == 1)
			asig.dat_CAM = true;
		else 
			asig.dat_CAM = false; 
		// Each contribution flag is cleared only when both secondment counters are positive and
		// the matching plata_*_f is 0; this step can never set a flag to true.
		if (asig.existaDetasat > 0) {
			if (asig.existaDetasat3 > 0 && asig.plata_CASS_f == 0) 
				asig.dat_CASS = false;
			if (asig.existaDetasat3 > 0 && asig.plata_CAS_f == 0) 
				asig.dat_CAS = false;
			if (asig.existaDetasat3 > 0 && asig.plata_CAM_f == 0) 
				asig.dat_CAM = false;
		}
		if (_B1_1_f == 26) {
			asig.eB26 = true;
		}			
		if (_B1_1_f == 22)
			asig.eB22 = true; 
		
		// The S29 error is raised for types 2 and 7 only while _validator._option is 0; with any
		// other option those types pass.
		asig.easigB = 1;
		if ((_B1_1_f == 2 || _B1_1_f == 7) && _validator._option == 0)	
			_validator.addError(1, "S29", "", 
					_validator.fillParams("tipul de asigurat selectat (2, 7 = salariat militar) nepermis (" +
							"  option   @0@) " 
							, Long.toString(_validator._option)));
		if (_B1_1_f != 4 && _B1_1_f != 5 && _B1_1_f != 13 && _B1_1_f != 15 && _B1_1_f != 20)
			asig._flag_S90_2 = true;
		// Duplicates are skipped, so the set holds each type once, prefixed with "B", for example
		// "B1" for type 1.
		if (!asig._agg_S122_2.contains("B" + _B1_1))
			asig._agg_S122_2.add("B" + _B1_1);
		// _agg_S121b_nr_asig counts distinct type codes for the person: two B1 records both of
		// type 1 add 1, a type 1 and a type 8 add 2.
		if (!asig._agg_tipB.contains(_B1_1)) {
			asig._agg_tipB.add(_B1_1);
			asig._agg_S121b_nr_asig++;
		}
		_B1_2 = _validator.nextAttributeInInterval(DECConst.LONG_0, 1L, "B1_2", 0, 1, 1);
		_B1_2_f = _validator._integerValue;

		/*
		 * Verificarea : Baza impozabila pentru asiguratii care au B1_2 = 0 
		 */
		if (asig._asigSO_f == 1 && _B1_2_f == 0 && 
				(_B1_1_f == 1 || _B1_1_f == 8 || _B1_1_f == 2 || _B1_1_f == 9 || _B1_1_f == 10 ||
				_B1_1_f == 11 || _B1_1_f == 12 || _B1_1_f == 13 || _B1_1_f == 14 || _B1_1_f == 16 || 
				_B1_1_f == 24 || _B1_1_f == 19 || _B1_1_f == 6 || _B1_1_f == 21 ||
				_B1_1_f == 22 || _B1_1_f == 17 || _B1_1_f == 23 ||
				_B1_1_f == 25 || _B1_1_f == 26 || _B1_1_f == 27 || _B1_1_f == 28))
			asig.baza_AJS = true;
		else 
			asig.baza_AJS = false;
		
		_B1_3 = _validator.nextAttributeInList(_params._contractType, "B1_3"
				, 2, 4, 1);
		// skip records whether B1_3 failed its list check, and guards the later rules that parse
		// the hour count after a leading "P".
		boolean skip = false;
		if (_validator.hasCurrentAttributeErrors() != 0)
			skip = true;
		
		_B1_4 = _validator.nextAttributeInInterval(6L, 8L, "B1_4", 0, 1, 1);
		_B1_4_f = _validator._integerValue;
		// Special asignee
		if (_B1_1_f == 25) {
			asig.eB25 = true;
			// For type 25 the divisor defaults to 8; a "P" contract replaces it with the number
			// after "P", and a 0 or unparsable number falls back to 8.
			long val = 8;
			if (_B1_3 != null && _B1_3.length() > 1 && _B1_3.startsWith("P"))
				try {
					val = Long.parseLong(_B1_3.substring(1));
					if (val == 0)
						val = 8;
				} catch(Throwable ignored) {}
			// Integer division: B1_4 of 8 with "P4" gives 8/4 = 2; a later type 25 record
			// multiplies the stored value by its B1_4 before dividing again, and B1_4 of 6 with
			// "N" gives 6/8 = 0.
			if (asig.sal_constr == 0)
				asig.sal_constr = _B1_4_f / val;
			else
				asig.sal_constr = (asig.sal_constr * _B1_4_f) / val;
		}
		// For a "P" contract the daily norm must exceed the hours after "P": B1_4 of 6 with "P6"
		// is reported as S31.
		if (!skip && _B1_3.startsWith("P") && _B1_4_f <= 
				Long.parseLong(_B1_3.substring(1)))
			_validator.addError(1, "S31", "", 
					_validator.fillParams("B1_4 (@0@) trebuie sa fie > nr. ore tip " +
							"contract de la B1_3 (@1@)"
							,_B1_4, _B1_3)); 
		_B1_5 = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "B1_5", 0, 1, 0);
		_B1_5_f = _validator._integerValue;
		// B1_5 is summed over all B1 records of the person.
		asig._agg_S75 += _B1_5_f;
		
		_B1_6 = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_3, "B1_6", 0, 1, 0);
		_B1_6_f = _validator._integerValue;

		/* Verificare : B1_6 > NOL x*/
		if (!skip && asig._asigSO_f == 1 && (_B1_1_f == 1 || _B1_1_f > 7)) {
			// The monthly ceiling is the daily norm (B1_4 for "N", the number after "P" otherwise)
			// times _params.nzl for the report month and year: "P4" with nzl 21 gives 84, so B1_6
			// of 85 is reported.
			long val = 0;
			if (_B1_3.equals("N"))
				val = _B1_4_f;
			else if (_B1_3.startsWith("P"))
				val = Long.parseLong(_B1_3.substring(1));
			val *= _params.nzl(ang._luna_r_f, ang._an_r_f);
			if (_B1_6_f > val)
				_validator.addError(1, "S34.1", "Campul ore lucrate efectiv in luna eronat", 
						_validator.fillParams("B1_6 (@0@) <= valoarea calculata cf. regulii (@1@)"
								, _B1_6, Long.toString(val))); 
		}

		/* Verificare : B1_6 = 0 la B1 > 30 */
		if (_B1_6_f > 0 && _B1_1_f > 30)
			_validator.addError(1, "S34.3", "Campul ore lucrate efectiv in luna eronat", 
					_validator.fillParams("B1_6 (@0@) trebuie sa fie egal cu 0 pt B1_1>30"
							, _B1_6)); 
		
		_B1_7 = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_3, "B1_7", 0, 1, 0);
		_B1_7_f = _validator._integerValue;
		
		/* Verificare : B1_7 > NOL x*/
		if (!skip && asig._asigSO_f == 1 && (_B1_1_f == 1 || _B1_1_f > 7)) {
			// Same ceiling as for B1_6, minus the hours already in B1_6: 84 - 80 leaves 4
			// suspended hours allowed; types 32 and 35 get a ceiling of 0 and a message asking for
			// B1_7 = 0.
			long val = 0;
			if (_B1_3.equals("N"))
				val = _B1_4_f;
			else if (_B1_3.startsWith("P"))
				val = Long.parseLong(_B1_3.substring(1));
			val *= _params.nzl(ang._luna_r_f, ang._an_r_f);
			val -= _B1_6_f;
			if (_B1_1_f == 32 || _B1_1_f == 35)
				val = 0;
			if (_B1_7_f > val) {
				if (_B1_1_f != 32 && _B1_1_f != 35)
					_validator.addError(1, "S35.1", 
							"Ore suspendate in luna + Ore lucrate efectiv in luna " +
							"> Numar zile lucratoare in luna * Ore norma zilnica contract", 
							_validator.fillParams("B1_7 (@0@) <= valoarea calculata cf. regulii (@1@)"
									, _B1_7, Long.toString(val))); 
				else
					_validator.addError(1, "S35.1", "Ore suspendate in luna", 
							_validator.fillParams("B1_7 (@0@) trebuie sa fie egal cu 0 pt B1_1 in (32,35)"
									, _B1_7)); 
			}
		}
		_B1_8 = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_3, "B1_8", 0, 1, 0);
		_B1_8_f = _validator._integerValue;

		// Together with the next check this makes B1_8 non-zero exactly for types 31 and 33.
		if (_B1_8_f != 0 && _B1_1_f != 31 && _B1_1_f != 33)
			_validator.addError(1, "S36", "", 
					_validator.fillParams("B1_8 (@0@) trebuie sa fie = 0 pt B1_1 not in (31,33)"
							, _B1_8)); 

		if (_B1_8_f == 0 && (_B1_1_f == 31 || _B1_1_f == 33 )) {
			_validator.addError(1, "S36", "", 
					_validator.fillParams("B1_8 (@0@) trebuie sa fie >0 pt B1_1 in (31,33)"
							, _B1_8)); 
		}
		_B1_9 = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_2, "B1_9", 0, 1, 0);
		_B1_9_f = _validator._integerValue;

		// val is reused as a scratch variable; here it holds the nzl value that B1_9 may not
		// exceed.
		long val = _params.nzl(ang._luna_r_f, ang._an_r_f);
		if (_B1_9_f > val)
			_validator.addError(1, "S37", "Numar zile somaj tehnic depaseste numarul " +
					"de zile lucratoare din luna", 
					_validator.fillParams("B1_9 (@0@) <= NZL (@1@)"
							, _B1_9, Long.toString(val))); 

		// B1_9 follows the same rule as B1_8, reported as V96.
		if (_B1_9_f != 0 && _B1_1_f != 31 && _B1_1_f != 33)
			_validator.addError(1, "V96", "", 
					_validator.fillParams("B1_9 (@0@) trebuie sa fie = 0 pt B1_1 not in (31,33)"
							, _B1_9)); 

		if (_B1_9_f == 0 && (_B1_1_f == 31 || _B1_1_f == 33 ))
			_validator.addError(1, "V96", "", 
					_validator.fillParams("B1_9 (@0@) trebuie sa fie >0 pt B1_1 in (31,33)"
							, _B1_9)); 

		_B1_10 = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "B1_10", 0, 1, 0);
		_B1_10_f = _validator._integerValue;
		
		/* Verificare : B1_6 > 0 daca B1_10 > 0 x*/
		if (asig.baza_AJS && _B1_10_f > 0 && _B1_6_f == 0 && _B1_1_f < 31)
			_validator.addError(1, "S34.2", "", 
					"Daca baza_AJS=true si B1_10>0," +
							"   atunci B1_6>0 pt B1_1<31",
					0); 
		
		/* Verificare : B1_10 = 0 daca B1_6 = 0 x*/
		if (asig.baza_AJS && _B1_10_f == 0 && _B1_6_f > 0 && _B1_1_f < 31)
			_validator.addError(1, "S38.3", 
					"Baza Indemnizatie SOMAJ = 0 si Ore lucrate efectiv in luna > 0", 
					"B1_10 = 0, atunci B1_6 trebuie sa fie 0", 
					0); 

		/* Verificare : B1_10 > 0 daca B1_6 > 0 pt neasigurat x*/
		if (_B1_10_f > 0 && _B1_6_f == 0 && _B1_1_f < 31)
			_validator.addError(1, "S38.2", 
					"Baza Contributie Individuala SOMAJ > 0 pt. neasigurat la somaj", 
					"daca B1_10>0,  atunci B1_6 trebuie sa fie > 0"); 

		// Both sums add up across all B1 records of the person.
		asig._agg_S68 += _B1_9_f;								// S68
		asig._agg_S69 += _B1_10_f;								// S69
		if (_B1_1_f == 1 || _B1_1_f == 3 || _B1_1_f == 4 
				|| _B1_1_f == 8 || _B1_1_f == 9 
				|| _B1_1_f == 10 || _B1_1_f == 11 
				|| _B1_1_f == 12 || _B1_1_f == 14 
				|| _B1_1_f == 16 || _B1_1_f == 17 
				|| _B1_1_f == 21 || _B1_1_f == 22 || _B1_1_f == 23
				|| _B1_1_f == 25 || _B1_1_f == 26 || _B1_1_f == 27) {
			double val1 = _B1_10_f;
			val1 *= _params._CIsom;
			val  = _validator.round(val1);
		} 

		// Type 3 must have both B1_10 and B1_5 equal to 0.
		if (_B1_1_f == 3 && (_B1_10_f > 0 || _B1_5_f > 0)) 
			_validator.addError(1, "S29.1", "", 
					"Pt tip asigurat = 3 bazele la indemnizatia de somaj si " +
					"contributia asiguratorie pentru munca trebuie sa fie 0."); 

		/* Verificare: B1_15 > expresia: NOL x – B1_9 */
		_B1_15 = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_2, "B1_15", 0, 1, 0);
		_B1_15_f = _validator._integerValue;
		// For types other than 3 the limit is nzl minus B1_9: nzl 21 with B1_9 of 5 allows at most
		// 16 days.
		val = _params.nzl(ang._luna_r_f, ang._an_r_f) - _B1_9_f;
		if (_B1_15_f > val && _B1_1_f != 3)
			_validator.addError(1, "S39", 
					"Numar zile lucrate depaseste numarul de zile lucratoare din luna pt B1_1<>3", 
					_validator.fillParams("B1_15 (@0@) <= NZL - B1_9 (@1@)"
							, _B1_15, Long.toString(val))); 

		/* Verificare: B1_15 > expresia: NCL x – B1_9 */
		val = _params.nzc(ang._luna_r_f, ang._an_r_f) - _B1_9_f;
		// Type 3 uses _params.nzc instead of nzl in the same subtraction.
		if (_B1_15_f > val && _B1_1_f == 3)
			_validator.addError(1, "S39", 
					"Numar zile lucrate depaseste numarul de zile calendaristice din luna pt B1_1=3", 
					_validator.fillParams("B1_15 (@0@) <= NZC - B1_9 (@1@)"
							, _B1_15, Long.toString(val))); 
		
		_B1_16 = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "B1_16", 0, 1, 0);
		_B1_16_f = _validator._integerValue;
		_B1_17 = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "B1_17", 0, 1, 0);
		_B1_17_f = _validator._integerValue;

		/* Verificare: B1_17_f > 0 pt tipasig 31,32,33,35 */
		if (_B1_1_f > 30 && _B1_1_f != 34 && _B1_17_f <= 0)
			_validator.addError(1, "S39b", "", 
					"Pt tip asigurat in (31,32,33,35) baza CASS trebuie sa fie > 0"); 

		/* Verificare: B1_17_f = 0 pt. tip_asigurat not in (31,32,33,35) */
		if ((_B1_1_f < 31 || _B1_1_f == 34) && _B1_17_f > 0)
			_validator.addError(1, "S39b", "", 
					"Pt tip asigurat not in (31,32,33,35) baza CASS trebuie sa fie = 0" 
					); 

		/* Verificare: B1_16_f > 0 pt. tip asigurat in (31,33) */
		if ((_B1_1_f == 31 || _B1_1_f == 33) && _B1_16_f <= 0)
			_validator.addError(1, "S39a1", "", 
					"Pt tip asigurat in (31,33) baza CAS trebuie sa fie > 0"); 

		/* Verificare: B1_16_f = 0 pt. tip asigurat not in (31,33) */
		if (_B1_1_f != 31 && _B1_1_f != 33 && _B1_16_f > 0)
			_validator.addError(1, "S39a2", "", 
					"Pt tip asigurat not in (31,33) baza CAS trebuie sa fie = 0" 
					); 
		
		/* End */
		endValidation(0);
	}	
	
	/*-------------------------------------------------------------------------
	 * @group Aggregation
	 *-------------------------------------------------------------------------*/
	
	public void aggregation(int codTag) {
		Asigurat asig = (Asigurat)_parent;
		Angajator ang = (Angajator)asig._parent;

		
		/* Verificare : B1_6 x B1_7 sa nu fie 0 x*/
		if (asig.baza_AJS && _B1_7_f + _B1_6_f == 0 &&  
				_B1_1_f != 32 && _B1_1_f != 35)
			_validator.addError(1, "S35.2", 
					"daca Ore lucrate efectiv in luna = 0 atunci si Ore suspendate in luna = 0", 
					"daca baza_AJAS=true, atunci B1_6 + B1_7 > 0"); 
				
		if (_B1_10_f > 0 && !asig.baza_AJS && _B1_1_f != 31 
				&& _B1_1_f != 32 && _B1_1_f != 33 && _B1_1_f != 35)
			_validator.addError(1, "S38.1", 
					"Baza Indemnizatie SOMAJ > 0 si Ore lucrate efectiv in luna = 0", 
					"daca baza_AJS=false, atunci B1_10 trebuie sa fie 0"); 

		// flag_exista_b1_2_15_22 is only set here, so one record of type 2, 15, 22 or 30 keeps it
		// true for the person.
		if (_B1_1_f == 2 || _B1_1_f == 15 || _B1_1_f == 22 || _B1_1_f == 30)
			asig.flag_exista_b1_2_15_22 = true;
		
		if (_B1_1_f == 25 || _B1_1_f == 1 || _B1_1_f == 3 || _B1_1_f == 4
				|| _B1_1_f == 5 || _B1_1_f == 6 || _B1_1_f == 8 || _B1_1_f == 9
				|| _B1_1_f == 10 || _B1_1_f == 11 || _B1_1_f == 12
				|| _B1_1_f == 13 || _B1_1_f == 14 || _B1_1_f == 16
				|| _B1_1_f == 18 || _B1_1_f == 19 || _B1_1_f == 20 
				|| _B1_1_f == 21 || _B1_1_f == 23 || _B1_1_f == 26
				|| _B1_1_f == 27 || _B1_1_f == 28 || _B1_1_f == 29
				|| _B1_1_f == 31 || _B1_1_f == 32 || _B1_1_f == 33 
				|| _B1_1_f == 35)
			asig.cond_a21_2 = true; 
		if (asig.dat_CAS)
			asig.cond1_v62= true;
		asig.eAB = true;
		// This method never sets este22; any record of another type clears it, so it stays true
		// only if every B1 record processed is type 22.
		if (_B1_1_f != 22)
			asig.este22 = false;
		if (_B1_1_f != 2 && _B1_1_f != 3 && _B1_1_f != 15 && _B1_1_f != 22
					&& _B1_1_f != 30 && _B1_1_f != 34)
				asig.datPensB = true;
		// dat_CAM comes from checkTag: without it B1_5 must be 0, and with it any worked days in
		// B1_15 need a positive B1_5.
		if (!asig.dat_CAM && _B1_5_f > 0)
			_validator.addError(1, "S33.1", "", 
					"Daca dat_CAM = false,   atunci B1_5=0"); 
		if (asig.dat_CAM && _B1_15_f > 0 && _B1_5_f == 0)
			_validator.addError(1, "S33.2", "", 
					"Daca dat_CAM = true si B1_15>0, atunci B1_5>0"); 

		asig._flag_15_ani = true;
		
		if (_B1_1_f == 1 || _B1_1_f == 2 || _B1_1_f == 8 || _B1_1_f == 9
				|| _B1_1_f == 10 || _B1_1_f == 11 || _B1_1_f == 12 
				|| _B1_1_f == 13 || _B1_1_f == 14 || _B1_1_f == 16
				|| _B1_1_f == 17 || _B1_1_f == 18 || _B1_1_f == 19 
				|| _B1_1_f == 21 || _B1_1_f == 22 || _B1_1_f == 23
				|| _B1_1_f == 25 || _B1_1_f == 26 || _B1_1_f == 27
				|| _B1_1_f == 28) 
			asig._flag_A24 = true;
		
		if (_B1_1_f != 2 && _B1_1_f != 3 && _B1_1_f != 4 && _B1_1_f != 5 
				&& _B1_1_f != 13 && _B1_1_f != 15 && _B1_1_f != 17 && _B1_1_f != 18
				&& _B1_1_f != 20 && _B1_1_f != 23 && _B1_1_f != 30)
			asig._flag_A25 = true;
		// Only bit 0 is set in these counters, and the OR leaves other bits unchanged.
		if (_B1_1_f != 4 && _B1_1_f != 5 && _B1_1_f != 34)
			asig._cnt_A28 |= 1 << 0;
		if (_B1_1_f != 2 && _B1_1_f != 15 && _B1_1_f != 22 && _B1_1_f != 30
				&& _B1_1_f != 31 && _B1_1_f != 32 && _B1_1_f != 33 && _B1_1_f != 35)
			asig._cnt_A29 |= 1 << 0;
		if (_B1_1_f != 2 && _B1_1_f != 15 && _B1_1_f != 22 && _B1_1_f != 30
				&& _B1_1_f != 32 && _B1_1_f != 33 && _B1_1_f != 35)
			asig._cnt_A29_30 |= 1 << 0;
		if (_B1_1_f == 1 || _B1_1_f == 2 || _B1_1_f == 8 || _B1_1_f == 10
				|| _B1_1_f == 25 || _B1_1_f == 26 || _B1_1_f == 27 
				|| _B1_1_f == 28) {
			// _agg_A26a_ver makes the employer counter rise at most once per insured person,
			// however many qualifying B1 records the person has.
			if (!asig._agg_A26a_ver) {
				asig._agg_A26a_ver = true;
				ang._agg_A26a++;
			}
		}

		// Bases are summed per type: a type 31 record adds B1_16 to cas31 and B1_17 to cassSomaj,
		// and 32 or 35 add only B1_17.
		if (_B1_1_f == 31) {
			asig.cas31 += _B1_16_f;
			asig.existaB31++;
			asig.cassSomaj += _B1_17_f;
		}
		
		// A type 33 record adds its B1_16 both to casB4_total_calculat here and to cas33 below.
		if (_B1_1_f == 33) {
			asig.casB4_total_calculat += _B1_16_f;
		} 
		
		if (_B1_1_f == 32 || _B1_1_f == 35) {
			asig.cassSomaj += _B1_17_f;
			asig.existaB32_35++;
		}
		if (_B1_1_f == 33) {
			asig.cassSomaj += _B1_17_f;
			asig.cas33 += _B1_16_f;
			asig.existaB33++;
		} 
		// Every record adds B1_16 to the employer total whatever its type; since B1_16 must be 0
		// outside 31 and 33, only those types should contribute.
		ang._aggVCMN_A29 += _B1_16_f;
	}

	
	/*-------------------------------------------------------------------------
	 * @group Initialization
	 *-------------------------------------------------------------------------*/
	
	/** Initialization */
	public void initialization() {
		// Resets every string field to null and every counter, flag and numeric form to 0 or
		// false; _B1_3 has no numeric form to reset.
		_cnt_V77 = 0;
		_flag_V93 = false;
		_flags_S40 = 0;
	    _B1_1 = null;
	    _B1_1_f = 0;
	    _B1_2 = null;
	    _B1_2_f = 0;
	    _B1_3 = null;
	    _B1_4 = null;
	    _B1_4_f = 0;
	    _B1_5 = null;
	    _B1_5_f = 0;
	    _B1_6 = null;
	    _B1_6_f = 0;
	    _B1_7 = null;
	    _B1_7_f = 0;
	    _B1_8 = null;
	    _B1_8_f = 0;
	    _B1_9 = null;
	    _B1_9_f = 0;
	    _B1_10 = null;
	    _B1_10_f = 0;
	    _B1_15 = null;
	    _B1_15_f = 0;
	    _B1_16 = null;
	    _B1_16_f = 0;
	    _B1_17 = null;
	    _B1_17_f = 0;
	}
}
