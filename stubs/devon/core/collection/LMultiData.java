/*
 * Stand-in for the outside devon.core library, which no registry serves:
 * only the members that this project calls.
 */
package devon.core.collection;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * key 하나에 여러 값을 담는 데이터. key는 넣은 순서를 지킨다.
 */
public class LMultiData extends LinkedHashMap {
	private String name;

	public LMultiData(String name) {
		this.name = name;
	}

	public void add(String key, String value) {
		List values = (List) get(key);
		if (values == null) {
			values = new ArrayList();
			put(key, values);
		}
		values.add(value);
	}

	public int getDataCount(String key) {
		List values = (List) get(key);
		return values == null ? 0 : values.size();
	}

	public String getString(String key, int index) {
		return (String) ((List) get(key)).get(index);
	}
}
