/*
 * Validates the A section of one insured person and feeds its figures into the parent totals.
 * `checkTag` reads attributes A_1 to A_14 (there is no A_10) in a fixed order through the
 * validator. As it reads, it sets flags on the parent `Asigurat`, such as salaried status, whether
 * CAS/CASS/CAM is due and `baza_AJS`. It then cross-checks hours, days, bases and contributions
 * against values computed from `_params` and the employer's reporting month. `aggregation` copies
 * the validated numbers into the `Asigurat` and its `Angajator` counters. `initialization` resets
 * every field.
 */
package soltelio.v13;

import dec.DECConst;

//------------------------------------------------------------------------------
public class AsiguratA extends DataObjectRoot {
//------------------------------------------------------------------------------

	// populez cu campurile din tagul A

	String _A_1; long _A_1_f;
	/**
	 * Each String holds the raw attribute text and the matching `_f` long holds its numeric value.
	 * A_3 has no numeric twin because it is a contract-type code.
	 */
	String _A_2; long _A_2_f;
	String _A_3; 
	String _A_4; long _A_4_f;

	String _A_5; long _A_5_f;
	String _A_6; long _A_6_f;
	String _A_7; long _A_7_f;
	String _A_8; long _A_8_f;
	String _A_9; long _A_9_f;
	
	String _A_11;long _A_11_f;
	String _A_12;long _A_12_f;
	String _A_13;long _A_13_f;
	String _A_14;long _A_14_f;
	
	// constructor	
	//--------------------------------------------------------------------------
	public AsiguratA(ValidatorImpl validator, DataObjectRoot parent) {
	//--------------------------------------------------------------------------
		super(validator, parent);
	}
	
