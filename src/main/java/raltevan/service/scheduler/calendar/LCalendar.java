package raltevan.service.scheduler.calendar;

import java.util.GregorianCalendar;

/**
 * 스케줄된 시각.
 */
public class LCalendar extends GregorianCalendar {

	private LCalendar(int year, int month, int day, int hour, int minute, int second) {
		super(year, month - 1, day, hour, minute, second);
	}

	/**
	 * @param month 1 ~ 12
	 */
	public static LCalendar getInstance(int year, int month, int day, int hour, int minute,
			int second) {
		return new LCalendar(year, month, day, hour, minute, second);
	}

	/**
	 * @return 이 시각의 날짜
	 */
	public LDate getLDate() {
		return new LDate(get(YEAR), get(MONTH) + 1, get(DAY_OF_MONTH));
	}
}
