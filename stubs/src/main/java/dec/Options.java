// Stand-in for the host's shared dec library, which no registry serves: one option a declaration allows.
package dec;

/** One allowed option: its code, short name and description. */
public class Options {

	public final long _code;
	public final String _name;
	public final String _description;

	public Options(long code, String name, String description) {
		_code = code;
		_name = name;
		_description = description;
	}
}
