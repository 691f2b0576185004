package soltelio.v16;

import dec.DECConst;

//soltelio.v16.AsiguratB1
//
// Fisierul  AsiguratB1.java  contine clasa AsiguratB1 care modeleaza
// in mecanismul de validare tag-ul XML cu acelasi nume
// ------------------------ referinte din DTD -----------------------------
//<!ELEMENT asiguratB1 EMPTY>
//<!ATTLIST asiguratB1 B1_1 CDATA #REQUIRED>
//<!ATTLIST asiguratB1 B1_2 CDATA #REQUIRED>
//<!ATTLIST asiguratB1 B1_3 CDATA #REQUIRED>
//<!ATTLIST asiguratB1 B1_4 CDATA #REQUIRED>
//<!ATTLIST asiguratB1 B1_5 CDATA #REQUIRED>
//<!ATTLIST asiguratB1 B1_6 CDATA #REQUIRED>
//<!ATTLIST asiguratB1 B1_7 CDATA #REQUIRED>
//<!ATTLIST asiguratB1 B1_8 CDATA #REQUIRED>
//<!ATTLIST asiguratB1 B1_9 CDATA #REQUIRED>
//<!ATTLIST asiguratB1 B1_10 CDATA #REQUIRED>
//<!ATTLIST asiguratB1 B1_15  CDATA #REQUIRED >
//<!ATTLIST asiguratB1 B1_16  CDATA #REQUIRED >
//<!ATTLIST asiguratB1 B1_17  CDATA #REQUIRED >
// --------------------------------------------------------------------


public class AsiguratB1 extends DataObjectRoot
{
	//constructorul
	public  AsiguratB1 (ValidatorImpl validator, DataObjectRoot parent)
	{
		super(validator, parent);
	}
	
