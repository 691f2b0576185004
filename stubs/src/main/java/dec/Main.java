// Stand-in for the host program's command line, which no registry serves: finds the plug-in of a
// declaration, validates one file with it and prints the result.
package dec;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.ServiceLoader;

/**
 * java -cp target/classes dec.Main DECLARATION FILE.xml OPTION yyyy-MM
 * Exit 0: no errors; 1: errors; 2: nothing validated.
 */
public class Main {

	public static void main(String[] args) {
		if (args.length != 4 || !args[3].matches("\\d{4}-\\d{2}"))
			stop("usage: java -cp target/classes dec.Main DECLARATION FILE.xml OPTION yyyy-MM");
		ValidatorRoot plugin = null;
		for (ValidatorRoot validator : ServiceLoader.load(ValidatorRoot.class))
			if (validator.getName().equals(args[0])) plugin = validator;
		if (plugin == null) stop("no validator for declaration " + args[0]);
		try {
			long option = args[2].matches("\\d{1,18}") ? Long.parseLong(args[2]) : -1;
			Options chosen = plugin.option(option);
			String row[] = plugin.versionRow(args[3]);
			System.out.println(args[0] + " filed " + args[3] + ": version " + row[1] + " of " + row[4]
				+ " (spec version " + row[2] + "), option " + option + " (" + chosen._name + ")");
			List<String> messages = new ArrayList<>();
			int errors = plugin.validate(args[1], option, args[3], messages);
			messages.forEach(System.out::println);
			System.out.println(errors + " errors, " + (messages.size() - errors) + " warnings");
			System.exit(errors == 0 ? 0 : 1);
		} catch (IllegalArgumentException e) {
			stop(e.getMessage());
		} catch (IOException e) {
			stop("cannot read " + args[1] + ": " + e.getMessage());
		}
	}

	private static void stop(String message) {
		System.out.println(message);
		System.exit(2);
	}
}
