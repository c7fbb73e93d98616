package raltevan.service.scheduler;

/**
 * 스케줄 설정이나 휴일 화일의 오류.
 */
public class LSchedulerException extends Exception {

	public LSchedulerException(String message) {
		super(message);
	}
}
