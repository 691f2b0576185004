package soltelio.v15;

import java.util.ArrayList;
import java.util.List;

import dec.DECConst;

/** The asigurat element: the insured's header, and the flags and sums its asiguratB1 sections share. */
public class Asigurat extends DataObjectRoot {

	long _asigSO_f, plata_CAS_f, plata_CASS_f, plata_CAM_f;

	boolean _isTypeB, eSalariat, eConstructor, eB22, eB25, eB26, eAB;
	boolean dat_CAS, dat_CASS, dat_CAM, baza_AJS, datPensB, cond_a21_2, cond1_v62, flag_exista_b1_2_15_22;
	boolean _flag_15_ani, _flag_A24, _flag_A25, _flag_S90_2, _agg_A26a_ver;
	/** Stays true while every asiguratB1 section of the insured is of type 22. */
	boolean este22;
	/** existaDetasat: a detasat is declared; existaDetasat3: its code is 3 or more. */
	long existaDetasat, existaDetasat3, easigB, sal_constr, _agg_S121b_nr_asig, _agg_S68, _agg_S69, _agg_S75;
	long _cnt_A28, _cnt_A29, _cnt_A29_30, cas31, cas33, casB4_total_calculat, cassSomaj;
	long existaB31, existaB32_35, existaB33;
	List<String> _agg_S122_2 = new ArrayList<>(), _agg_tipB = new ArrayList<>();

	public Asigurat(ValidatorImpl validator, DataObjectRoot parent) {
		super(validator, parent);
	}

	public void checkTag(int codTag) {
		startValidation(0);
		// asigSO is a mandatory 0/1 flag.
		_validator.nextAttributeInInterval(DECConst.LONG_0, 1L, "asigSO", 0, 1, 1); _asigSO_f = _validator._integerValue;
		// Presence only: an out-of-range detasat still returns its text and sets this flag.
		if (_validator.nextAttributeInInterval(1L, 9L, "detasat", 0, 1, 0) != null) existaDetasat = 1;
		// Reads the detasat just parsed, so it must follow that call directly; absent or out of
		// range leaves 0.
		if (_validator._integerValue >= 3) existaDetasat3 = 1;
		_validator.nextAttributeInInterval(DECConst.LONG_0, 1L, "plata_CAS", 0, 1, 0); plata_CAS_f = _validator._integerValue;
		_validator.nextAttributeInInterval(DECConst.LONG_0, 1L, "plata_CASS", 0, 1, 0); plata_CASS_f = _validator._integerValue;
		_validator.nextAttributeInInterval(DECConst.LONG_0, 1L, "plata_CAM", 0, 1, 0); plata_CAM_f = _validator._integerValue;
		endValidation(0);
	}

	public void aggregation(int codTag) {
	}

	/** Clears every flag and sum for the next insured. */
	public void initialization() {
		_isTypeB = eSalariat = eConstructor = eB22 = eB25 = eB26 = eAB = dat_CAS = false;
		dat_CASS = dat_CAM = baza_AJS = datPensB = cond_a21_2 = cond1_v62 = flag_exista_b1_2_15_22 = _flag_15_ani = false;
		_flag_A24 = _flag_A25 = _flag_S90_2 = _agg_A26a_ver = false;
		// Starts true for each insured, so an insured with no asiguratB1 section keeps it true.
		este22 = true;
		// checkTag only ever sets existaDetasat and existaDetasat3 to 1, so they rely on this
		// clearing, which runs first.
		existaDetasat = existaDetasat3 = easigB = sal_constr = _agg_S121b_nr_asig = _agg_S68 = _agg_S69 = _agg_S75 = 0;
		_cnt_A28 = _cnt_A29 = _cnt_A29_30 = cas31 = cas33 = casB4_total_calculat = cassSomaj = existaB31 = 0;
		existaB32_35 = existaB33 = 0;
		_agg_S122_2.clear();
		_agg_tipB.clear();
	}
}
