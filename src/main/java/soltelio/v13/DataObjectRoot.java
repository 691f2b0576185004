package soltelio.v13;

import soltelio.DataObjectBase;

/** Base of the objects that model the elements of spec version 13. */
public abstract class DataObjectRoot extends DataObjectBase {

	/**
	 * Takes the version 13 ValidatorImpl, so only version 13 objects form its tree.
	 */
	public DataObjectRoot(ValidatorImpl validator, DataObjectRoot parent) {
		super(validator, parent);
	}
}
