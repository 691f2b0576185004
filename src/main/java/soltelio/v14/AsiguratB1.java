/*
 * Validates one B1 record of an insured person and folds its values into that person's parent
 * objects. checkTag reads the attributes one at a time through the validator, in a fixed order,
 * and adds coded errors when values break cross-field rules. It also sets type flags on the parent
 * Asigurat. aggregation runs further checks on the values checkTag stored and adds them into
 * totals on the Asigurat and on its Angajator. initialization resets every field to its default.
 */
package soltelio.v14;

import dec.DECConst;

public class AsiguratB1 extends DataObjectRoot
{
          long                    _cnt_V77;
          boolean                 _flag_V93;

  /*validation*/
          long                    _flags_S40;

  // B1
          String                  _B1_1;
          /**
           * Each String _B1_n keeps the attribute text as read, and its _f partner keeps the
           * numeric value copied from _validator._integerValue. _B1_3 has no numeric partner: it
           * is checked against a list of contract types and later read by its text, either N or P
           * followed by hours.
           */
          long                    _B1_1_f;
          String                  _B1_2;
          long                    _B1_2_f;
          String                  _B1_3;
          String                  _B1_4;
          long                    _B1_4_f;
          String                  _B1_5;
          long                    _B1_5_f;
          String                  _B1_6;
          long                    _B1_6_f;
          String                  _B1_7;
          long                    _B1_7_f;
          String                  _B1_8;
          long                    _B1_8_f;
          String                  _B1_9;
          long                    _B1_9_f;
          String                  _B1_10;
          long                    _B1_10_f;
          String                  _B1_15;
          long                    _B1_15_f;
          String                  _B1_16;
          long                    _B1_16_f;
          String                  _B1_17;
          long                    _B1_17_f;

  public  AsiguratB1(ValidatorImpl validator, DataObjectRoot parent)
  {
    super(validator,parent);
  }

