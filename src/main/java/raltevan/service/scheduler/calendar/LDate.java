package raltevan.service.scheduler.calendar;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * 날짜.
 */
public class LDate {
	private int year;
	private int month;
	private int day;

	/**
	 * @param month 1 ~ 12
	 */
	public LDate(int year, int month, int day) {
		this.year = year;
		this.month = month;
		this.day = day;
	}

	public int getYear() {
		return year;
	}

	/**
	 * @return 1 ~ 12
	 */
	public int getMonth() {
		return month;
	}

	/**
	 * @return 이 달의 마지막 날
	 */
	public int getLastDay() {
		return toCalendar().getActualMaximum(Calendar.DAY_OF_MONTH);
	}

	public boolean isSunday() {
		return toCalendar().get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY;
	}

	public boolean isSaturday() {
		return toCalendar().get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY;
	}

	/**
	 * @param dates LDate의 List
	 */
	public boolean isExistIn(List dates) {
		return dates.contains(this);
	}

	private Calendar toCalendar() {
		return new GregorianCalendar(year, month - 1, day);
	}

	public boolean equals(Object obj) {
		if (!(obj instanceof LDate))
			return false;
		LDate other = (LDate) obj;
		return year == other.year && month == other.month && day == other.day;
	}

	public int hashCode() {
		return (year * 100 + month) * 100 + day;
	}

	public String toString() {
		return String.valueOf(hashCode());
	}
}
