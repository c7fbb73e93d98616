package raltevan.service.scheduler;

import raltevan.service.scheduler.calendar.LCalendar;
import raltevan.service.scheduler.job.LJob;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

/**
 * 다음 시각마다 JOB들을 실행하는 스케줄러.
 */
public abstract class LScheduler {
	/** 시각마다 목록의 JOB을 모두 실행한다. */
	public static final int SCHEDULE_EXECUTE_ALL = 0;

	private String name = "";
	private boolean debug = false;
	private int scheduleLevel = SCHEDULE_EXECUTE_ALL;

	public void setName(String name) {
		this.name = name;
	}

	public void setDebug(boolean debug) {
		this.debug = debug;
	}

	public void setScheduleLevel(int scheduleLevel) {
		this.scheduleLevel = scheduleLevel;
	}

	/**
	 * @param after 이 시각 뒤
	 * @return 다음 시각, 없으면 null
	 */
	protected abstract LCalendar getNextTime(Calendar after);

	/**
	 * 다음 시각까지 기다려 JOB들의 doIt을 부른다. 다음 시각이 없으면 돌아온다.
	 * 
	 * @param jobs LJob의 List
	 */
	public void schedule(List jobs) throws InterruptedException {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		debug("[" + name + "] started");
		Calendar last = Calendar.getInstance();
		LCalendar next;
		while ((next = getNextTime(last)) != null) {
			debug("[" + name + "] next time : " + format.format(next.getTime()));
			long wait = next.getTimeInMillis() - System.currentTimeMillis();
			if (wait > 0)
				Thread.sleep(wait);
			for (int idx = 0; idx < jobs.size(); idx++) {
				LJob job = (LJob) jobs.get(idx);
				debug("[" + name + "] run " + job.getName());
				job.doIt(next);
			}
			last = next;
		}
		debug("[" + name + "] no next time, ended");
	}

	private void debug(String line) {
		if (debug)
			System.out.println(line);
	}
}