	//--------------------------------------------------------------------------
	public void checkTag(int codTag) {
	//--------------------------------------------------------------------------
		Asigurat asig = (Asigurat) _parent;
		// Relies on the parent chain AsiguratA → Asigurat → Angajator. The employer supplies the
		// reporting year and month and the CAM/CAEN settings.
		Angajator ang = (Angajator) asig._parent;
		
		// Opens the validation bracket that `endValidation(0)` closes at the end of the method.
		startValidation(0);
		asig._isTypeA = true;
		
		// Each attribute's numeric value is taken from `_validator._integerValue` straight after
		// its read, pairing the string with its number.
		_A_1 = _validator.nextAttributeInInterval(1L, 30L, "A_1", 0, 1, 1); _A_1_f = _validator._integerValue;

		// Types 16, 17, 23 and 24 are reported here but still flow through the flag calculations
		// below.
		if (_A_1_f == 16 || _A_1_f == 23 || _A_1_f == 24 || _A_1_f == 17) {
			_validator.addError(1, "S14", "", "tipul de asigurat in (16, 23, 24, 17) nepermis pe sectiunea A. ");
		}

		// calculez preliminar o serie de flaguri
		if (_A_1_f == 1 || _A_1_f == 25 || _A_1_f == 26) {
			// salariat pentru tipurile 1, 25, 26
			asig.eSalariat = true; 
		}
		// `eConstructor` is set only for type 25 when the employer's reporting period is 2019 and
		// its month is before 9.
		if (_A_1_f == 25 && ang._an_r_f == 2019 && ang._luna_r_f < 9) {
			// tipul 25 in anul 2019, inainte de luna 9
			asig.eConstructor = true;
		}
		// CASS is due for every type outside this list. For example, type 3 leaves `dat_CASS`
		// false.
		if (_A_1_f != 3 && _A_1_f != 16 && _A_1_f != 17 && _A_1_f != 23 && _A_1_f != 24 && _A_1_f != 30) {
			// datorat CASS nu exista in cazul tipurilor de asigurati 3,16,17,23,24, 30
			asig.dat_CASS = true;
		}
		if (_A_1_f != 2 && _A_1_f != 15 && _A_1_f != 17 && _A_1_f != 22 && _A_1_f != 24 && _A_1_f != 30) {
			// datorat CAS nu exista in cazul tipurilor de asigurati 2,15,17,22,24, 30
			asig.dat_CAS = true;
		}  
		// CAM is due only when the employer has `datCAM` = 1 and the type is outside the exclusion
		// list.
		if (ang._datCAM_f == 1 && (_A_1_f != 3 && _A_1_f != 4 && _A_1_f != 5 && _A_1_f != 15 && _A_1_f != 17 && _A_1_f != 20 && _A_1_f != 23 && _A_1_f != 30)) {
			// CAM datorat daca datCAM=1 si tipul nu este 3,4,5,15,17,20,23,30
			asig.dat_CAM = true;
		}
		// With a detachment code of 3 or more, each due flag is cleared independently when its own
		// `plata_` value is 0. For example, `detasat_f` = 3 and `plata_CAS_f` = 0 clear `dat_CAS`
		// only.
		if (asig.detasat != null) {
			// s-a completat cu detasare 
			if (asig.detasat_f >= 3 && asig.plata_CASS_f == 0) asig.dat_CASS = false;
			if (asig.detasat_f >= 3 && asig.plata_CAS_f == 0) asig.dat_CAS = false;
			if (asig.detasat_f >= 3 && asig.plata_CAM_f == 0) asig.dat_CAM = false;
		}

		if ( (_A_1_f == 2 || _A_1_f == 7) && _validator._option == 0L) {
			// tipurile 2 si 7 nu sunt permise pe optiunea standard
			_validator.addError(1, "S14", "", "tipul de asigurat selectat (2, 7 = salariat militar) nepermis");
		}
		
		_A_2 = _validator.nextAttributeInInterval(DECConst.LONG_0, 1L, "A_2", 0, 1, 1); _A_2_f = _validator._integerValue;

		// `baza_AJS` needs all three conditions: `asigSO_f` = 1, A_2 = 0 and a listed type.
		if (asig._asigSO_f == 1 && _A_2_f == 0L && (_A_1_f == 1 || _A_1_f == 8 || _A_1_f == 2 || _A_1_f == 9 || _A_1_f ==  10 ||
				_A_1_f == 11 || _A_1_f == 12 || _A_1_f == 13 || _A_1_f == 14 || _A_1_f == 16 || _A_1_f == 24 || _A_1_f == 19 ||
				_A_1_f == 6 || _A_1_f == 21 || _A_1_f == 22 || _A_1_f == 17 || _A_1_f == 23 || _A_1_f == 25 || _A_1_f == 26 ||
				_A_1_f == 27 || _A_1_f == 28
				)
				) {
			// baza_AJS: true pentru tipurile de asigurati enumerate, cand asigSO=1 si A_2=0
			asig.baza_AJS = true;
		}

		_A_3 = _validator.nextAttributeInList(_params._contractType, "A_3", 2, 4, 1);
		
		// `skip` records whether A_3 failed validation. Every later use of A_3 in this method is
		// guarded by it, so an invalid code is never split or parsed as "P" plus digits.
		boolean skip = false; if (_validator.hasCurrentAttributeErrors() != 0) skip = true;
		
		_A_4 = _validator.nextAttributeInInterval(6L, 8L, "A_4", 0, 1, 1); _A_4_f = _validator._integerValue;

		// For a "P" code, A_4 must exceed the hour count after the P. For example, A_3 = "P6" with
		// A_4 = 6 is reported.
		if (!skip && _A_3.startsWith("P") && _A_4_f <= Long.parseLong(_A_3.substring(1))) {
			_validator.addError(1, "S16", "", _validator.fillParams("A_4 (@0@) trebuie sa fie > nr. ore tip contract de la A_3 (@1@)", _A_4, _A_3));
		}

		_A_5 = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "A_5", 0, 1, 0); _A_5_f = _validator._integerValue;

		// This check runs only when the employer has no `_caenC` value.
		if (ang._caenC == null && !asig.dat_CAM && _A_5_f > 0) {
			_validator.addError(1, "S18.1", "", "Daca dat_CAM = false, atunci A_5=0", 0);
		}


