/*
 * Holds one asigurat element's header attributes, read at its start tag, with the flags and sums
 * kept for each insured. The validator calls initialization before checkTag at each start tag, so
 * every flag, sum and list is cleared before the attributes are read, and aggregation does nothing
 * at the end tag.
 */
package soltelio.v13;

import java.util.ArrayList;
import java.util.List;

import dec.DECConst;

/** The asigurat element: the insured's header, and the flags and sums its asiguratA sections share. */
public class Asigurat extends DataObjectRoot {

	long _asigSO_f, _asigCI_f, _asigExc_f, detasat_f, plata_CAS_f, plata_CASS_f, plata_CAM_f;
	/** Stay null when absent. */
	String _asigExc, detasat;

	boolean _isTypeA, eSalariat, eConstructor, eA3, eA25, eAB;
	boolean dat_CAS, dat_CASS, dat_CAM, baza_AJS, _flag_15_ani, _flag_A25, _agg_A26a_ver;
	long zile_lucr, sal_constr, s24_a, s25_a, s26_a, s27_a, A_5_val, _agg_S121b_nr_asig;
	List<String> _agg_S122_2 = new ArrayList<>();

	public Asigurat(ValidatorImpl validator, DataObjectRoot parent) {
		super(validator, parent);
	}

	public void checkTag(int codTag) {
		startValidation(0);
		// Each read resets _integerValue first, so every _f field is rewritten on each occurrence:
		// 0 when the attribute is absent or wrong, as asigCI="2" raises an error and leaves 0.
		_validator.nextAttributeInInterval(DECConst.LONG_0, 1L, "asigSO", 0, 1, 1); _asigSO_f = _validator._integerValue;
		_validator.nextAttributeInInterval(DECConst.LONG_0, 1L, "asigCI", 0, 1, 1); _asigCI_f = _validator._integerValue;
		// The text is kept apart from the flag: null only when absent, and it keeps an
		// out-of-range value such as detasat="12" while detasat_f is 0.
		_asigExc = _validator.nextAttributeInInterval(DECConst.LONG_0, 1L, "asigExc", 0, 1, 0); _asigExc_f = _validator._integerValue;
		detasat = _validator.nextAttributeInInterval(1L, 9L, "detasat", 0, 1, 0); detasat_f = _validator._integerValue;
		_validator.nextAttributeInInterval(DECConst.LONG_0, 1L, "plata_CAS", 0, 1, 0); plata_CAS_f = _validator._integerValue;
		_validator.nextAttributeInInterval(DECConst.LONG_0, 1L, "plata_CASS", 0, 1, 0); plata_CASS_f = _validator._integerValue;
		_validator.nextAttributeInInterval(DECConst.LONG_0, 1L, "plata_CAM", 0, 1, 0); plata_CAM_f = _validator._integerValue;
		endValidation(0);
	}

	public void aggregation(int codTag) {
	}

	/** Clears every flag and sum for the next insured. */
	public void initialization() {
		_isTypeA = eSalariat = eConstructor = eA3 = eA25 = eAB = dat_CAS = dat_CASS = false;
		dat_CAM = baza_AJS = _flag_15_ani = _flag_A25 = _agg_A26a_ver = false;
		zile_lucr = sal_constr = s24_a = s25_a = s26_a = s27_a = A_5_val = _agg_S121b_nr_asig = 0;
		_agg_S122_2.clear();
	}
}
