package soltelio;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/** The example declarations, changed for a test, and validated as the host does. */
public class Declarations {

	public static String example(String name) throws IOException {
		return Files.readString(Path.of("examples", name));
	}

	/** The declaration with each pair's first text replaced, where it first stands, by the second. */
	public static String with(String xml, String... pairs) {
		for (int i = 0; i < pairs.length; i += 2) {
			int at = xml.indexOf(pairs[i]);
			// Fails naming the missing text, so a changed example shows here and not as an odd
			// validation result.
			assertTrue(pairs[i], at >= 0);
			// Only the first occurrence changes; an empty second text removes the first.
			xml = xml.substring(0, at) + pairs[i + 1] + xml.substring(at + pairs[i].length());
		}
		return xml;
	}

	public static String file(String xml) throws IOException {
		// The validator reads by file name; the file is deleted when the JVM exits.
		File file = File.createTempFile("d112", ".xml");
		file.deleteOnExit();
		Files.writeString(file.toPath(), xml);
		return file.getPath();
	}

	/** The errors and warnings of the declaration filed in that month (yyyy-MM). */
	public static List<String> validate(String xml, long option, String month) throws IOException {
		List<String> messages = new ArrayList<>();
		// The filing month is passed on; the reporting month comes from luna_r and an_r in the
		// file.
		new Validator().validate(file(xml), option, month, messages);
		return messages;
	}

	public static long count(List<String> messages, String start) {
		return messages.stream().filter(message -> message.startsWith(start)).count();
	}
}
