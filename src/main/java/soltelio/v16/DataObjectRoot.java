package soltelio.v16;

import soltelio.DataObjectBase;

/** Base of the objects that model the elements of spec version 16. */
public abstract class DataObjectRoot extends DataObjectBase {

	/**
	 * Takes the version 16 ValidatorImpl, so only version 16 objects form its tree.
	 */
	public DataObjectRoot(ValidatorImpl validator, DataObjectRoot parent) {
		super(validator, parent);
	}
}
