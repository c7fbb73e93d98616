/*
 * Stand-in for the outside devon.core library, which no registry serves:
 * only the members that this project calls.
 */
package devon.core.collection;

import java.util.HashMap;

/**
 * 이름이 붙은 key-value 데이터.
 */
public class LData extends HashMap {
	private String name;

	public LData(String name) {
		this.name = name;
	}

	public void setString(String key, String value) {
		put(key, value);
	}

	/**
	 * @return 값, 없으면 ""
	 */
	public String getString(String key) {
		Object value = get(key);
		return value == null ? "" : value.toString();
	}
}
