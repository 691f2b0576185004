package soltelio.v15;

import static org.junit.Assert.assertEquals;
import static soltelio.Declarations.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** No row of the version table selects spec version 15: its ValidatorImpl is called directly. */
public class AsiguratB1Test {

	@Test
	public void theRulesRunThroughTheVersionsValidator() throws Exception {
		List<String> messages = new ArrayList<>();
		assertEquals(0, new ValidatorImpl().validate(file(example("asiguratB1.xml")), 0, messages));
		String b1 = with(example("asiguratB1.xml"), "B1_3=\"N\" B1_4=\"8\"", "B1_3=\"P7\" B1_4=\"6\"");
		// Messages still holds the first run's lines, so the count of 1 also shows that the
		// example draws no S31.
		new ValidatorImpl().validate(file(b1), 0, messages);
		assertEquals(1, count(messages, "eroare S31 asiguratB1 linia 5"));
	}
}