  /**
   * Reads B1_1 to B1_10 and B1_15 to B1_17, in that order, between startValidation(0) and
   * endValidation(0). Each numeric value is copied from _validator._integerValue right after its
   * read, before the next attribute is read.
   */
  public void checkTag(int codTag)
  {
    // The parent must be an Asigurat whose own parent is an Angajator, or these casts throw
    // ClassCastException.
    Asigurat asig=(Asigurat)_parent;
    Angajator ang=(Angajator)asig._parent;

	    
	  startValidation(0);
	  
	  asig._isTypeB=true;
	  
	  // B1_1 A
      _B1_1=_validator.nextAttributeInInterval(1,36,"B1_1",0,1,1);
      _B1_1_f=_validator._integerValue;
      // asigurat salariat
      if ((_B1_1_f==1) || (_B1_1_f==25) || (_B1_1_f==26)) asig.eSalariat=true;
      if (_B1_1_f==25)  asig.eConstructor=true;
      else              asig.eConstructor=false;
      //calculate DAT CASS
      if ((_B1_1_f!=3) && (_B1_1_f!=16) && (_B1_1_f!=17) && (_B1_1_f!=23) && (_B1_1_f!=24) && (_B1_1_f!=30) && (_B1_1_f!=34))
      {
        asig.dat_CASS=true;
      }
      else asig.dat_CASS=false;

      //calculate DAT CAS
      if ((_B1_1_f!=2) && (_B1_1_f!=15) && (_B1_1_f!=17) && (_B1_1_f!=22) && (_B1_1_f!=24) && (_B1_1_f!=30) && (_B1_1_f!=34))
      {
        asig.dat_CAS=true;
      }
      else asig.dat_CAS=false;

      //calculate DAT CAM
      if ((_B1_1_f!=3) && (_B1_1_f!=4) && (_B1_1_f!=5) && (_B1_1_f!=15) && (_B1_1_f!=17) && (_B1_1_f!=20) && (_B1_1_f!=23) && (_B1_1_f!=30) && (_B1_1_f!=32) && (_B1_1_f!=35) && (_B1_1_f!=34) && (ang._datCAM_f==1))
      {
        asig.dat_CAM=true;
      }
      else asig.dat_CAM=false;

      // asigurat detasat: fara contributiile care nu se platesc
      if (asig.existaDetasat>0)
      {
        // These lines can only turn flags off, and only for a seconded insured person with
        // existaDetasat3 > 0 whose matching plata flag is 0.
        if ((asig.existaDetasat3>0) && (asig.plata_CASS_f==0)) asig.dat_CASS=false;
        if ((asig.existaDetasat3>0) && (asig.plata_CAS_f==0))  asig.dat_CAS=false;
        if ((asig.existaDetasat3>0) && (asig.plata_CAM_f==0))  asig.dat_CAM=false;
      }

      if (_B1_1_f==26) asig.eB26=true;
      if (_B1_1_f==22) asig.eB22=true;

      asig.easigB=1;
      //@ RESTRICTII

      if ((_B1_1_f==2) || (_B1_1_f==7)) if (_validator._option==0) 
           _validator.addError(1,"S29","",_validator.fillParams("tipul de asigurat selectat (2, 7 = salariat militar) nepermis (  option   @0@) ",Long.toString(_validator._option)));

      if ((_B1_1_f!=4) && (_B1_1_f!=5) && (_B1_1_f!=13) && (_B1_1_f!=15) && (_B1_1_f!=20))
      {
        asig._flag_S90_2=true;
      }

      // Both lists are kept free of duplicates, and the counter grows only when a type code is
      // added for the first time, so it counts distinct B1 types per insured person.
      if (!asig._agg_S122_2.contains("B"+_B1_1)) asig._agg_S122_2.add("B"+_B1_1);
      if (!asig._agg_tipB.contains(_B1_1))
      {
        asig._agg_tipB.add(_B1_1);
        asig._agg_S121b_nr_asig++;
      }
      // B1_2 A
      _B1_2=_validator.nextAttributeInInterval(DECConst.LONG_0,1,"B1_2",0,1,1);
      _B1_2_f=_validator._integerValue;
      // baza_AJS is set only when the parent's _asigSO_f is 1, B1_2 is 0 and the type is in the
      // listed set; any other combination clears it.
      if ((asig._asigSO_f==1) && (_B1_2_f==0) && ((_B1_1_f==1) || (_B1_1_f==8) || (_B1_1_f==2) || (_B1_1_f==9) || (_B1_1_f==10) || (_B1_1_f==11) || (_B1_1_f==12) || (_B1_1_f==13) || (_B1_1_f==14) || (_B1_1_f==16) || (_B1_1_f==24) || (_B1_1_f==19) || (_B1_1_f==6) ||(_B1_1_f==21) || (_B1_1_f==22) || (_B1_1_f==17) || (_B1_1_f==23) || (_B1_1_f==25) || (_B1_1_f==26) || (_B1_1_f==27) || (_B1_1_f==28)))
      {
        asig.baza_AJS=true;
      }
      else asig.baza_AJS=false;

      // B1_3 A
      _B1_3=_validator.nextAttributeInList(_params._contractType,"B1_3",2,4,1);

      // This captures whether B1_3 itself had errors. The later parses of B1_3 run only when skip
      // is false, so a bad B1_3 cannot throw here.
      boolean skip=false;
      if (_validator.hasCurrentAttributeErrors()!=0) skip=true;

      // B1_4  A
      _B1_4=_validator.nextAttributeInInterval(6,8,"B1_4",0,1,1);
      _B1_4_f=_validator._integerValue;
      if (_B1_1_f==25)
      {
        asig.eB25=true;
        long val=8;
        // The divisor defaults to 8. A P<n> contract uses n, a value of 0 falls back to 8, which
        // keeps the division away from zero, and a parse failure keeps 8.
        if ((_B1_3!=null) && (_B1_3.length()>1) && _B1_3.startsWith("P"))
        {
          try
          {
            val=Long.parseLong(_B1_3.substring(1));if (val==0) val=8;
          }catch(Throwable e){}
        }
        // The first factor starts the product and later records multiply into it, using integer
        // division. Example: P4 with B1_4 = 12 gives 12/4 = 3, and a later N record with B1_4 = 8
        // gives 3*8/8 = 3. A first result of 0, such as 6/8, makes the next record start over.
        if (asig.sal_constr==0) asig.sal_constr=_B1_4_f/val;
        else                    asig.sal_constr=asig.sal_constr*_B1_4_f/val;
      }

      if (!skip)
      {
        if (_B1_3.startsWith("P"))
        {
          // For a P<n> contract, B1_4 must be greater than n; for example, P4 with B1_4 = 4 raises
          // S31.
          if (_B1_4_f<=Long.parseLong(_B1_3.substring(1)))
          {
            _validator.addError(1,"S31","",_validator.fillParams("B1_4 (@0@) trebuie sa fie > nr. ore tip contract de la B1_3 (@1@)",_B1_4,_B1_3));
          }
        }
      }
      // B1_5  A
      _B1_5=_validator.nextAttributeInInterval(DECConst.LONG_0,DECConst.LONG_15,"B1_5",0,1,0);
      _B1_5_f=_validator._integerValue;
      asig._agg_S75+=_B1_5_f;

      // B1_6  A
      _B1_6=_validator.nextAttributeInInterval(DECConst.LONG_0,DECConst.LONG_3,"B1_6",0,1,0);
      _B1_6_f=_validator._integerValue;

      // ore lucrate efectiv <= ore norma zilnica * NZL
      if ((!skip) && (asig._asigSO_f==1) && ((_B1_1_f==1) || (_B1_1_f>7)))
      {
        long val;
        // Daily hours are B1_4 for N, n for P<n>, and 0 otherwise. They are multiplied by the
        // working days of the reporting month, so N with B1_4 = 8 and 21 working days allows up to
        // 168.
        if (_B1_3.equals("N")) val=_B1_4_f;
        else if(_B1_3.startsWith("P")) val=Long.parseLong(_B1_3.substring(1));
        else val=0;
        val*=_params.nzl(ang._luna_r_f,ang._an_r_f);
        if (_B1_6_f>val) _validator.addError(1,"S34.1","Campul ore lucrate efectiv in luna eronat",
          _validator.fillParams("B1_6 (@0@) <= valoarea calculata cf. regulii (@1@)",_B1_6,Long.toString(val)));
      }

      // A type above 30 must report no hours actually worked.
      if ((( _B1_6_f > 0) && (_B1_1_f > 30))) _validator.addError(1,"S34.3","Campul ore lucrate efectiv in luna eronat",_validator.fillParams("B1_6 (@0@) trebuie sa fie egal cu 0 pt B1_1>30",_B1_6));

      // B1_7  A
      _B1_7=_validator.nextAttributeInInterval(DECConst.LONG_0,DECConst.LONG_3,"B1_7",0,1,0);
      _B1_7_f=_validator._integerValue;
      if ((!skip) && (asig._asigSO_f==1) && ((_B1_1_f==1) || (_B1_1_f>7)))
      {
        long val;
        if (_B1_3.equals("N")) val=_B1_4_f;
        else if(_B1_3.startsWith("P")) val=Long.parseLong(_B1_3.substring(1));
        else val=0;
        val*=_params.nzl(ang._luna_r_f,ang._an_r_f);
        // Suspended hours may fill only what worked hours leave free; for example, 168 - 160 = 8,
        // so B1_7 = 10 fails. Types 32 and 35 get a limit of 0, so any positive B1_7 fails with
        // its own message.
        val-=_B1_6_f;
        if ((_B1_1_f==32) || (_B1_1_f==35)) val=0;  
        if (_B1_7_f>val)
        {
          if (_B1_1_f!=32 && _B1_1_f!=35)
            _validator.addError(1,"S35.1","Ore suspendate in luna + Ore lucrate efectiv in luna > Numar zile lucratoare in luna * Ore norma zilnica contract",
		        _validator.fillParams("B1_7 (@0@) <= valoarea calculata cf. regulii (@1@)",_B1_7, Long.toString(val)));
		  else
		    _validator.addError(1,"S35.1","Ore suspendate in luna",_validator.fillParams("B1_7 (@0@) trebuie sa fie egal cu 0 pt B1_1 in (32,35)",_B1_7));
        }
      }

      // B1_8  A
      _B1_8=_validator.nextAttributeInInterval(DECConst.LONG_0,DECConst.LONG_3,"B1_8",0,1,0);
      _B1_8_f=_validator._integerValue;

      // B1_8 must be positive for types 31 and 33 and zero for every other type; B1_9 below
      // follows the same rule under code V96.
      if ((_B1_8_f!=0) && (_B1_1_f!=31) && (_B1_1_f!=33)) _validator.addError(1,"S36","",_validator.fillParams("B1_8 (@0@) trebuie sa fie = 0 pt B1_1 not in (31,33)",_B1_8));
      if ((_B1_8_f==0) && ((_B1_1_f==31) || (_B1_1_f==33))) _validator.addError(1,"S36","",_validator.fillParams("B1_8 (@0@) trebuie sa fie >0 pt B1_1 in (31,33)",_B1_8));

      // B1_9  A
      _B1_9=_validator.nextAttributeInInterval(DECConst.LONG_0,DECConst.LONG_2,"B1_9",0,1,0);
      _B1_9_f=_validator._integerValue;

      // val is declared here at method scope and is reused below for the B1_9 and B1_15 limits;
      // the earlier val variables were local to their blocks.
      long val=_params.nzl(ang._luna_r_f,ang._an_r_f);

      if (_B1_9_f>val)
         _validator.addError(1,"S37","Numar zile somaj tehnic depaseste numarul de zile lucratoare din luna",_validator.fillParams("B1_9 (@0@) <= NZL (@1@)",_B1_9,Long.toString(val)));

      if ((_B1_9_f!=0) && (_B1_1_f!=31) && (_B1_1_f!=33)) _validator.addError(1,"V96","",_validator.fillParams("B1_9 (@0@) trebuie sa fie = 0 pt B1_1 not in (31,33)",_B1_9));
      if ((_B1_9_f==0) && ((_B1_1_f==31) || (_B1_1_f==33))) _validator.addError(1,"V96","",_validator.fillParams("B1_9 (@0@) trebuie sa fie >0 pt B1_1 in (31,33)",_B1_9));

      // B1_10 A
      _B1_10=_validator.nextAttributeInInterval(DECConst.LONG_0,DECConst.LONG_15,"B1_10",0,1,0);
      _B1_10_f=_validator._integerValue;
      // These three rules apply only to types below 31. With baza_AJS true, B1_10 > 0 and B1_6 =
      // 0, both S34.2 and S38.2 are raised.
      if (asig.baza_AJS && (_B1_10_f > 0) && (_B1_6_f==0) && (_B1_1_f<31))
      {
        _validator.addError(1,"S34.2","","Daca baza_AJS=true si B1_10>0,   atunci B1_6>0 pt B1_1<31",0);
      }
      if (asig.baza_AJS && (_B1_10_f==0) && (_B1_6_f>0) && (_B1_1_f<31))
        _validator.addError(1,"S38.3","Baza Indemnizatie SOMAJ = 0 si Ore lucrate efectiv in luna > 0","B1_10 = 0, atunci B1_6 trebuie sa fie 0",0);
      if ((_B1_10_f>0) && (_B1_6_f==0) && (_B1_1_f<31))
        _validator.addError(1,"S38.2","Baza Contributie Individuala SOMAJ > 0 pt. neasigurat la somaj","daca B1_10>0,  atunci B1_6 trebuie sa fie > 0");

      // agregari specifice pt .xml
      asig._agg_S68+=_B1_9_f;
      asig._agg_S69+=_B1_10_f;

      // contributie individuala somaj
      if ((_B1_1_f==1) || (_B1_1_f==3) || (_B1_1_f==4) || (_B1_1_f==8) || (_B1_1_f==9) || (_B1_1_f==10) || (_B1_1_f==11) || (_B1_1_f==12) || (_B1_1_f==14) || (_B1_1_f==16) || (_B1_1_f==17) || (_B1_1_f==21) || (_B1_1_f==22) || (_B1_1_f==23) || (_B1_1_f==25) || (_B1_1_f==26) || (_B1_1_f==27))
      {
        double val1=_B1_10_f;
        val1*=_params._CIsom;
        val=_validator.round(val1);
      }
      // Type 3 must have both the unemployment base B1_10 and the work contribution base B1_5 at
      // zero.
      if ((_B1_1_f==3) && ((_B1_10_f>0) || (_B1_5_f>0)))
        _validator.addError(1,"S29.1","","Pt tip asigurat = 3 bazele la indemnizatia de somaj si contributia asiguratorie pentru munca trebuie sa fie 0.");

      // B1_15 A
      _B1_15=_validator.nextAttributeInInterval(DECConst.LONG_0,DECConst.LONG_2,"B1_15",0,1,0);
      _B1_15_f=_validator._integerValue;
      // Days worked may not exceed the month's working days minus the B1_9 days; for example, 21 -
      // 5 = 16. Type 3 is checked instead against calendar days minus B1_9.
      val=_params.nzl(ang._luna_r_f,ang._an_r_f)-_B1_9_f;
      if ((_B1_15_f>val) && (_B1_1_f!=3)) _validator.addError(1,"S39","Numar zile lucrate depaseste numarul de zile lucratoare din luna pt B1_1<>3",_validator.fillParams("B1_15 (@0@) <= NZL - B1_9 (@1@)",_B1_15,Long.toString(val)));
      val=_params.nzc(ang._luna_r_f,ang._an_r_f)-_B1_9_f;
      if ((_B1_15_f>val) && (_B1_1_f==3)) _validator.addError(1,"S39","Numar zile lucrate depaseste numarul de zile calendaristice din luna pt B1_1=3",_validator.fillParams("B1_15 (@0@) <= NZC - B1_9 (@1@)",_B1_15,Long.toString(val)));

      // B1_16 A
      _B1_16=_validator.nextAttributeInInterval(DECConst.LONG_0,DECConst.LONG_15,"B1_16",0,1,0);
      _B1_16_f=_validator._integerValue;

      // B1_17 A
      _B1_17=_validator.nextAttributeInInterval(DECConst.LONG_0,DECConst.LONG_15,"B1_17",0,1,0);
      _B1_17_f=_validator._integerValue;

      // B1_17 must be positive exactly for types 31, 32, 33 and 35, and B1_16 exactly for types 31
      // and 33; every other type must report 0.
      if ((_B1_1_f>30) && (_B1_1_f!=34) && (_B1_17_f<=0)) _validator.addError(1,"S39b","","Pt tip asigurat in (31,32,33,35) baza CASS trebuie sa fie > 0");
      if ((_B1_1_f<31 || _B1_1_f==34) && (_B1_17_f>0)) _validator.addError(1,"S39b","","Pt tip asigurat not in (31,32,33,35) baza CASS trebuie sa fie = 0");
      if (((_B1_1_f==31) || (_B1_1_f==33)) && (_B1_16_f<=0)) _validator.addError(1,"S39a1","","Pt tip asigurat in (31,33) baza CAS trebuie sa fie > 0");
      if ((_B1_1_f!=31) && (_B1_1_f!=33) && (_B1_16_f>0)) _validator.addError(1,"S39a2","","Pt tip asigurat not in (31,33) baza CAS trebuie sa fie = 0");

      endValidation(0);
  }

