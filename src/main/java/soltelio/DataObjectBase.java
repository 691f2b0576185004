package soltelio;

import org.xml.sax.Attributes;

/**
 * Base of every spec package's DataObjectRoot: one object models one element of the declaration
 * and is reused for each occurrence of it.
 */
public abstract class DataObjectBase {

	public final ValidatorImplBase _validator;
	public final DataObjectBase _parent;
	public final Params _params;

	/** The element being validated: its tag, line and attributes. */
	String _tag;
	int _line;
	Attributes _attributes;

	/**
	 * Every object of one validator shares that validator's single Params.
	 */
	protected DataObjectBase(ValidatorImplBase validator, DataObjectBase parent) {
		_validator = validator;
		_parent = parent;
		_params = validator._params;
	}

	/** Hands the element's attributes to the validator, which names the element in the errors that follow. */
	public void startValidation(int group) {
		// Sets the element whose attributes nextAttribute* reads, so checkTag must call this
		// before its first nextAttribute* call.
		_validator._current = this;
	}

	/** Takes the attributes back. */
	public void endValidation(int group) {
		// Outside this window addError falls back to the parser's current line and names no
		// element.
		_validator._current = null;
	}

	/** Clears the fields before the next occurrence of the element. */
	public abstract void initialization();

	/** Reads and checks the attributes, at the start tag. */
	public abstract void checkTag(int codTag);

	/** Adds the element to its parents' sums and flags, at the end tag. */
	public abstract void aggregation(int codTag);
}
