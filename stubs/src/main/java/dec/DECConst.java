// Stand-in for the host's shared dec library, which no registry serves: the constants the rules use.
package dec;

/** Upper bounds the rules give to numeric attributes. */
public final class DECConst {

	public static final long LONG_0 = 0L;

	/** Largest number of 2 digits (days). */
	public static final long LONG_2 = 99L;

	/** Largest number of 3 digits (hours). */
	public static final long LONG_3 = 999L;

	/** Largest number of 15 digits (amounts). */
	public static final long LONG_15 = 999999999999999L;

	private DECConst() {
	}
}
