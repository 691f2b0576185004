package soltelio.v13;

import soltelio.DataObjectBase;
import soltelio.ValidatorImplBase;

/** Validator of spec version 13: the asiguratA sections of each insured. */
public class ValidatorImpl extends ValidatorImplBase {

	public ValidatorImpl() {
		// angajator is the root, asigurat stands under it and asiguratA under asigurat
		super(new String[] {"angajator", "asigurat", "asiguratA"}, new int[] {-1, 0, 1});
	}

	/**
	 * Codes follow the tag array: 0 angajator, 1 asigurat, any other asiguratA. The root gets no
	 * parent.
	 */
	protected DataObjectBase newObject(int codTag, DataObjectBase parent) {
		if (codTag == 0) return new Angajator(this, null);
		if (codTag == 1) return new Asigurat(this, (DataObjectRoot) parent);
		return new AsiguratA(this, (DataObjectRoot) parent);
	}
}
