/*
 * Checks type-specific asiguratB1 rules in force for November 2020, when type 37 entries are
 * accepted.
 */
package soltelio.v16;

import static org.junit.Assert.assertEquals;
import static soltelio.Declarations.*;

import java.util.List;

import org.junit.Test;

public class AsiguratB1Test {

	@Test
	public void type37NeedsUnpaidDaysAndACasBase() throws Exception {
		// Setting B1_6 to 0 on a type 37 entry yields both an S36 and an S39a1 error on the same
		// line.
		String b1 = with(example("asiguratB1.xml"), "B1_1=\"1\"", "B1_1=\"37\"", "B1_6=\"160\"", "B1_6=\"0\"");
		List<String> messages = validate(b1, 0, "2020-11");
		assertEquals(1, count(messages, "eroare S36 asiguratB1 linia 5"));
		assertEquals(1, count(messages, "eroare S39a1 asiguratB1 linia 5"));
	}

	@Test
	public void type3NeedsWorkedDays() throws Exception {
		String b1 = with(example("asiguratB1.xml"), "B1_1=\"1\"", "B1_1=\"3\"", "B1_15=\"20\"", "B1_15=\"0\"");
		assertEquals(1, count(validate(b1, 0, "2020-11"), "eroare S39.1 asiguratB1 linia 5"));
	}
}
