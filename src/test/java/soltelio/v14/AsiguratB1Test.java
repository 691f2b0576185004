package soltelio.v14;

import static org.junit.Assert.assertEquals;
import static soltelio.Declarations.*;

import java.util.List;

import org.junit.Test;

public class AsiguratB1Test {

	@Test
	public void theExampleIsValid() throws Exception {
		assertEquals(List.of(), validate(example("asiguratB1.xml"), 0, "2020-05"));
	}

	@Test
	public void dailyHoursMustExceedThePartTimeHours() throws Exception {
		// A P7 norm with B1_4 at 6 is refused under S31.
		String b1 = with(example("asiguratB1.xml"), "B1_3=\"N\" B1_4=\"8\"", "B1_3=\"P7\" B1_4=\"6\"");
		assertEquals(1, count(validate(b1, 0, "2020-05"), "eroare S31 asiguratB1 linia 5"));
	}

	@Test
	public void anUnemploymentInsuredMustReportHours() throws Exception {
		String b1 = with(example("asiguratB1.xml"), "B1_6=\"160\"", "B1_6=\"0\"", "B1_10=\"3000\"", "B1_10=\"0\"");
		assertEquals(1, count(validate(b1, 0, "2020-05"), "eroare S35.2 asiguratB1 linia 5"));
	}

	@Test
	public void aSecondmentOfCode3WithoutCamPaymentMakesCamNotDueForThatInsuredOnly() throws Exception {
		String b1 = example("asiguratB1.xml");
		List<String> messages = validate(with(b1, "asigSO=\"1\"", "asigSO=\"1\" detasat=\"3\" plata_CAM=\"0\""), 0, "2020-05");
		// The size check shows that S33.1 is the only message, so the missing CAM payment is
		// reported for that insured alone.
		assertEquals(1, messages.size());
		assertEquals(1, count(messages, "eroare S33.1 asiguratB1 linia 5"));
		assertEquals(List.of(), validate(with(b1, "asigSO=\"1\"", "asigSO=\"1\" detasat=\"2\" plata_CAM=\"0\""), 0, "2020-05"));
	}
}