		_A_6 = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_3, "A_6", 0, 1, 0); _A_6_f = _validator._integerValue;

		// The hour ceiling is the norm hours times the working days in the month. Norm hours are
		// A_4 for "N", the digits after P for a "P" code, or 0 otherwise. Working days come from
		// `nzl` for the reporting month, or a fixed 25 for type 3. Example: "N", A_4 = 8, nzl = 21
		// gives 168, so A_6 = 170 is reported.
		if (!skip) {
			long val;
			if (_A_3.equals("N")) {
				val = _A_4_f;
			} else {
				if (_A_3.startsWith("P")) {
					val = Long.parseLong(_A_3.substring(1));
				} else {
					val = 0L;
				}
			}
			if (_A_1_f != 3) {
				val *= _params.nzl(ang._luna_r_f, ang._an_r_f);
			} 
			else {
				val *= 25L;
			}
			if (_A_6_f > val) {
				_validator.addError(1, "S19.1", "Campul ore lucrate efectiv in luna eronat", _validator.fillParams("A_6 (@0@) <= valoarea calculata cf. regulii (@1@)", _A_6, Long.toString(val)));
			}
		}

		_A_7 = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_3, "A_7", 0, 1, 0); _A_7_f = _validator._integerValue;

		if (!skip) {
			long val;
			if (_A_3.equals("N")) {
				val = _A_4_f;
			} else {
				if (_A_3.startsWith("P")) {
					val = Long.parseLong(_A_3.substring(1));
				} else {
					val = 0L;
				}
			}
			val *= _A_1_f != 3 ? _params.nzl(ang._luna_r_f, ang._an_r_f) : 25L;
			// Suspended hours may only fill what A_6 leaves of the same ceiling. For example, 168
			// − 160 leaves 8, so A_7 ≤ 8.
			val -= _A_6_f;
			
			if (_A_7_f > val) {
				_validator.addError(1, "S20.1", "Ore suspendate in luna + Ore lucrate efectiv in luna > Numar zile lucratoare in luna * Ore norma zilnica contract", _validator.fillParams("A_7 (@0@) <= valoarea calculata cf. regulii (@1@)", _A_7, Long.toString(val)));
			}
		}

		if (_A_7_f + _A_6_f == 0 && asig.baza_AJS == true) {
			_validator.addError(1, "S20.2", "Ore lucrate efectiv in luna = 0  si Ore suspendate in luna = 0", "A_6 si A_7 nu pot fi simultan 0 daca baza_AJS=true )");
		}


		_A_8 = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_2, "A_8", 0, 1, 0); _A_8_f = _validator._integerValue;
		// Working days are kept on the parent for later checks.
		asig.zile_lucr = _A_8_f;

		// `val` is the working-day count here, 25 for type 3, and is overwritten further down for
		// the contribution checks.
		long val;
		if (_A_1_f != 3)
			val = _params.nzl(ang._luna_r_f, ang._an_r_f);
		else
			val = 25L;

		// nu pot depasi numarul de zile lucratoare
		if (asig.dat_CAS) {
			if (_A_8_f > val) {
				_validator.addError(1, "S21.1", "Total zile lucrate > numar zile lucratoare in luna", _validator.fillParams("A_8 (@0@) <= NZL (@1@) pt. dat_CAS=true", _A_8, Long.toString(val)));
			}
		}

		_A_9 = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "A_9", 0, 1, 0); _A_9_f = _validator._integerValue;

		// The three A_9 checks tie it to `baza_AJS`, A_6 and A_8.
		if (asig.baza_AJS && _A_6_f == 0L && _A_9_f > 0L) {
			// A_6 este ore lucrate in conditii normale
			_validator.addError(1, "S19.2", "", "Daca baza_AJS=true si A_9>0, atunci A_6>0", 0);
		}

		if (!asig.baza_AJS && _A_9_f > 0L && _A_6_f > 0L) {
			_validator.addError(1, "S22.1", "", "A_9>0 si A_6>0 daca baza_AJS=true)");
		}

		if (asig.baza_AJS && _A_9_f == 0L && _A_8_f > 0L) {
			_validator.addError(1, "S22.2", "", "daca baza_AJS=true, atunci A_9 > 0", 0);
		}
		
		_A_11 = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "A_11", 0, 1, 1); _A_11_f = _validator._integerValue;

		if (asig.dat_CASS) {
			if (_A_11_f == 0 && _A_8_f > 0) {
				_validator.addError(1, "S24.2", "", "daca dat_CASS=true si A_8>0, atunci A_11 > 0", 0);
			}
		}

		_A_12 = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "A_12", 0, 1, 1); _A_12_f = _validator._integerValue;

		// `valmin`, the rounded A_11 × `_CIsan`, is the lowest accepted A_12.
		long valmin = 0;
		long val2_22 = 0;
		valmin =  _validator.round(_params._CIsan * _A_11_f);
		
		// `salMin` is 0 in every branch, so the prorated minimum-wage term is 0 and the expected
		// A_12 depends on A_11 and `_CIsan`.
		long salMin = 0;
		
		// salariul minim nu este folosit
		if (_A_1_f == 25) {
			salMin = 0;
		} else if (_A_1_f == 26) {
			salMin = 0;
		} else {
			salMin = 0;
		}
		
		// The contribution checks apply only when the employer has no `_caenC`. Example: A_11 =
		// 3000 with a rate of 0.1 gives `val` = 300, and A_12 must equal 300.
		if (ang._caenC == null) {
			double val1;
			if (_A_8_f > 0L && asig._asigExc_f == 0L && (_A_1_f == 1 || _A_1_f == 25 || _A_1_f == 26) )
				val1 = Math.max(_A_11_f, salMin * (double)_A_8_f / _params.nzl(ang._luna_r_f, ang._an_r_f) ) * _params._CIsan;
			else {
				val1 = _A_11_f * _params._CIsan;
			}
			val = _validator.round(val1);
			
			// Both S25 branches report the same mismatch. The type-22 branch passes the extra
			// trailing 0 argument that the other call omits.
			if (_A_12_f != val && _A_1_f == 22) {
				_validator.addError(1, "S25", "Contributie Individuala SANATATE diferita de suma calculata", _validator.fillParams("A_12 (@0@) = round(Max(A_11,salmin*A_8/NZL) * CIsan) (@1@)", _A_12, Long.toString(val)), 0);
			}
			
			if (_A_12_f != val && _A_1_f != 22) {
				_validator.addError(1, "S25", "Contributie Individuala SANATATE diferita de suma calculata", _validator.fillParams("A_12 (@0@) = round(Max(A_11,salmin*A_8/NZL) * CIsan) (@1@)", _A_12, Long.toString(val)));
			}
			
			if (_A_12_f < valmin) {
				_validator.addError(1, "S25.1", "Contributie Individuala SANATATE diferita de suma calculata", _validator.fillParams("A_12 (@0@) nu poate fi mai mic de round(A_11 * CIsan) (@1@)", _A_12, Long.toString(valmin)));
			}
		}
		
		_A_13 = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "A_13", 0, 1, 1); _A_13_f = _validator._integerValue;
		// The A_13 checks below tie the CAS base to `dat_CAS`, `eSalariat` and A_8.
		if (asig.dat_CAS && _A_8_f > 0) {
			//daca dat_CAS=true si A_8>0, atunci A_13 > 0
			if (_A_13_f == 0) {
				_validator.addError(1, "S21.4", "", _validator.fillParams("Daca dat_CAS=true si A_8>0, atunci A_13>0"));
			}
		}
		if (asig.eSalariat) {
			// salariati
			if (_A_13_f > 0 && _A_8_f == 0) {
				//daca eSalariat si A_13>0, atunci A_8>0
				_validator.addError(1, "S21.5", "", _validator.fillParams("Daca eSalariat si A_13>0, atunci A_8>0"), 0);
			}
		}
		
		if (asig.dat_CAS) {
			if (_A_13_f == 0 && _A_8_f > 0){
				_validator.addError(1, "V62.1", "nu exista venit pt. conditii normale de munca", _validator.fillParams("daca A_13 = 0 atunci A_8 (@0@) = 0", _A_8));
			}
		}
		else {
			// nu trebuie completate pentru tipurile 2,15,22 deci A_13 trebuie sa fie 0
			if (_A_13_f > 0)
				_validator.addError(1, "V62.1", "", _validator.fillParams("daca A_1 in (2, 15, 22) atunci A_13 (@0@) = 0", _A_13));		
		}
		
		// A_14 is the individual CAS contribution, checked against a value derived from A_13 and
		// `_CIpens`.
		_A_14 = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "A_14", 0, 1, 1); _A_14_f = _validator._integerValue;
	
		valmin = 0;	
		if (ang._caenC == null) {
			double pensie = _params._CIpens;
			double val1;
			if (_A_8_f > 0L && (_A_1_f == 1 || _A_1_f == 25 || _A_1_f == 26))
				val1 = Math.max(_A_13_f, (double) salMin * _A_8_f / _params.nzl(ang._luna_r_f, ang._an_r_f) ) * pensie;
			else {
				val1 = _A_13_f * pensie;
			}
			// The expected A_14 is the rounded A_13 × `_CIpens`, replaced by the rounded `val1`
			// only when `_asigExc` is null and A_13 > 0.
			valmin = _validator.round(pensie * _A_13_f);
			val = valmin;
			if (asig._asigExc == null && _A_13_f > 0)
				val = _validator.round(val1);
			
			if (_A_14_f != val) {
				_validator.addError(1, "S27", "Contributie Individuala ASIGURARI SOCIALE diferita de suma calculata", _validator.fillParams("A_14 (@0@) = round(Max(A_13,salmin*A_8/NZL) * CIpens)(@1@) ", _A_14, Long.toString(val)));
			}
		}

		// When a contribution is not due, its base must be 0: A_11 for CASS here and A_13 for CAS
		// below.
		if (ang._caenC == null) {
			if (asig.dat_CASS == false) {
				if (_A_11_f > 0)
					_validator.addError(1, "S24.1", "Baza Contributie Individuala SANATATE diferita de suma calculata", _validator.fillParams("A_11 (@0@) = 0 pt dat_CAS=false)", _A_11));
			}
		}

		if (ang._caenC == null) {
			if (asig.dat_CAS == false) {
				if (_A_13_f > 0)
					_validator.addError(1, "S26.1", "", _validator.fillParams("A_13 (@0@) = 0 pt dat_CAS=false)", _A_13));
			}
		}
		
		// When both CAS and CASS are due, the two bases must match.
		if (_A_13_f != _A_11_f) {
			// pentru dat_CAS=true si dat_CASS=true, A_13 trebuie sa fie egal cu A_11
			if (asig.dat_CAS && asig.dat_CASS) {
				_validator.addError(1, "S26.2", "", _validator.fillParams("A_13 (@0@) = A_11(@1@) pt dat_CAS=true si dat_CASS=true", _A_13, _A_11), 0);
			}
		}
		
		// A_13 > 0 with A_8 = 0 is reported unless the type is one of those listed here.
		if (_A_8_f == 0 && _A_13_f > 0 && (
			// pot declara A_13 > 0 si A_8 == 0 si in cazul tipurilor 3,1,8,25 ... etc
			_A_1_f != 3 && _A_1_f != 1 && _A_1_f != 8 && _A_1_f != 25 && _A_1_f != 26  && _A_1_f != 27 && _A_1_f != 28)
		) {
			_validator.addError(1, "V69", "Nu exista zile lucrate in conditii de munca normale si exista sume", _validator.fillParams("daca A_8 = 0 atunci A_13 (@0@) = 0 pt A_1 not in (1,3,8,25,26,27,28)", _A_13), 0);
		}
			
		// Closes the bracket opened by `startValidation(0)`.
		endValidation(0);
	}
	
	//--------------------------------------------------------------------------
	public void aggregation(int codTag) {
	//--------------------------------------------------------------------------
		Asigurat asig = (Asigurat) _parent;
		// Marks the person as having an A/B section before the type-specific flags are set.
		Angajator ang = (Angajator) asig._parent;
		
		asig._flag_15_ani = true;
		asig.eAB = true;
		
		if (_A_1_f == 3) asig.eA3 = true; 		// tipul de asigurat = 3
		if (_A_1_f == 25) asig.eA25 = true;		// tipul de asigurat = 25
		
		// Norm hours default to 8. Digits after a "P" replace the default, and a 0 or an
		// unparseable value falls back to 8.
		long val = 8L;

		if (_A_3 != null && _A_3.length() > 1 && _A_3.startsWith("P")) {
			try {
				val = Long.parseLong(_A_3.substring(1));
				if (val == 0) val = 8L;
			} catch (Throwable t) {}
		}
		
		// Long division. The first record gives A_4 / val, and a later record multiplies the
		// existing value. Example: A_4 = 8 with "P4" gives 2, and a second such record gives 2 × 8
		// / 4 = 4.
		if (asig.sal_constr == 0)
			asig.sal_constr = _A_4_f / val;
		else
			asig.sal_constr = asig.sal_constr * _A_4_f / val;
		
		// The four base and contribution values are handed to the parent under its `s24`–`s27`
		// names.
		asig.s24_a = _A_11_f;
		asig.s25_a = _A_12_f;
		asig.s26_a = _A_13_f;
		asig.s27_a = _A_14_f;
		
		asig.A_5_val = _A_5_f;
		
		ang.bazaCAM += _A_5_f;
		
		// Collects each distinct type code, prefixed with "A", only once per person.
		if (!asig._agg_S122_2.contains("A" + _A_1))
			asig._agg_S122_2.add("A" + _A_1);
		
		asig._agg_S121b_nr_asig += 1;
		
		// The A_13 bases are summed for every type except 2, 15, 22 and 30.
		if (
			_A_1_f != 2 && _A_1_f != 15 && _A_1_f != 22 && _A_1_f != 30
		)
			ang._aggVCMN_A29 += _A_13_f;
		
		
		// Individual CAS (A_14) goes into slot 1 and individual CASS (A_12) into slot 6 of the
		// employer's computed totals, each for its own type list. Slot 1 is filled only when there
		// is no `_caenC`.
		if (ang._caenC == null)
			if ( _A_1_f == 1 || _A_1_f == 3 || _A_1_f == 4 || _A_1_f == 5 || _A_1_f == 6 || _A_1_f == 8 || _A_1_f == 9 ||
				_A_1_f == 10 || _A_1_f == 11 || _A_1_f == 12 || _A_1_f == 13 || _A_1_f == 14 || _A_1_f == 15 ||
				_A_1_f == 16 || _A_1_f == 18 || _A_1_f == 19 || _A_1_f == 20 || _A_1_f == 21 || _A_1_f == 23 ||
				_A_1_f == 26 || _A_1_f == 27 || _A_1_f == 28 || _A_1_f ==29 || _A_1_f == 25)
					ang._A_datorat_calculat[1] += _A_14_f;
		
		if ( _A_1_f == 1 || _A_1_f == 8 || _A_1_f == 2 || _A_1_f == 9 || _A_1_f ==  10 ||
			_A_1_f == 11  || _A_1_f == 12 || _A_1_f == 13 || _A_1_f == 14 
			||  _A_1_f == 15 ||  _A_1_f == 18 || _A_1_f == 19 || _A_1_f == 20 ||
			_A_1_f == 4  || _A_1_f == 5  || _A_1_f == 6 ||  _A_1_f == 21 ||  _A_1_f == 22  ||
			_A_1_f == 25 || _A_1_f == 26 || _A_1_f == 27 || _A_1_f == 28 || _A_1_f ==29 
		)
			ang._A_datorat_calculat[6] += _A_12_f;
		
		if (asig._asigSO_f == 1 && (_A_1_f == 1 || _A_1_f == 2 || _A_1_f == 8 || _A_1_f == 9 || _A_1_f ==  10 ||
			_A_1_f == 11 || _A_1_f == 12 || _A_1_f == 13 || _A_1_f == 14 || _A_1_f == 16 || _A_1_f == 17 ||
			_A_1_f == 18 || _A_1_f == 19 || _A_1_f == 21 || _A_1_f == 22 || _A_1_f == 23 || _A_1_f == 25 ||
			_A_1_f == 26 || _A_1_f == 27 || _A_1_f == 28 
		))
			ang._totAsig_A24 += 1;
		
		if (_A_1_f != 2 && _A_1_f != 3  && _A_1_f != 4  && _A_1_f != 5 &&  
			_A_1_f != 13 && _A_1_f != 15 && _A_1_f != 18 && _A_1_f != 20 && _A_1_f != 23 && _A_1_f != 30
			)
			asig._flag_A25 = true;
		
		// Both counters rise by one for each record with A_14 > 0.
		if ( _A_14_f > 0)
			ang._totAsig_A26 += 1;
		
		if (_A_14_f > 0)
			ang.agg_v91 += 1;
		
		if (_A_1_f != 4  && _A_1_f != 5 &&  asig._asigCI_f == 1)
			ang._agg_A28 += _A_11_f;
		
		// This reads as (before month 8 of 2017) or (any earlier year), and those cases add
		// nothing. From then on, types 1 and 8 with A_8 > 0 add the prorated minimum wage minus
		// A_13 when positive. Example: a minimum of 2000, A_8 = 10 and nzl = 20 give 1000, so A_13
		// = 800 adds 200.
		if (ang._luna_r_f < 8 && ang._an_r_f ==2017 || ang._an_r_f < 2017)
			ang._agg_A37 += _A_13_f - _A_13_f;
		else if (_A_1_f == 1 || _A_1_f ==8) {
			if (_A_8_f > 0)
				ang._agg_A37 += Math.max(_A_13_f, (_params.getSalMin() * _A_8_f) / _params.nzl(ang._luna_r_f, ang._an_r_f)) - _A_13_f;
			else
				ang._agg_A37 += _A_13_f - _A_13_f;
		}
		else 
			ang._agg_A37 += _A_13_f- _A_13_f;
		
		if (asig._asigSO_f == 1 && (_A_1_f == 1 || _A_1_f == 3 || _A_1_f == 4 || _A_1_f == 8 || _A_1_f == 9 || _A_1_f ==  10 ||
								_A_1_f == 11 || _A_1_f == 12 || _A_1_f == 14 || _A_1_f == 16 || _A_1_f == 17 || _A_1_f == 21 ||
								_A_1_f == 22  ))
			ang._agg_A95 +=  _A_9_f;
		
		ang._agg_A97 +=  _A_5_f;			// valoare baza per determinare contributie asigurari pt. munca
		
		// `_agg_A26a_ver` makes each person count at most once toward `_agg_A26a`.
		if ((_A_1_f == 1 || _A_1_f == 2 || _A_1_f == 8 || _A_1_f ==  10 || _A_1_f == 25 || _A_1_f == 26  || _A_1_f == 27 || _A_1_f == 28) && ! asig._agg_A26a_ver) {
			asig._agg_A26a_ver = true;
			ang._agg_A26a += 1;
		}
	}

	/**
	 * Resets every field to null and 0, the state of a fresh instance.
	 */
	public void initialization() {
		// A
		_A_1 = null; _A_1_f=0L;
		_A_2=null; _A_2_f=0L;
		_A_3=null;
		_A_4 = null; _A_4_f=0L;
		_A_5= null; _A_5_f=0L;
		_A_6 = null; _A_6_f=0L;
		_A_7= null; _A_7_f=0L;
		_A_8 = null; _A_8_f=0L;
		_A_9= null; _A_9_f=0L;
		_A_11 = null; _A_11_f=0L;
		_A_12= null; _A_12_f=0L;
		_A_13 = null; _A_13_f=0L;
		_A_14= null; _A_14_f=0L;
	}

} // class
