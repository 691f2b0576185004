package soltelio.v15;

import soltelio.DataObjectBase;

/** Base of the objects that model the elements of spec version 15. */
public abstract class DataObjectRoot extends DataObjectBase {

	/**
	 * Takes the version 15 ValidatorImpl, so only version 15 objects form its tree.
	 */
	public DataObjectRoot(ValidatorImpl validator, DataObjectRoot parent) {
		super(validator, parent);
	}
}
