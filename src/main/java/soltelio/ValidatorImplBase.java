package soltelio;

import java.io.File;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

import dec.SpecValidator;

/**
 * Base of every spec package's ValidatorImpl: reads the declaration with SAX and has the object
 * that models each element check it, and gives the rules their attribute readers and messages.
 */
public abstract class ValidatorImplBase extends DefaultHandler implements SpecValidator {

	/** The option chosen. */
	public long _option;

	/** Value of the attribute read last; 0 when absent or wrong. */
	public long _integerValue;

	/**
	 * One Params per validator; each DataObjectBase keeps this reference from its constructor.
	 */
	public final Params _params = new Params();

	/** The element being validated; null outside startValidation .. endValidation and aggregation. */
	DataObjectBase _current;

	/** The tags this version models; their codes are the indexes. */
	private final String _tags[];
	/** The code of each tag's parent, -1 for the root. */
	private final int _parentCodes[];
	/**
	 * One object per tag code, created at the tag's first occurrence and reused for every later
	 * one in the file.
	 */
	private final DataObjectBase _objects[];

	/**
	 * Codes of the open elements, innermost on top; the top is the parent of the next start tag.
	 */
	private final Deque<Integer> _open = new ArrayDeque<>();
	/** How deep inside a skipped element the parser is. */
	private int _skipped;
	private Locator _locator;
	private int _errors;
	private int _attributeErrors;
	private List<String> _messages;

	protected ValidatorImplBase(String tags[], int parentCodes[]) {
		_tags = tags;
		_parentCodes = parentCodes;
		_objects = new DataObjectBase[tags.length];
	}

	/** Creates the object that models the tag of that code, under the parent's object. */
	protected abstract DataObjectBase newObject(int codTag, DataObjectBase parent);

	/**
	 * Returns only the blocking errors; warnings go to messages but are not counted. All state is
	 * reset, so one validator can check several files in turn.
	 */
	public int validate(String fileName, long option, List<String> messages) throws IOException {
		_option = option;
		_messages = messages;
		_errors = 0;
		_skipped = 0;
		_open.clear();
		// Objects from a previous file hold parents from that run, so each file builds its own.
		Arrays.fill(_objects, null);
		try {
			SAXParserFactory.newInstance().newSAXParser().parse(new File(fileName), this);
		} catch (SAXParseException e) {
			// A malformed file stops the parse at the first fatal error, which becomes one error
			// at the parser's line; messages added before it stay.
			report(true, "XML", "linia " + e.getLineNumber(), "XML incorect: " + e.getMessage());
		} catch (SAXException | ParserConfigurationException e) {
			// Other SAX and parser setup failures do not become messages; they propagate
			// unchecked.
			throw new IllegalStateException(e);
		}
		return _errors;
	}

	public void setDocumentLocator(Locator locator) {
		_locator = locator;
	}

	public void startElement(String uri, String localName, String tag, Attributes attributes) {
		// Every descendant of a skipped element is skipped too, and counted so that the matching
		// end tag ends the skip.
		if (_skipped > 0) {
			_skipped++;
			return;
		}
		// The qualified name is compared as given, so a prefixed tag never matches.
		int code = Arrays.asList(_tags).indexOf(tag);
		// -1 at the root, the value the parent code table holds for the root.
		int parent = _open.isEmpty() ? -1 : _open.peek();
		if (code < 0 || _parentCodes[code] != parent) {
			addError(1, "XML", "", code < 0 ? "elementul <" + tag + "> nu este modelat de aceasta versiune"
				: "elementul <" + tag + "> nu poate sta " + (parent < 0 ? "la radacina" : "sub <" + _tags[parent] + ">"));
			// The element is not pushed, so endElement must not pop for it or for anything inside
			// it.
			_skipped = 1;
			return;
		}
		// The parent is open, so its object already exists before the child's object is built.
		if (_objects[code] == null) _objects[code] = newObject(code, parent < 0 ? null : _objects[parent]);
		DataObjectBase object = _objects[code];
		object._tag = tag;
		object._line = _locator.getLineNumber();
		object._attributes = attributes;
		_open.push(code);
		// initialization must run before checkTag, because checkTag sets fields that
		// initialization clears.
		object.initialization();
		object.checkTag(code);
		// SAX Attributes are valid only during this callback, so attributes can be read only in
		// checkTag.
		object._attributes = null;
	}

