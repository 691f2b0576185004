package soltelio;

import java.time.LocalDate;
import java.time.MonthDay;
import java.time.YearMonth;
import java.time.temporal.ChronoUnit;
import java.util.List;

/**
 * Parameters of the spec versions: the values in force for the filing months of 2020, the ones
 * the version table hands to v13, v14 and v16.
 */
public class Params {

	/** Contract types: N (full time) and P1 .. P8 (part time, hours a day). */
	public final String _contractType[] = {"N", "P1", "P2", "P3", "P4", "P5", "P6", "P7", "P8"};

	/** Individual health contribution (CASS). */
	public final double _CIsan = 0.10;

	/** Individual pension contribution (CAS). */
	public final double _CIpens = 0.25;

	/** Individual unemployment contribution: none since 2018. */
	public final double _CIsom = 0;

	/** Legal holidays on a fixed date. */
	private static final List<MonthDay> HOLIDAYS = List.of(MonthDay.of(1, 1), MonthDay.of(1, 2), MonthDay.of(1, 24),
		MonthDay.of(5, 1), MonthDay.of(6, 1), MonthDay.of(8, 15), MonthDay.of(11, 30), MonthDay.of(12, 1),
		MonthDay.of(12, 25), MonthDay.of(12, 26));

	/** Legal holidays counted in days from Orthodox Easter: Good Friday, Easter, Pentecost. */
	private static final List<Integer> EASTER_HOLIDAYS = List.of(-2, 0, 1, 49, 50);

	/** Gross minimum salary. */
	public double getSalMin() {
		return 2230;
	}

	/** Calendar days of the month; 0 for a month outside 1..12. */
	public long nzc(long luna, long an) {
		// YearMonth.of throws for a month outside 1..12, hence the check first; February 2020
		// gives 29.
		return luna < 1 || luna > 12 ? 0 : YearMonth.of((int) an, (int) luna).lengthOfMonth();
	}

	/** Working days of the month: Monday to Friday, less the legal holidays on them. */
	public long nzl(long luna, long an) {
		long days = 0;
		LocalDate easter = orthodoxEaster((int) an);
		// A month outside 1..12 has 0 days, so the loop never runs and nzl returns 0 instead of
		// throwing.
		for (int day = 1; day <= nzc(luna, an); day++) {
			LocalDate date = LocalDate.of((int) an, (int) luna, day);
			// getValue runs from 1 for Monday to 7 for Sunday, so <= 5 keeps Monday to Friday.
			if (date.getDayOfWeek().getValue() <= 5 && !HOLIDAYS.contains(MonthDay.from(date))
				&& !EASTER_HOLIDAYS.contains((int) ChronoUnit.DAYS.between(easter, date))) days++;
		}
		return days;
	}

	/** Orthodox Easter: the Julian computus, moved 13 days to the Gregorian calendar (1900..2099). */
	static LocalDate orthodoxEaster(int year) {
		// d is at most 29, so the sum before % 7 in e stays positive.
		int d = (19 * (year % 19) + 15) % 30;
		int e = (2 * (year % 4) + 4 * (year % 7) - d + 34) % 7;
		// For 2020, d = 9 and e = 6 give 129: month 129 / 31 = 4, day 129 % 31 + 1 = 6. That is 6
		// April Julian, 19 April Gregorian.
		return LocalDate.of(year, (d + e + 114) / 31, (d + e + 114) % 31 + 1).plusDays(13);
	}
}