	// ------------ Interfata public - utilizata de ValidatorImpl --------
	// metoda invocata de ValidatorImpl la aparitia tag-ului B1
	public void checkTag (int codTag)
	{
		// Both casts assume this element always sits under an Asigurat whose own parent is an
		// Angajator. Any other nesting throws ClassCastException before validation starts.
		Asigurat     asig = (Asigurat) _parent;
		Angajator    ang  = (Angajator) asig._parent;

		startValidation(0);
		
		// This marks the parent as having at least one B entry. Later checks on the parent rely on
		// this before the attributes are parsed.
		asig._isTypeB = true;
		
		// preia si valideaza parametru B1_1 (tipul de asigurat a salariatului)
		
		_B1_1 = _validator.nextAttributeInInterval(1, 40, "B1_1", 0, 1, 1);
		_B1_1_f = _validator._integerValue;

		if (_B1_1_f == 1 || _B1_1_f == 25 ||_B1_1_f == 26 ) {
			asig.eSalariat=true;
		}
		
		if (_B1_1_f == 25 || _B1_1_f == 33 || _B1_1_f == 37 || _B1_1_f == 39) {
			asig.eConstructor=true;
		}else {
			asig.eConstructor=false;
		}
		
		// dat_CASS, dat_CAS and dat_CAM start from the type code alone. The secondment block below
		// can only switch them off, never on.
		if (_B1_1_f != 3 && _B1_1_f != 16 && _B1_1_f != 17 && _B1_1_f != 23 && _B1_1_f != 24 && _B1_1_f != 30 && _B1_1_f != 34) {
			asig.dat_CASS = true;
		}else {
			asig.dat_CASS = false;
		}
		
		if (_B1_1_f != 2 && _B1_1_f != 15 && _B1_1_f != 17 && _B1_1_f != 22 && _B1_1_f != 24 && _B1_1_f != 30 && _B1_1_f != 34) {
			asig.dat_CAS = true;
		}else {
			asig.dat_CAS = false;
		}
		if (_B1_1_f != 3 && _B1_1_f != 4 && _B1_1_f != 5 && _B1_1_f != 15 && _B1_1_f != 17 && _B1_1_f != 20 && _B1_1_f != 23 && _B1_1_f != 30 && _B1_1_f != 32 && _B1_1_f != 35 && _B1_1_f != 34 && _B1_1_f != 38) {
			// CAM is due only if the type is not excluded and the employer declared _datCAM_f = 1.
			if (ang._datCAM_f == 1) {
				asig.dat_CAM = true;
			}else {
				asig.dat_CAM = false;	
			}	
		}else {
			asig.dat_CAM = false;
		}
		
		// detasati: contributiile fara plata nu sunt datorate
		if (asig.existaDetasat > 0) {
		// These three checks apply only when existaDetasat3 > 0, nested inside existaDetasat > 0.
		// A contribution is dropped only when its matching plata flag is 0.
		if(asig.existaDetasat3 > 0 && asig.plata_CASS_f == 0) {
			asig.dat_CASS = false;
		}
		if(asig.existaDetasat3 > 0 && asig.plata_CAS_f == 0) {
			asig.dat_CAS = false;
		}
		if (asig.existaDetasat3 > 0 && asig.plata_CAM_f == 0) {
			asig.dat_CAM = false;
		}
		}
		
		if (_B1_1_f == 27){
			asig.eB27 = 1;
		}

		if (_B1_1_f == 26){
			asig.eB26 = true;
		}
		
		if (_B1_1_f == 22){
			asig.eB22 = true;
		}
		
		asig.easigB = 1;
				
		
		if ((_B1_1_f == 2 || _B1_1_f == 7) && _validator._option == 0)
		{
			// Validare S29
			_validator.addError(1, "S29", "",  _validator.fillParams("tipul de asigurat selectat (2, 7 = salariat militar) nepermis (  option   @0@) " , Long.toString(_validator._option)));
		}
		if (_B1_1_f != 4 && _B1_1_f != 5 && _B1_1_f != 13 && _B1_1_f != 15 && _B1_1_f != 20)
				asig._flag_S90_2 = true;
				
		// The type key is prefixed with "B", so it cannot collide with other section types in the
		// same collection. Duplicates are added once.
		if (! asig._agg_S122_2.contains("B" + _B1_1))
			asig._agg_S122_2.add("B" + _B1_1);
		
		// _agg_S121b_nr_asig counts distinct B1_1 values, not B entries. A repeated type does not
		// increase it.
		if (! asig._agg_tipB.contains(_B1_1)) {
			asig._agg_tipB.add(_B1_1); // colectie cu tipurile de asigurat distincte
			asig._agg_S121b_nr_asig ++;
		}
			
		// B1_2 must be read before the AJS base is decided, because baza_AJS requires B1_2 = 0.
		_B1_2 = _validator.nextAttributeInInterval(DECConst.LONG_0, 1L, "B1_2", 0, 1, 1);
		_B1_2_f = _validator._integerValue;  
		
				
		// calcul baza AJS/AJAS
		if (asig._asigSO_f == 1 && _B1_2_f == 0 && (
				_B1_1_f == 1 || 
				_B1_1_f == 8 ||  
				_B1_1_f == 2 ||  
				_B1_1_f == 9 ||   
				_B1_1_f == 10 ||  
				_B1_1_f == 11 ||  
				_B1_1_f == 12 ||  
				_B1_1_f == 13 || 
				_B1_1_f == 14 || 
				_B1_1_f == 16 || 
				_B1_1_f == 24 || 
				_B1_1_f == 19 || 
				_B1_1_f == 6 || 
				_B1_1_f == 21 || 
				_B1_1_f == 22 || 
				_B1_1_f == 17 ||  
				_B1_1_f == 23 || 
				_B1_1_f == 25 || 
				_B1_1_f == 26 ||  
				_B1_1_f == 27 ||  
				_B1_1_f == 28 ||  
				_B1_1_f == 31 ||  
				_B1_1_f == 32 ||  
				_B1_1_f == 34 ||  
				_B1_1_f == 35 || 
				_B1_1_f == 37 ||  
				_B1_1_f == 38 ||  
				_B1_1_f == 39 ||  
				_B1_1_f == 40 )
			)
			asig.baza_AJS = true;
		else
			asig.baza_AJS = false;
		
		// valore posibile B1_3 (P1 to P8,  N = 8), contract partial (Px) si norme
		_B1_3 = _validator.nextAttributeInList(_params._contractType, "B1_3", 2, 4, 1);
					
		// skip records whether B1_3 failed validation. The S31, S34.1 and S35.1 checks below
		// parse B1_3 and must be skipped when it is invalid.
		boolean skip = false;
		// daca este eroare la B1_3, atunci B1_4 ar fi comparat cu valoare nevalida
		if ( _validator.hasCurrentAttributeErrors()  != 0) // eroare la B1_3
			skip = true;
		
		// valoare minim = 6, maxim = 8
		_B1_4 = _validator.nextAttributeInInterval(6, 8, "B1_4", 0, 1, 1);
		_B1_4_f = _validator._integerValue;
		if (_B1_1_f == 25){
			asig.eB25 = true;
			long val = 8;
			// The divisor stays 8 when _B1_3 is null, is only "P", does not start with "P", has a
			// non-numeric tail, or parses to 0. For example, "P4" gives 4, and "P0" falls back to 8.
			if (_B1_3 != null && _B1_3.length()>1 && _B1_3.startsWith("P"))
				try {
					val = Long.parseLong( _B1_3.substring(1));
					if (val == 0)
						val = 8;
				} catch (Throwable th) {
				}
			// The first B1_1 = 25 entry sets sal_constr to _B1_4_f/val. Later entries multiply the
			// existing value, so the result depends on how many type-25 entries this Asigurat has
			// and in what order.
			if (asig.sal_constr == 0)
				asig.sal_constr = _B1_4_f/val;
			else
				asig.sal_constr = asig.sal_constr * _B1_4_f/val;
		}
		
		// "P" plus a digit count is read as the partial contract hours. For example, B1_3 = "P6"
		// with B1_4 = 6 raises S31, because B1_4 must be strictly greater.
		if (!skip && _B1_3.startsWith("P") && _B1_4_f<= Long.parseLong( _B1_3.substring(1))){
			_validator.addError(1, "S31", "",  _validator.fillParams("B1_4 (@0@) trebuie sa fie > nr. ore tip contract de la B1_3 (@1@)" , _B1_4, _B1_3));
		}
		
		// regula de business calcul SM
		_B1_5 = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "B1_5", 0, 1, 0);
		_B1_5_f = _validator._integerValue;
		// B1_5 accumulates across all B entries of the same Asigurat.
		asig._agg_S75 += _B1_5_f;
		
