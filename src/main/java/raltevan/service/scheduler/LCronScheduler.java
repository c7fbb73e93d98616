package raltevan.service.scheduler;

import raltevan.service.scheduler.calendar.LCalendar;

import java.util.Calendar;

/**
 * cron 식의 시각마다 JOB을 실행하는 스케줄러.
 * 식은 "분 시 일 월 요일", 각각 *, 숫자, a-b, 쉼표 목록.
 * 요일은 java.util.Calendar처럼 1(일요일) ~ 7(토요일)이고, 일과 요일은 둘 다 맞아야 한다.
 */
public class LCronScheduler extends LScheduler {
	private static final int[] MIN = { 0, 0, 1, 1, 1 };
	private static final int[] MAX = { 59, 23, 31, 12, 7 };

	/** 필드마다 값이 맞으면 true */
	private boolean[][] fields = new boolean[5][];

	/**
	 * @param expression cron 식
	 * @throws LSchedulerException 잘못된 식
	 */
	public LCronScheduler(String expression) throws LSchedulerException {
		String[] tokens = expression.trim().split("\\s+");
		if (tokens.length != 5)
			throw new LSchedulerException("cron needs 5 fields: " + expression);
		for (int fdx = 0; fdx < 5; fdx++) {
			fields[fdx] = new boolean[MAX[fdx] + 1];
			String[] items = tokens[fdx].split(",");
			for (int idx = 0; idx < items.length; idx++) {
				int from = MIN[fdx];
				int to = MAX[fdx];
				try {
					if (!items[idx].equals("*")) {
						int dash = items[idx].indexOf('-');
						from = Integer.parseInt(dash < 0 ? items[idx] : items[idx].substring(0, dash));
						to = dash < 0 ? from : Integer.parseInt(items[idx].substring(dash + 1));
					}
				} catch (NumberFormatException e) {
					throw new LSchedulerException("bad cron field: " + tokens[fdx]);
				}
				if (from < MIN[fdx] || to > MAX[fdx] || from > to)
					throw new LSchedulerException("bad cron field: " + tokens[fdx]);
				for (int value = from; value <= to; value++)
					fields[fdx][value] = true;
			}
		}
	}

	/**
	 * 5년 안에 맞는 분이 없으면 null.
	 */
	protected LCalendar getNextTime(Calendar after) {
		Calendar cal = (Calendar) after.clone();
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		cal.add(Calendar.MINUTE, 1);
		Calendar limit = (Calendar) cal.clone();
		limit.add(Calendar.YEAR, 5);
		while (cal.before(limit)) {
			if (!fields[3][cal.get(Calendar.MONTH) + 1]) {
				cal.set(Calendar.DAY_OF_MONTH, 1);
				cal.set(Calendar.HOUR_OF_DAY, 0);
				cal.set(Calendar.MINUTE, 0);
				cal.add(Calendar.MONTH, 1);
			} else if (!fields[2][cal.get(Calendar.DAY_OF_MONTH)]
					|| !fields[4][cal.get(Calendar.DAY_OF_WEEK)]) {
				cal.set(Calendar.HOUR_OF_DAY, 0);
				cal.set(Calendar.MINUTE, 0);
				cal.add(Calendar.DATE, 1);
			} else if (!fields[1][cal.get(Calendar.HOUR_OF_DAY)]) {
				cal.set(Calendar.MINUTE, 0);
				cal.add(Calendar.HOUR_OF_DAY, 1);
			} else if (!fields[0][cal.get(Calendar.MINUTE)]) {
				cal.add(Calendar.MINUTE, 1);
			} else {
				return LCalendar.getInstance(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1,
						cal.get(Calendar.DAY_OF_MONTH), cal.get(Calendar.HOUR_OF_DAY),
						cal.get(Calendar.MINUTE), 0);
			}
		}
		return null;
	}
}
