package raltevan.service.mail;

/**
 * 메일 설정이나 전송의 실패.
 */
public class LMailException extends Exception {

	public LMailException(String message, Throwable cause) {
		super(message, cause);
	}
}
