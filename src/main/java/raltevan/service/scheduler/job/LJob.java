package raltevan.service.scheduler.job;

import raltevan.service.scheduler.calendar.LCalendar;

import java.util.HashMap;

/**
 * 스케줄러가 실행하는 JOB.
 */
public abstract class LJob {
	private static int lastJobID = 0;

	private String jobID;
	private String name;
	private HashMap dataMap;

	public LJob() {
		this(null, new HashMap());
	}

	public LJob(HashMap dataMap) {
		this(null, dataMap);
	}

	public LJob(String name) {
		this(name, new HashMap());
	}

	/**
	 * @param name JOB 이름
	 * @param dataMap JOB 데이터
	 */
	public LJob(String name, HashMap dataMap) {
		synchronized (LJob.class) {
			this.jobID = "JOB-" + (++lastJobID);
		}
		this.name = name;
		this.dataMap = dataMap;
	}

	/**
	 * @return 생성할 때 정해진 JOB마다 다른 ID
	 */
	public String getJobID() {
		return jobID;
	}

	public String getName() {
		return name;
	}

	/**
	 * @param reservedXCalendar 스케줄된 시각
	 */
	public abstract void doIt(LCalendar reservedXCalendar);
}
