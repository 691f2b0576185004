/*
 * Checks the shared validator against the example declarations. Each test edits one attribute,
 * element or tag and then checks the exact messages, their count or their prefix, and checks the
 * working-day calendar that Params computes.
 */
package soltelio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static soltelio.Declarations.*;

import java.util.List;
import java.util.stream.LongStream;

import org.junit.Test;

public class ValidatorImplBaseTest {

	@Test
	public void eachWrongAttributeIsOneErrorNamingIt() throws Exception {
		String b1 = example("asiguratB1.xml");
		// Deleting B1_2="0" leaves a mandatory attribute absent.
		assertEquals(List.of("eroare B1_2 asiguratB1 linia 5: lipseste atributul obligatoriu B1_2"),
			validate(with(b1, "B1_2=\"0\"", ""), 0, "2020-05"));
		// Long.parseLong rejects "1.5".
		assertEquals(List.of("eroare B1_16 asiguratB1 linia 5: B1_16 (1.5) nu este un numar intreg"),
			validate(with(b1, "B1_16=\"0\"", "B1_16=\"1.5\""), 0, "2020-05"));
		// an invalid contract type skips S31 and S34.1, which would parse it
		assertEquals(List.of("eroare B1_3 asiguratB1 linia 5: B1_3 (P9) nu este in lista N, P1, P2, P3, P4, P5, P6, P7, P8"),
			validate(with(b1, "B1_3=\"N\"", "B1_3=\"P9\""), 0, "2020-05"));
		// a month outside 1..12 has no working days, and the rules that divide by them still run
		List<String> messages = validate(with(example("asiguratA.xml"), "luna_r=\"1\"", "luna_r=\"13\""), 0, "2020-02");
		// After this error the out-of-range month reads as 0, and the rules still run, so later
		// messages are only counted by prefix.
		assertEquals("eroare luna_r angajator linia 3: luna_r (13) nu este in intervalul [1, 12]", messages.get(0));
		assertEquals(1, count(messages, "eroare luna_r"));
	}

	@Test
	public void misplacedElementsAndMalformedXmlAreOneErrorWithTheirLine() throws Exception {
		String b1 = example("asiguratB1.xml");
		// Only <foo> is reported, because the parser skips what is nested in it until its end tag.
		assertEquals(List.of("eroare XML linia 6: elementul <foo> nu este modelat de aceasta versiune"),
			validate(with(b1, "</asigurat>", "<foo><asiguratB1/></foo></asigurat>"), 0, "2020-05"));
		// asiguratB1 may stand only under asigurat, so placing it directly under angajator is
		// rejected.
		assertEquals(List.of("eroare XML linia 10: elementul <asiguratB1> nu poate sta sub <angajator>"),
			validate(with(b1, "</angajator>", "<asiguratB1 B1_1=\"1\"/></angajator>"), 0, "2020-05"));
		// A mismatched end tag stops the parse with a single report, and only its prefix is
		// checked because the parser's own text varies.
		List<String> messages = validate(with(b1, "</angajator>", "</angajatorr>"), 0, "2020-05");
		assertEquals(1, messages.size());
		assertTrue(messages.get(0), messages.get(0).startsWith("eroare XML linia 10: XML incorect: "));
	}

	@Test
	public void hoursAreBoundedByTheWorkingDaysOfTheMonth() throws Exception {
		// June 2020: 22 weekdays less 1 June and Pentecost Monday, 8 June
		String june = with(example("asiguratB1.xml"), "luna_r=\"4\"", "luna_r=\"6\"");
		assertEquals(List.of(), validate(june, 0, "2020-07"));
		assertEquals("eroare S34.1 asiguratB1 linia 5: Campul ore lucrate efectiv in luna eronat: "
			+ "B1_6 (161) <= valoarea calculata cf. regulii (160)",
			validate(with(june, "B1_6=\"160\"", "B1_6=\"161\""), 0, "2020-07").get(0));
	}

	@Test
	public void workingDaysLeaveOutWeekendsAndLegalHolidays() {
		Params params = new Params();
		// April traced: Orthodox Easter 2020 is 6 April Julian, which plus 13 days is 19 April. Of
		// its 22 weekdays, Good Friday (17) and Easter Monday (20) are removed, leaving 20.
		assertArrayEquals(new long[] {20, 20, 22, 20, 20, 20, 23, 21, 22, 22, 20, 21},
			LongStream.rangeClosed(1, 12).map(luna -> params.nzl(luna, 2020)).toArray());
		// Month 13 has 0 calendar days, so the loop never runs.
		assertEquals(0, params.nzl(13, 2020));
	}
}
