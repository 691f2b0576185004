// Stand-in for the host's shared dec library, which no registry serves: how the host calls one spec version.
package dec;

import java.io.IOException;
import java.util.List;

/** The validator of one spec version of a declaration, loaded by ValidatorRoot. */
public interface SpecValidator {

	/**
	 * Validates the declaration in fileName under the option, adds one line per error and warning
	 * to messages and returns the number of errors.
	 */
	int validate(String fileName, long option, List<String> messages) throws IOException;
}
