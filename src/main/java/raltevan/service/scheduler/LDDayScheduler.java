package raltevan.service.scheduler;

import raltevan.service.scheduler.calendar.LCalendar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/**
 * 목록의 시각에만 JOB을 실행하는 스케줄러.
 */
public class LDDayScheduler extends LScheduler {
	private List times;

	/**
	 * @param times LCalendar의 List
	 */
	public LDDayScheduler(List times) {
		this.times = new ArrayList(times);
		Collections.sort(this.times);
	}

	protected LCalendar getNextTime(Calendar after) {
		for (int idx = 0; idx < times.size(); idx++) {
			LCalendar time = (LCalendar) times.get(idx);
			if (time.after(after))
				return time;
		}
		return null;
	}
}