		_B1_6 = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_3, "B1_6", 0, 1, 0);
		_B1_6_f = _validator._integerValue;
		
		
		// daca este eroare la B1_3, calculele cu NZL care depind de B1_3
		// nu se mai fac
		
		
		if (!skip && asig._asigSO_f == 1 && (_B1_1_f == 1 || _B1_1_f > 7)){
			// This is the upper bound for hours worked. For "N" the daily hours come from B1_4,
			// for "Px" they come from x, and any other value gives 0. The hours are then
			// multiplied by the working days in the month. For example, "P4" with NZL = 21 gives
			// 84.
			long val;
			
			if (_B1_3.equals("N"))
				val = _B1_4_f;
			else if ( _B1_3.startsWith("P"))
				val = Long.parseLong( _B1_3.substring(1));
			else
				val = 0;
			
			val = val * _params.nzl(ang._luna_r_f, ang._an_r_f);
			
			if ( _B1_6_f > val)
				_validator.addError(1, "S34.1", "Campul ore lucrate efectiv in luna eronat", _validator.fillParams("B1_6 (@0@) <= valoarea calculata cf. regulii (@1@)" , _B1_6, Long.toString(val)));
		}
		// This check runs even when B1_3 failed. Types above 30, except 36, must report no worked
		// hours.
		if ( _B1_6_f > 0 && _B1_1_f > 30 && _B1_1_f != 36)
			_validator.addError(1, "S34.3", "Campul ore lucrate efectiv in luna eronat", _validator.fillParams("B1_6 (@0@) trebuie sa fie egal cu 0 pt B1_1>30" , _B1_6));
		
		_B1_7 = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_3, "B1_7", 0, 1, 0);
		_B1_7_f = _validator._integerValue;

		
		// This block repeats the S34.1 bound and then subtracts B1_6. For example, "N" with B1_4 =
		// 8, NZL = 20 and B1_6 = 150 allows at most 10 suspended hours.
		if (!skip && asig._asigSO_f == 1 && (_B1_1_f == 1 || _B1_1_f > 7)){
			long val;
			
			if (_B1_3.equals("N"))
				val = _B1_4_f;
			else if ( _B1_3.startsWith("P"))
				val = Long.parseLong( _B1_3.substring(1));
			else
				val = 0;
			
			val = val * _params.nzl(ang._luna_r_f, ang._an_r_f);
			//B1_7 > NZL - B1_6
			val = val - _B1_6_f;
			
			// For types 32 and 35 the limit is forced to 0, so any positive B1_7 raises S35.1 with
			// the "must be 0" message.
			if (_B1_1_f == 32 || _B1_1_f == 35)
					val = 0; 
			if ( _B1_7_f > val)
					if (_B1_1_f != 32 && _B1_1_f != 35 )
							_validator.addError(1, "S35.1", "Ore suspendate in luna + Ore lucrate efectiv in luna > Numar zile lucratoare in luna * Ore norma zilnica contract", _validator.fillParams("B1_7 (@0@) <= valoarea calculata cf. regulii (@1@)" , _B1_7, Long.toString(val)));
					else
		   
						_validator.addError(1, "S35.1", "Ore suspendate in luna", _validator.fillParams("B1_7 (@0@) trebuie sa fie egal cu 0 pt B1_1 in (32,35)" , _B1_7 ));
		}
				
				
		// number total unpayed days / school 
		_B1_8 = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_3, "B1_8", 0, 1, 0);
		_B1_8_f = _validator._integerValue;
		// B1_8 must be 0 outside types 31, 33, 37, 38 and 39, and positive inside them.
		if (_B1_8_f != 0 && _B1_1_f != 31 && _B1_1_f != 33  && _B1_1_f != 37  && _B1_1_f != 38  && _B1_1_f != 39 )
			_validator.addError(1, "S36", "",  _validator.fillParams("B1_8 (@0@) trebuie sa fie = 0 pt B1_1 not in (31,33,37, 28, 39)" , _B1_8));
		if (_B1_8_f == 0 && (_B1_1_f == 31 || _B1_1_f == 33 || _B1_1_f == 37 || _B1_1_f == 38 || _B1_1_f == 39 ))
			_validator.addError(1, "S36", "",  _validator.fillParams("B1_8 (@0@) trebuie sa fie >0 pt B1_1 in (31,33,37,38,39)" , _B1_8));

		
					
		_B1_9 = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_2, "B1_9", 0, 1, 0);
		_B1_9_f = _validator._integerValue;
		      	// val is reused below. It holds NZL here, is replaced by the rounded somaj
		      	// contribution for the listed types, and is then overwritten before S39.
		      	long val = _params.nzl(ang._luna_r_f, ang._an_r_f);
		if (_B1_9_f > val)
			{
				// Validare S37
				_validator.addError(1, "S37", "Numar zile somaj tehnic depaseste numarul de zile lucratoare din luna", _validator.fillParams("B1_9 (@0@) <= NZL (@1@)" , _B1_9, Long.toString(val)));
			}
		
		if (_B1_9_f != 0 && _B1_1_f != 31 && _B1_1_f != 33  && _B1_1_f != 37  && _B1_1_f != 38  && _B1_1_f != 39 )
			_validator.addError(1, "V96", "",  _validator.fillParams("B1_9 (@0@) trebuie sa fie = 0 pt B1_1 not in (31,33,37, 28, 39)" , _B1_9));
		
		// Unlike S36 for B1_8, only types 31, 33 and 39 require a positive B1_9. Types 37 and 38
		// may still carry 0.
		if (_B1_9_f == 0 && (_B1_1_f == 31 || _B1_1_f == 33 || _B1_1_f == 39 )) 
			_validator.addError(1, "V96", "",  _validator.fillParams("B1_9 (@0@) trebuie sa fie >0 pt B1_1 in (31,33,39))" , _B1_9));

		
		
		_B1_10 = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "B1_10", 0, 1, 0);
		_B1_10_f = _validator._integerValue;
		
		// Regula: + daca baza_AJAS (returneaza booleanul ajas) este true, si B1_10>0 atunci B1_6>0 pt B1_1<31
		if (asig.baza_AJS ==true && _B1_10_f>0 && _B1_6_f ==0 && _B1_1_f < 31)
			_validator.addError(1, "S34.2", "",  "Daca baza_AJS=true si B1_10>0,   atunci B1_6>0 pt B1_1<31",0);
		
		
		if (asig.baza_AJS ==true && _B1_10_f == 0 && _B1_6_f >0 && _B1_1_f < 31)
			_validator.addError(1, "S38.3", "Baza Indemnizatie SOMAJ = 0 si Ore lucrate efectiv in luna > 0",  "B1_10 = 0, atunci B1_6 trebuie sa fie 0", 0);


		// Regula: daca B1_10 > 0 si B1_6=0 atunci eroare (pt B1_1<31)
		if (_B1_10_f > 0 && _B1_6_f ==0 && _B1_1_f <31)
			_validator.addError(1, "S38.2", "Baza Contributie Individuala SOMAJ > 0 pt. neasigurat la somaj",  "daca B1_10>0,  atunci B1_6 trebuie sa fie > 0");
				
		// These sums accumulate per Asigurat across B entries. They are not reset by
		// initialization here.
		asig._agg_S68 += _B1_9_f;
		asig._agg_S69 += _B1_10_f;
			
			// The rounded result only overwrites val. val is recomputed before its next use, so
			// this product does not reach any error message.
			if (_B1_1_f == 1 || _B1_1_f == 3|| _B1_1_f == 4|| _B1_1_f == 8|| _B1_1_f == 9|| _B1_1_f == 10|| _B1_1_f == 11|| _B1_1_f == 12|| _B1_1_f == 14 ||_B1_1_f == 16 || _B1_1_f == 17 || _B1_1_f == 21 || _B1_1_f == 22 || _B1_1_f == 23 || _B1_1_f == 25 || _B1_1_f == 26 || _B1_1_f == 27 || _B1_1_f == 40 )
			{
				double val1 = _B1_10_f;
				val1 =  val1*_params._CIsom;
				// rotunjire la integer
				val = _validator.round(val1);
			}
		
	
		// Daca tipul de asigurat = 3, atunci bazele B1_10 si B1_5 trebuie sa fie 0
		if (_B1_1_f == 3 && (_B1_10_f >0 || _B1_5_f >0 ))
			_validator.addError(1, "S29.1", "",  "Pt tip asigurat = 3 bazele la indemnizatia de somaj si contributia asiguratorie pentru munca trebuie sa fie 0.");
		
		
		// (daca B1_1=3, atunci B1_15>0.)
		_B1_15 = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_2, "B1_15", 0, 1, 0);
		_B1_15_f = _validator._integerValue;
		
		
		// For types other than 3, worked days may not exceed working days minus
		// technical-unemployment days. For example, NZL 22 with B1_9 = 2 gives 20.
		val = _params.nzl(ang._luna_r_f, ang._an_r_f) - _B1_9_f;
			
		
		if (_B1_15_f == 0 && _B1_1_f == 3){
			// Validare S39.1
			_validator.addError(1, "S39.1", "Numar zile lucrate", _validator.fillParams("B1_15 trebuie sa fie > 0 pt B1_1=3" , _B1_15, Long.toString(val)));
		}
		if (_B1_15_f > val && _B1_1_f != 3){
			// Validare S39
			_validator.addError(1, "S39", "Numar zile lucrate depaseste numarul de zile lucratoare din luna pt B1_1<>3", _validator.fillParams("B1_15 (@0@) <= NZL - B1_9 (@1@)" , _B1_15, Long.toString(val)));
		}
		// Type 3 is bounded by calendar days instead of working days. For example, NZC 31 with
		// B1_9 = 2 gives 29.
		val = _params.nzc(ang._luna_r_f, ang._an_r_f) - _B1_9_f;
		if (_B1_15_f > val && _B1_1_f == 3){
			// Validare S39
			_validator.addError(1, "S39", "Numar zile lucrate depaseste numarul de zile calendaristice din luna pt B1_1=3", _validator.fillParams("B1_15 (@0@) <= NZC - B1_9 (@1@)" , _B1_15, Long.toString(val)));
		}
				

		// regula de business
		_B1_16 = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "B1_16", 0, 1, 0);
		_B1_16_f = _validator._integerValue;
		
		// regula de business
		_B1_17 = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "B1_17", 0, 1, 0);
		_B1_17_f = _validator._integerValue;
		
		
		// Types above 30, apart from 34 and 40, need a positive CASS base. The next check forbids
		// a positive base for all other types.
		if (_B1_1_f > 30 && _B1_1_f != 34 && _B1_1_f != 40 && _B1_17_f<=0) 
			_validator.addError(1, "S39b", "",  "Pt tip asigurat in (31,32,33,35,37,38,39) baza CASS trebuie sa fie > 0");
		if ((_B1_1_f < 31 || _B1_1_f == 34 || _B1_1_f == 40) && _B1_17_f >0)
			_validator.addError(1, "S39b", "",  "Pt tip asigurat not in (31,32,33,35,37,38,39) baza CASS trebuie sa fie = 0");

		if ((_B1_1_f == 31 || _B1_1_f == 33|| _B1_1_f == 37|| _B1_1_f == 38|| _B1_1_f == 39) && _B1_16_f<=0) 
			_validator.addError(1, "S39a1", "",  "Pt tip asigurat in (31,33,37,38,39) baza CAS trebuie sa fie > 0");
		if (_B1_1_f != 31 && _B1_1_f != 33 && _B1_1_f != 37 && _B1_1_f != 38 && _B1_1_f != 39 && _B1_16_f >0)
			_validator.addError(1, "S39a2", "",  "Pt tip asigurat not in (31,33,37,38,39) baza CAS trebuie sa fie = 0");

		

		endValidation(0);
		
	}
	
	
	// Metoda aggregation este apelata pentru elementele de care depinde
	// tag-ul asigurat
	public void aggregation (int codTag)
	{
		Asigurat     asig = (Asigurat) _parent;
		Angajator    ang  = (Angajator) asig._parent;
			
		// Types 32, 34, 35, 37, 38 and 40 are exempt from needing worked or suspended hours.
		if (asig.baza_AJS ==true && _B1_7_f + _B1_6_f == 0 && _B1_1_f != 32 && _B1_1_f != 35  && _B1_1_f != 37 && _B1_1_f != 38 && _B1_1_f != 34 && _B1_1_f != 40) 
			_validator.addError(1, "S35.2", "daca Ore lucrate efectiv in luna = 0 atunci si Ore suspendate in luna = 0",  "daca baza_AJAS=true, atunci B1_6 + B1_7 > 0");
		
		if (_B1_10_f>0  && asig.baza_AJS ==false && _B1_1_f != 31 && _B1_1_f != 32 && _B1_1_f != 33 && _B1_1_f != 35 && _B1_1_f != 37  && _B1_1_f != 38 && _B1_1_f != 39) 
			_validator.addError(1, "S38.1", "Baza Indemnizatie SOMAJ > 0 si Ore lucrate efectiv in luna = 0",  "daca baza_AJS=false, atunci B1_10 trebuie sa fie 0");

		
		// flag care indica daca exista cel putin un B cu B1_1 = 2, 15, 22 sau 30
		if (_B1_1_f == 2 || _B1_1_f == 15 || _B1_1_f == 22 || _B1_1_f==30)		
			asig.flag_exista_b1_2_15_22 = true;
 
		
		if (_B1_1_f ==25 ||_B1_1_f ==1 || _B1_1_f == 3|| _B1_1_f == 4|| _B1_1_f == 5 || _B1_1_f == 6|| _B1_1_f == 8|| _B1_1_f == 9|| _B1_1_f == 10|| _B1_1_f == 11 || _B1_1_f == 12|| _B1_1_f == 13|| _B1_1_f == 14 ||_B1_1_f == 16 ||_B1_1_f == 18 ||_B1_1_f == 19 ||_B1_1_f == 20 ||_B1_1_f == 21 ||_B1_1_f == 23  || _B1_1_f == 26 || _B1_1_f == 27 || _B1_1_f == 28 || _B1_1_f == 29 || _B1_1_f == 31 || _B1_1_f == 32 || _B1_1_f == 33 || _B1_1_f == 35 || _B1_1_f == 37 || _B1_1_f == 38 || _B1_1_f == 39 || _B1_1_f == 40)
			asig.cond_a21_2 = true;

		// ----------------- Agregari salariat (*asiguratSal*) ----------------

		if (asig.dat_CAS)
			asig.cond1_v62 = true;			
		asig.eAB=true;
	
		// este22 is only ever cleared here. One B entry of a different type clears it for the
		// whole Asigurat.
		if (_B1_1_f != 22)
			asig.este22 = false;
		   			
		if (_B1_1_f != 2 && _B1_1_f != 3 && _B1_1_f != 15 && _B1_1_f != 22 && _B1_1_f != 30 && _B1_1_f != 34)
			asig.datPensB = true;
		
		// Daca dat_CAM = false, atunci B1_5 = 0
		if (asig.dat_CAM == false && _B1_5_f >0)
			_validator.addError(1, "S33.1", "",  "Daca dat_CAM = false,   atunci B1_5=0");
		// Daca dat_CAM = true si B1_15>0, atunci B1_5>0
		if (asig.dat_CAM == true && _B1_15_f >0 && _B1_5_f==0 ) 
			_validator.addError(1, "S33.2", "",  "Daca dat_CAM = true si B1_15>0, atunci B1_5>0");
		
		
		// This flag is set unconditionally for every B entry.
		asig._flag_15_ani = true;
		
		if (_B1_1_f ==1 || _B1_1_f == 2|| _B1_1_f == 8|| _B1_1_f == 9|| _B1_1_f == 10|| _B1_1_f == 11 || _B1_1_f == 12|| _B1_1_f == 13|| _B1_1_f == 14 ||_B1_1_f == 16 ||_B1_1_f == 17 ||_B1_1_f == 18 ||_B1_1_f == 19 ||_B1_1_f == 21 ||_B1_1_f == 22 ||_B1_1_f == 23 || _B1_1_f == 25 || _B1_1_f == 26 || _B1_1_f == 27 || _B1_1_f == 28)
			asig._flag_A24 = true;
    
		if (_B1_1_f == 2 || _B1_1_f == 3 || _B1_1_f == 4|| _B1_1_f == 5 || _B1_1_f == 13  || _B1_1_f == 15 || _B1_1_f == 17 || _B1_1_f == 18 || _B1_1_f == 20 || _B1_1_f == 23 || _B1_1_f == 30 )
			;// nu
		else
			asig._flag_A25 = true;
		// Each counter is OR-ed with bit 0x01, so several B entries leave it at 1 rather than
		// counting them.
		if (_B1_1_f != 4 && _B1_1_f != 5 && _B1_1_f != 34)
			asig._cnt_A28 |= 0x01;
		if (_B1_1_f != 2 && _B1_1_f != 15 && _B1_1_f != 22 && _B1_1_f != 30 && _B1_1_f != 31 && _B1_1_f != 32 && _B1_1_f != 33 && _B1_1_f != 35 && _B1_1_f != 37 && _B1_1_f != 38 && _B1_1_f != 39)
			asig._cnt_A29 |= 0x01;
		if (_B1_1_f != 2 && _B1_1_f != 15 && _B1_1_f != 22 && _B1_1_f != 30 && _B1_1_f != 32 && _B1_1_f != 33 && _B1_1_f != 35 && _B1_1_f != 37 && _B1_1_f != 38 && _B1_1_f != 39 && _B1_1_f != 40)
			asig._cnt_A29_30 |= 0x01;
		
		// _agg_A26a_ver makes sure each Asigurat is counted only once in the employer's _agg_A26a,
		// however many qualifying B entries it has.
		if (    ( _B1_1_f == 1 || _B1_1_f == 2 ||_B1_1_f==8 || _B1_1_f== 10 || _B1_1_f== 25 || _B1_1_f== 26 || 
				 _B1_1_f== 27 || _B1_1_f== 28 ) 
				 && asig._agg_A26a_ver == false) {
			asig._agg_A26a_ver = true;
			ang._agg_A26a++;
		}
	    	
		// agregate pe tip de asigurat
		if (_B1_1_f == 31) {
			asig.cas31 += _B1_16_f;
			asig.val_b1_31 += _B1_16_f; 
			asig.existaB31 ++;
			asig.cassSomaj += _B1_17_f;
		}
		
		if (_B1_1_f == 37) {
			asig.val_b1_37 += _B1_16_f; 
			asig.existaB37 ++;
		}
		if (_B1_1_f == 38) {
			asig.existaB38 ++;
			asig.val_b1_38 += _B1_16_f; 
			
		}
		if (_B1_1_f == 39) {
			asig.existaB39 ++;
			asig.val_b1_39 += _B1_16_f; 
			
		}
		// Baza calcul CAS salariat constructor 
		if (_B1_1_f == 33) {
			asig.casB4_total_calculat += _B1_16_f;
			asig.val_b1_33 += _B1_16_f; 
		}
	   
		//	Baza de calcul a CAS și a CASS pentru personalul de zbor navigant 
		if (_B1_1_f == 32) {
			asig.cassSomaj += _B1_17_f;
			asig.existaB32 ++;
		}
		if (_B1_1_f == 35) {
			asig.cassSomaj += _B1_17_f;
			asig.existaB35 ++;
		}
		// This is the second block for type 33. It adds B1_17 to cassSomaj and B1_16 to cas33,
		// separately from casB4_total_calculat above.
		if (_B1_1_f == 33) {
			asig.cassSomaj += _B1_17_f;
			asig.cas33 += _B1_16_f;			
            asig.existaB33 ++;
		}
		if (_B1_1_f == 37 || _B1_1_f == 38 || _B1_1_f == 39)
			asig.cassSomaj += _B1_17_f;
		
		// agregat la nivel de angajator
		ang._aggVCMN_A29 += _B1_16_f;
	    	
	}
	
	
	// reinitializeaza atributele obiectului
	public void initialization ()
	{
		// This resets every field so the object can be reused for the next element. The derived _f
		// values return to 0 and the strings return to null.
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
	
	
	
	//atribute generate cf. DTD
	long _cnt_V77;
	boolean _flag_V93;
	long _flags_S40;

	// atribute de tipul String generate cf. DTD
	String _B1_1, _B1_2, _B1_3, _B1_4, _B1_5, _B1_6, _B1_7, _B1_8, _B1_9, _B1_10, _B1_15, _B1_16, _B1_17;
	// atribute de tipul long care memoreaza valoarea data de String. 
	long _B1_1_f, _B1_2_f, _B1_4_f, _B1_5_f, _B1_6_f, _B1_7_f, _B1_8_f, _B1_9_f, _B1_10_f, _B1_15_f, _B1_16_f, _B1_17_f;
}
