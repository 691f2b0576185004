// Stand-in for the host's shared dec library, which no registry serves: the base class a declaration's
// plug-in registers with.
package dec;

import java.io.IOException;
import java.util.List;

/**
 * Holds a declaration's name, its options and its version table, and hands a file to the spec
 * version in force for the month it is filed in.
 */
public abstract class ValidatorRoot {

	protected Options _options[];

	private String _name;
	private String _table[];

	/** Each table row: month (yyyy-MM) label specIndex paramsIndex date. */
	protected void initialize(String name, String table[]) {
		_name = name;
		_table = table;
	}

	public String getName() {
		return _name;
	}

	/** The option of that code; an unknown code is refused with the list of the options. */
	public Options option(long code) {
		StringBuilder known = new StringBuilder();
		for (Options option : _options) {
			if (option._code == code) return option;
			known.append(System.lineSeparator()).append(option._code).append(" - ").append(option._name)
				.append(": ").append(option._description.replace(System.lineSeparator(), " "));
		}
		throw new IllegalArgumentException("unknown option " + code + " for " + _name + "; the options are:" + known);
	}

	/** The columns of the last row whose month is not after the filing month (yyyy-MM). */
	public String[] versionRow(String month) {
		String row[] = null;
		for (String line : _table)
			if (line.substring(0, 7).compareTo(month) <= 0) row = line.split(" ");
		if (row == null)
			throw new IllegalArgumentException("filing month " + month + " is before the version table of " + _name
				+ ", which starts at " + _table[0].substring(0, 7));
		return row;
	}

	/**
	 * Validates the file with the spec version in force for the filing month: the class
	 * ValidatorImpl of the package v[specIndex] beside the subclass.
	 */
	public int validate(String fileName, long option, String month, List<String> messages) throws IOException {
		option(option);
		String row[] = versionRow(month);
		String className = getClass().getPackageName() + ".v" + row[2] + ".ValidatorImpl";
		SpecValidator spec;
		try {
			spec = (SpecValidator) Class.forName(className).getConstructor().newInstance();
		} catch (ClassNotFoundException e) {
			throw new IllegalArgumentException("spec version " + row[2] + " (" + row[1] + ") of " + _name
				+ ", in force for filing month " + month + ", is not available");
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(className, e);
		}
		return spec.validate(fileName, option, messages);
	}
}