	public void endElement(String uri, String localName, String tag) {
		if (_skipped > 0) {
			_skipped--;
			return;
		}
		// Matches the push in startElement; skipped elements never get here.
		int code = _open.pop();
		// Set so that errors raised in aggregation name this element and its start line.
		_current = _objects[code];
		_current.aggregation(code);
		_current = null;
	}

	/**
	 * Reads the attribute of the element being validated: its text, null when absent. Sets
	 * _integerValue when it is a whole number in [min, max]; an error otherwise, and when a
	 * mandatory (1) attribute is absent.
	 */
	public String nextAttributeInInterval(long min, long max, String name, int a, int b, int mandatory) {
		// nextAttribute has set _integerValue to 0, so an absent or wrong value reads as 0.
		String text = nextAttribute(name, mandatory);
		if (text == null) return null;
		try {
			long value = Long.parseLong(text);
			if (value >= min && value <= max) _integerValue = value;
			else attributeError(name, fillParams("@0@ (@1@) nu este in intervalul [@2@, @3@]", name, text,
				Long.toString(min), Long.toString(max)));
		} catch (NumberFormatException e) {
			attributeError(name, fillParams("@0@ (@1@) nu este un numar intreg", name, text));
		}
		// The text is returned even when wrong, so callers that test for null learn presence, not
		// validity.
		return text;
	}

	/** Like nextAttributeInInterval, the value must be one of the list. */
	public String nextAttributeInList(String list[], String name, int a, int b, int mandatory) {
		String text = nextAttribute(name, mandatory);
		// An absent optional attribute gives no error; the match is exact and case-sensitive.
		if (text != null && !Arrays.asList(list).contains(text))
			attributeError(name, fillParams("@0@ (@1@) nu este in lista @2@", name, text, String.join(", ", list)));
		return text;
	}

	private String nextAttribute(String name, int mandatory) {
		// Reset on every call, so hasCurrentAttributeErrors reports only this attribute.
		_attributeErrors = 0;
		_integerValue = 0;
		// Works only inside checkTag after startValidation; elsewhere _current or its _attributes
		// is null.
		String text = _current._attributes.getValue(name);
		if (text == null && mandatory == 1) attributeError(name, "lipseste atributul obligatoriu " + name);
		return text;
	}

	private void attributeError(String name, String detail) {
		_attributeErrors++;
		addError(1, name, "", detail);
	}

	/** How many errors the last nextAttribute* call raised. */
	public int hasCurrentAttributeErrors() {
		return _attributeErrors;
	}

	/** An error: the declaration is not valid. */
	public void addError(int kind, String code, String title, String detail) {
		addError(kind, code, title, detail, 1);
	}

	/** An error, or with blocking 0 a warning (atentionare), which leaves the declaration valid. */
	public void addError(int kind, String code, String title, String detail, int blocking) {
		// Errors outside any element, such as a misplaced tag, carry the parser's current line.
		String where = _current == null ? "linia " + _locator.getLineNumber() : _current._tag + " linia " + _current._line;
		report(blocking != 0, code, where, (title.isEmpty() ? "" : title + ": ") + detail);
	}

	private void report(boolean error, String code, String where, String text) {
		// A warning is listed but does not make the count nonzero.
		if (error) _errors++;
		_messages.add((error ? "eroare " : "atentionare ") + code + " " + where + ": " + text);
	}

	/** Puts the i-th value in place of @i@. */
	public String fillParams(String text, String... values) {
		// ("@0@ (@1@)", "B1_16", "1.5") gives "B1_16 (1.5)".
		for (int i = 0; i < values.length; i++)
			text = text.replace("@" + i + "@", String.valueOf(values[i]));
		return text;
	}

	/** Rounds half up to a whole number. */
	public long round(double value) {
		// Half rounds toward positive infinity: 2.5 gives 3, and -2.5 gives -2.
		return Math.round(value);
	}
}
