package soltelio.v15;

import dec.DECConst;

/** The angajator element, the root: the reporting month, and the sums its asiguratB1 sections add to. */
public class Angajator extends DataObjectRoot {

	long _luna_r_f, _an_r_f, _datCAM_f;
	long _aggVCMN_A29, _agg_A26a;

	public Angajator(ValidatorImpl validator, DataObjectRoot parent) {
		super(validator, parent);
	}

	public void checkTag(int codTag) {
		startValidation(0);
		// Both are mandatory; an absent or out-of-range value leaves the field at 0.
		_validator.nextAttributeInInterval(1L, 12L, "luna_r", 0, 1, 1); _luna_r_f = _validator._integerValue;
		_validator.nextAttributeInInterval(2011L, 2099L, "an_r", 0, 1, 1); _an_r_f = _validator._integerValue;
		_validator.nextAttributeInInterval(DECConst.LONG_0, 1L, "datCAM", 0, 1, 0); _datCAM_f = _validator._integerValue;
		endValidation(0);
	}

	/**
	 * The root has no parent to add to.
	 */
	public void aggregation(int codTag) {
	}

	public void initialization() {
		// The root occurs once per file, so both sums start at 0.
		_aggVCMN_A29 = _agg_A26a = 0;
	}
}
