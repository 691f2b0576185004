/*
 * Exercises asiguratA rules in force for February 2020. Each test edits attributes of the example
 * file and checks which numbered rule reports an error or warning, and on which line. The count
 * returned by validate covers errors only, while the list of messages also holds warnings.
 */
package soltelio.v13;

import static org.junit.Assert.assertEquals;
import static soltelio.Declarations.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import soltelio.Validator;

public class AsiguratATest {

	@Test
	public void theExampleIsValid() throws Exception {
		assertEquals(List.of(), validate(example("asiguratA.xml"), 0, "2020-02"));
	}

	@Test
	public void aWrongHealthContributionIsAnErrorAndForType22AWarning() throws Exception {
		String a = with(example("asiguratA.xml"), "A_12=\"300\"", "A_12=\"301\"");
		List<String> messages = new ArrayList<>();
		// Raising A_12 by one breaks S25, giving one error.
		assertEquals(1, new Validator().validate(file(a), 0, "2020-02", messages));
		assertEquals(1, count(messages, "eroare S25 asiguratA linia 5"));
		// Cleared so that the second check counts only its own messages.
		messages.clear();
		// As type 22 with A_13 and A_14 zeroed, the same S25 finding becomes a warning: zero
		// errors are returned, yet one message remains.
		String type22 = with(a, "A_1=\"1\"", "A_1=\"22\"", "A_13=\"3000\" A_14=\"750\"", "A_13=\"0\" A_14=\"0\"");
		assertEquals(0, new Validator().validate(file(type22), 0, "2020-02", messages));
		assertEquals(1, messages.size());
		assertEquals(1, count(messages, "atentionare S25 asiguratA linia 5"));
	}

	@Test
	public void militaryTypesAreRefusedUnderTheStandardOptionOnly() throws Exception {
		String type2 = with(example("asiguratA.xml"), "A_1=\"1\"", "A_1=\"2\"");
		assertEquals(1, count(validate(type2, 0, "2020-02"), "eroare S14"));
		// Option 1 lifts S14 for type 2, while option 0 reports it.
		assertEquals(0, count(validate(type2, 1, "2020-02"), "eroare S14"));
	}

	@Test
	public void aSecondmentOfCode3WithoutCasPaymentMakesCasNotDue() throws Exception {
		String a = example("asiguratA.xml");
		// S26.1 is triggered only by secondment code 3 without CAS payment; code 2 with the same
		// flag leaves the file valid.
		assertEquals(1, count(validate(with(a, "asigCI=\"1\"", "asigCI=\"1\" detasat=\"3\" plata_CAS=\"0\""), 0, "2020-02"),
			"eroare S26.1"));
		assertEquals(List.of(), validate(with(a, "asigCI=\"1\"", "asigCI=\"1\" detasat=\"2\" plata_CAS=\"0\""), 0, "2020-02"));
	}

	@Test
	public void v69ExemptsType28FromIncomeWithoutWorkedDays() throws Exception {
		String noDays = with(example("asiguratA.xml"), "A_8=\"20\"", "A_8=\"0\"");
		// With A_8 at 0, V69 warns for type 9 but not for type 28.
		assertEquals(0, count(validate(with(noDays, "A_1=\"1\"", "A_1=\"28\""), 0, "2020-02"), "atentionare V69"));
		assertEquals(1, count(validate(with(noDays, "A_1=\"1\"", "A_1=\"9\""), 0, "2020-02"), "atentionare V69"));
	}

	@Test
	public void anUnemploymentBaseWithoutWorkedHoursIsAWarning() throws Exception {
		String a = with(example("asiguratA.xml"), "A_6=\"160\" A_7=\"0\"", "A_6=\"0\" A_7=\"160\"");
		assertEquals(1, count(validate(a, 0, "2020-02"), "atentionare S19.2 asiguratA linia 5"));
	}

	@Test
	public void suspendedHoursOfType3ShareItsLimitOf25Days() throws Exception {
		// For type 3, raising A_6 to 180 alone stays within the S20.1 limit, while adding 30 in
		// A_7 goes over it.
		String type3 = with(example("asiguratA.xml"), "A_1=\"1\"", "A_1=\"3\"", "A_6=\"160\"", "A_6=\"180\"");
		assertEquals(0, count(validate(type3, 0, "2020-02"), "eroare S20.1"));
		assertEquals(1, count(validate(with(type3, "A_7=\"0\"", "A_7=\"30\""), 0, "2020-02"), "eroare S20.1 asiguratA linia 5"));
	}
}