  /**
   * Uses the values stored by checkTag, so it must run after checkTag for the same record. It also
   * needs the same parent chain as checkTag, cast the same way.
   */
  public void aggregation(int codTag)
  {
    Asigurat asig=(Asigurat)_parent;
    Angajator ang=(Angajator)asig._parent;
	
	// When baza_AJS is set, worked plus suspended hours must be above zero, except for types 32
	// and 35.
	if (asig.baza_AJS && ((_B1_7_f+_B1_6_f)==0 ) && _B1_1_f!=32 && _B1_1_f!=35 )
      _validator.addError(1,"S35.2","daca Ore lucrate efectiv in luna = 0 atunci si Ore suspendate in luna = 0",
        "daca baza_AJAS=true, atunci B1_6 + B1_7 > 0");
      
      // B1_10 may be positive without baza_AJS only for types 31, 32, 33 and 35.
      if ((_B1_10_f>0) && !asig.baza_AJS && _B1_1_f!=31 && _B1_1_f!=32 && _B1_1_f!=33 && _B1_1_f!=35)
        _validator.addError(1,"S38.1","Baza Indemnizatie SOMAJ > 0 si Ore lucrate efectiv in luna = 0","daca baza_AJS=false, atunci B1_10 trebuie sa fie 0");
      if ((_B1_1_f==2) || (_B1_1_f==15) || (_B1_1_f==22) || (_B1_1_f==30)) asig.flag_exista_b1_2_15_22=true;

      if ((_B1_1_f==25) ||
        (_B1_1_f==1) ||
        (_B1_1_f==3) ||
        (_B1_1_f==4) ||
        (_B1_1_f==5) ||
        (_B1_1_f==6) ||
        (_B1_1_f==8) ||
        (_B1_1_f==9) ||
        (_B1_1_f==10) ||
        (_B1_1_f==11) ||
        (_B1_1_f==12) ||
        (_B1_1_f==13) ||
        (_B1_1_f==14) ||
        (_B1_1_f==16) ||
        (_B1_1_f==18) ||
        (_B1_1_f==19) ||
        (_B1_1_f==20) ||
        (_B1_1_f==21) ||
        (_B1_1_f==23) ||
        (_B1_1_f==26) ||
        (_B1_1_f==27) ||
        (_B1_1_f==28) ||
        (_B1_1_f==29) ||
        (_B1_1_f==31) ||
        (_B1_1_f==32) ||
        (_B1_1_f==33) ||
        (_B1_1_f==35)
           ) asig.cond_a21_2=true;

      if (asig.dat_CAS) asig.cond1_v62=true;
      asig.eAB=true;
      // Any record of another type clears este22, so it keeps its prior value only while every
      // record is type 22.
      if (_B1_1_f!=22) asig.este22=false;

      if ( (_B1_1_f!=2) && (_B1_1_f!=3) && (_B1_1_f!=15) && (_B1_1_f!=22) && (_B1_1_f!=30) && (_B1_1_f!=34)) asig.datPensB=true;

      // B1_5 must be zero when CAM is not owed. When CAM is owed and days were worked, B1_5 must
      // be positive.
      if (!asig.dat_CAM && (_B1_5_f>0)) _validator.addError(1,"S33.1","","Daca dat_CAM = false,   atunci B1_5=0");
      if ((asig.dat_CAM && (_B1_15_f>0) && (_B1_5_f==0))) _validator.addError(1,"S33.2","","Daca dat_CAM = true si B1_15>0, atunci B1_5>0");
      // Set for every B1 record, whatever its type.
      asig._flag_15_ani=true;
      if ( (_B1_1_f==1) ||
        (_B1_1_f==2) ||
        (_B1_1_f==8) ||
        (_B1_1_f==9) ||
        (_B1_1_f==10) ||
        (_B1_1_f==11) ||
        (_B1_1_f==12) ||
        (_B1_1_f==13) ||
        (_B1_1_f==14) ||
        (_B1_1_f==16) ||
        (_B1_1_f==17) ||
        (_B1_1_f==18) ||
        (_B1_1_f==19) ||
        (_B1_1_f==21) ||
        (_B1_1_f==22) ||
        (_B1_1_f==23) ||
        (_B1_1_f==25) ||
        (_B1_1_f==26) ||
        (_B1_1_f==27) ||
        (_B1_1_f==28)
           ) asig._flag_A24=true;

      if ((_B1_1_f!=2) &&
        (_B1_1_f!=3) &&
        (_B1_1_f!=4) &&
        (_B1_1_f!=5) &&
        (_B1_1_f!=13) &&
        (_B1_1_f!=15) &&
        (_B1_1_f!=17) &&
        (_B1_1_f!=18) &&
        (_B1_1_f!=20) &&
        (_B1_1_f!=23) &&
        (_B1_1_f!=30)
           ) asig._flag_A25=true;

      // The OR sets only bit 0, so repeated records leave these markers at 1 instead of counting.
      if ((_B1_1_f!=4) && (_B1_1_f!=5) && (_B1_1_f!=34)) asig._cnt_A28|=1;
      if ((_B1_1_f!=2) && (_B1_1_f!=15) && (_B1_1_f!=22) && (_B1_1_f!=30) && (_B1_1_f!=31) && (_B1_1_f!=32) && (_B1_1_f!=33) && (_B1_1_f!=35)) asig._cnt_A29|=1;
      if ((_B1_1_f!=2) && (_B1_1_f!=15) && (_B1_1_f!=22) && (_B1_1_f!=30) && (_B1_1_f!=32) && (_B1_1_f!=33) && (_B1_1_f!=35)) asig._cnt_A29_30|=1;

      // asiguratul se numara o singura data
      if (((_B1_1_f==1) ||
           (_B1_1_f==2) ||
           (_B1_1_f==8) ||
           (_B1_1_f==10) ||
           (_B1_1_f==25) ||
           (_B1_1_f==26) ||
           (_B1_1_f==27) ||
           (_B1_1_f==28) ) && (asig._agg_A26a_ver==false))
      {
        asig._agg_A26a_ver=true;
        ang._agg_A26a++;
      }
      if (_B1_1_f==31)
      {
        asig.cas31+=_B1_16_f;
        asig.existaB31++;
        asig.cassSomaj+=_B1_17_f;
      }
      // Type 33 is handled by two blocks: B1_16 goes into both casB4_total_calculat and cas33, and
      // B1_17 goes into cassSomaj.
      if (_B1_1_f==33)
      {
        asig.casB4_total_calculat+=_B1_16_f;
      }
      if ((_B1_1_f==32) || (_B1_1_f==35))
      {
        asig.cassSomaj+=_B1_17_f;
        asig.existaB32_35++;
      }
      if (_B1_1_f==33)
      {
        asig.cassSomaj+=_B1_17_f;
        asig.cas33+=_B1_16_f;
        asig.existaB33++;
      }
      // The employer total takes B1_16 from every record, whatever its type.
      ang._aggVCMN_A29+=_B1_16_f;



  }

  /**
   * Returns each field to null, 0 or false, so no value from an earlier call is left over.
   */
  public  void initialization()
  {
    _cnt_V77 = 0;
    _flag_V93 = false;
    _flags_S40 = 0;

    // B1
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
