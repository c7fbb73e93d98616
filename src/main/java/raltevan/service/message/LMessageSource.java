package raltevan.service.message;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.MessageFormat;
import java.util.Properties;

/**
 * classpath의 messages.properties(UTF-8)에서 메시지를 찾는다.
 */
public class LMessageSource {
	private static Properties messages = null;

	/**
	 * @param key 메시지 key
	 * @return 메시지
	 * @throws LMessageException 없는 key
	 */
	public String getMessage(String key) throws LMessageException {
		String message = getMessages().getProperty(key);
		if (message == null)
			throw new LMessageException("message not found: " + key);
		return message;
	}

	/**
	 * @param key 메시지 key
	 * @param param 메시지의 {0}에 들어갈 값
	 * @return 메시지
	 * @throws LMessageException 없는 key
	 */
	public String getMessage(String key, String param) throws LMessageException {
		return MessageFormat.format(getMessage(key), new Object[] { param });
	}

	private static synchronized Properties getMessages() throws LMessageException {
		if (messages == null) {
			Properties loaded = new Properties();
			try {
				InputStream in = LMessageSource.class.getResourceAsStream("/messages.properties");
				loaded.load(new InputStreamReader(in, "UTF-8"));
				in.close();
			} catch (IOException e) {
				throw new LMessageException(e.toString());
			}
			messages = loaded;
		}
		return messages;
	}
}
