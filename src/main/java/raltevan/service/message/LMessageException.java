package raltevan.service.message;

/**
 * 메시지를 찾지 못했다.
 */
public class LMessageException extends Exception {

	public LMessageException(String message) {
		super(message);
	}
}
