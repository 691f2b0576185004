/*
 * Checks how the filing month and the option control validation of a declaration. The same file
 * passes or fails depending on the month. Months without a usable spec version are refused. An
 * unknown option stops validation before any message is written.
 */
package soltelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static soltelio.Declarations.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ValidatorTest {

	/** A type 37 entry, valid in spec version 16; version 14 knows types up to 36. */
	static final String TYPE_37 = "B1_1=\"37\" B1_2=\"0\" B1_3=\"N\" B1_4=\"8\" B1_5=\"3000\" B1_6=\"0\" B1_7=\"0\" B1_8=\"5\""
		+ " B1_9=\"0\" B1_10=\"0\" B1_15=\"20\" B1_16=\"3000\" B1_17=\"3000\"";

	@Test
	public void theFilingMonthChoosesTheSpecVersion() throws Exception {
		String xml = with(example("asiguratB1.xml"), "B1_1=\"1\" B1_2=\"0\" B1_3=\"N\" B1_4=\"8\" B1_5=\"3000\" B1_6=\"160\""
			+ " B1_7=\"0\" B1_8=\"0\" B1_9=\"0\" B1_10=\"3000\" B1_15=\"20\" B1_16=\"0\" B1_17=\"0\"", TYPE_37);
		// In 2020-05 the type 37 entry is reported as an error, while in 2020-11 the whole file
		// passes, so the two months fall under different spec versions.
		assertEquals(1, count(validate(xml, 0, "2020-05"), "eroare B1_1 asiguratB1 linia 5: B1_1 (37)"));
		assertEquals(List.of(), validate(xml, 0, "2020-11"));
	}

	@Test
	public void monthsWithoutASpecVersionAreReported() throws Exception {
		String xml = example("asiguratB1.xml");
		// Both refusals are IllegalArgumentException, and only the message prefix distinguishes a
		// version with no loadable class from a month before the version table.
		assertTrue(assertThrows(IllegalArgumentException.class, () -> validate(xml, 0, "2021-01")).getMessage()
			.startsWith("spec version 17 "));
		assertTrue(assertThrows(IllegalArgumentException.class, () -> validate(xml, 0, "2010-12")).getMessage()
			.startsWith("filing month 2010-12 is before"));
	}

	@Test
	public void anUnknownOptionValidatesNothing() throws Exception {
		List<String> messages = new ArrayList<>();
		String file = file(with(example("asiguratA.xml"), "A_12=\"300\"", "A_12=\"1\""));
		// The option is checked before any file is read, so the list of messages stays empty.
		assertThrows(IllegalArgumentException.class, () -> new Validator().validate(file, 3, "2020-02", messages));
		assertEquals(List.of(), messages);
	}
}
