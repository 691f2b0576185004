package soltelio.v13;

import java.util.Arrays;

import dec.DECConst;

/** The angajator element, the root: the reporting month, and the sums its asiguratA sections add to. */
public class Angajator extends DataObjectRoot {

	/**
	 * Parsed values, 0 when absent or out of range.
	 */
	long _luna_r_f, _an_r_f, _datCAM_f;
	/** Stays null when absent: the contribution amounts are then checked. */
	String _caenC;
	/** Contributions due, as the sections compute them: [1] CAS (A_14), [6] CASS (A_12). */
	long _A_datorat_calculat[] = new long[7];
	long bazaCAM, _aggVCMN_A29, _agg_A26a, _agg_A28, _agg_A37, _agg_A95, _agg_A97, _totAsig_A24, _totAsig_A26, agg_v91;

	public Angajator(ValidatorImpl validator, DataObjectRoot parent) {
		super(validator, parent);
	}

	public void checkTag(int codTag) {
		startValidation(0);
		// A missing or out-of-range month leaves 0 here, and nzl(0, year) is then 0.
		_validator.nextAttributeInInterval(1L, 12L, "luna_r", 0, 1, 1); _luna_r_f = _validator._integerValue;
		_validator.nextAttributeInInterval(2011L, 2099L, "an_r", 0, 1, 1); _an_r_f = _validator._integerValue;
		_validator.nextAttributeInInterval(DECConst.LONG_0, 1L, "datCAM", 0, 1, 0); _datCAM_f = _validator._integerValue;
		// The text is kept so an absent caenC (null) stays distinct from a code of 0.
		_caenC = _validator.nextAttributeInInterval(DECConst.LONG_0, 9999L, "caenC", 0, 1, 0);
		endValidation(0);
	}

	/**
	 * The root has no parent to add to.
	 */
	public void aggregation(int codTag) {
	}

	public void initialization() {
		// The root occurs once per file, so these sums start at 0 for each file.
		bazaCAM = _aggVCMN_A29 = _agg_A26a = _agg_A28 = _agg_A37 = 0;
		_agg_A95 = _agg_A97 = _totAsig_A24 = _totAsig_A26 = agg_v91 = 0;
		Arrays.fill(_A_datorat_calculat, 0);
	}
}
