/*
 * Exercises the jobs that pick pay days and last working days, the cron and D-day schedulers, and
 * the errors raised for bad input. LCalendar.getInstance and LDate take 1-based months, as the
 * Calendar.MONTH plus 1 conversion shows. runJob captures what a job prints so the tests can check
 * whether it ran.
 */
package raltevan.service.scheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import raltevan.sample.service.scheduler.job.LastDayJob;
import raltevan.sample.service.scheduler.job.PayDayJob;
import raltevan.service.scheduler.calendar.LCalendar;
import raltevan.service.scheduler.calendar.LDate;
import raltevan.service.scheduler.calendar.reader.LDateReader;
import raltevan.service.scheduler.job.LJob;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;

public class SchedulerTest {

	/**
	 * System.out is restored in finally, so a job that throws does not leave standard output
	 * redirected for the remaining tests.
	 */
	private static String runJob(LJob job, LCalendar time) {
		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buf));
		try {
			job.doIt(time);
		} finally {
			System.setOut(out);
		}
		return buf.toString();
	}

	@Test
	public void payDaySkipsHolidayAndWorksOnlyThen() throws Exception {
		PayDayJob job = new PayDayJob("pay");
		// For December 2026 the pay day is the 24th. The job prints "JOB NAME : pay" on that day
		// and prints nothing on the 23rd.
		assertEquals(new LDate(2026, 12, 24), job.getPayDay(new LDate(2026, 12, 1)));
		assertTrue(runJob(job, LCalendar.getInstance(2026, 12, 24, 0, 0, 0)).contains("JOB NAME : pay"));
		assertTrue(!runJob(job, LCalendar.getInstance(2026, 12, 23, 0, 0, 0)).contains("JOB NAME"));
	}

	@Test
	public void lastDaySkipsWeekend() throws Exception {
		LastDayJob job = new LastDayJob("last");
		// Jan 31, 2026 is a Saturday, so the last working day of that month falls back to Friday
		// the 30th.
		assertEquals(new LDate(2026, 1, 30), job.getLastDay(new LDate(2026, 1, 5)));
		assertTrue(runJob(job, LCalendar.getInstance(2026, 1, 30, 0, 0, 0)).contains("JOB NAME : last"));
	}

	@Test
	public void cronFindsNextTime() throws Exception {
		// Fields are minute, hour, day, month and day of week, with day of week counted from 1 for
		// Sunday. Friday Dec 11 at noon has passed its midnight, Saturday (7) and Sunday (1) are
		// outside 2-6, so the next time is Monday Dec 14 at 00:00.
		LCronScheduler weekdays = new LCronScheduler("0 0 * * 2-6");
		assertEquals(LCalendar.getInstance(2026, 12, 14, 0, 0, 0),
				weekdays.getNextTime(LCalendar.getInstance(2026, 12, 11, 12, 0, 0)));
		// Minutes 1 and 30 in hours 8 to 9 of December only. The next time is strictly later, so
		// 8:30 moves on to 9:01. From 9:30 on Dec 31, the year's last match, it wraps to Dec 1,
		// 2027 at 8:01.
		LCronScheduler list = new LCronScheduler("1,30 8-9 * 12 *");
		assertEquals(LCalendar.getInstance(2026, 12, 11, 9, 1, 0),
				list.getNextTime(LCalendar.getInstance(2026, 12, 11, 8, 30, 0)));
		assertEquals(LCalendar.getInstance(2027, 12, 1, 8, 1, 0),
				list.getNextTime(LCalendar.getInstance(2026, 12, 31, 9, 30, 0)));
	}

	@Test
	public void malformedCronIsRefused() {
		// Refused in turn: only four fields, a day of week of 8, a non-numeric minute and a
		// descending range.
		String[] expressions = { "0 0 * *", "0 0 * * 8", "x 0 * * *", "0 5-1 * * *" };
		for (int idx = 0; idx < expressions.length; idx++) {
			try {
				new LCronScheduler(expressions[idx]);
				fail(expressions[idx]);
			} catch (LSchedulerException e) {
			}
		}
	}

	@Test
	public void dDayRunsListedTimeStillToComeThenReturns() throws Exception {
		Calendar now = Calendar.getInstance();
		// The ahead time is two seconds in the future.
		LCalendar ahead = LCalendar.getInstance(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1,
				now.get(Calendar.DAY_OF_MONTH), now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE),
				now.get(Calendar.SECOND) + 2);
		final List runs = new ArrayList();
		LJob job = new LJob() {
			public void doIt(LCalendar time) {
				runs.add(time);
			}
		};
		// schedule blocks the calling thread. It runs the job at the time still ahead, skips the
		// 2006 time that has already passed, and returns once no listed time remains.
		new LDDayScheduler(Arrays.asList(new LCalendar[] { ahead,
				LCalendar.getInstance(2006, 1, 20, 10, 33, 0) })).schedule(Arrays.asList(new LJob[] { job }));
		assertEquals(Arrays.asList(new LCalendar[] { ahead }), runs);
		// The current time being at or past ahead shows that schedule waited for the time instead
		// of firing at once.
		assertTrue(System.currentTimeMillis() >= ahead.getTimeInMillis());
	}

	@Test(expected = LSchedulerException.class)
	public void missingHolidayFileIsRefused() throws Exception {
		// Reading a holiday CSV that is absent from the working directory must raise
		// LSchedulerException.
		LDateReader.read(new File("./1999Holiday.csv"));
	}
}
