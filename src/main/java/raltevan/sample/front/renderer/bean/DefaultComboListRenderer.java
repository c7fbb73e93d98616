package raltevan.sample.front.renderer.bean;

import raltevan.front.renderer.bean.LAbstractComboListRenderer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * DefaultComboListRenderer.
 * 
 */
public final class DefaultComboListRenderer extends LAbstractComboListRenderer {
	private HashMap rows = null;
	
	/**
	 * default constructor
	 * 
	 */
	public DefaultComboListRenderer() {
		rows = new HashMap();
	}

	/**
	 * constructor
	 * 
	 * @param ctx context
	 */
	public DefaultComboListRenderer(HashMap ctx) {
		super(ctx);
		rows = new HashMap();
	}

	/**
	 * constructor
	 * 
	 * @param rows ComboList에 사용될 row의 데이터
	 */
	public DefaultComboListRenderer(HashMap ctx, HashMap rows) {
		super(ctx);
		this.rows = rows;
	}

	/**
	 * constructor
	 * 
	 * @param rows ComboList에 사용될 Row 리스트
	 * @param name option 태그명
	 */
	public DefaultComboListRenderer(HashMap rows, String name) {
		super(name);
		this.rows = rows;
	}

	/**
	 * constructor
	 * 
	 * @param rows ComboList에 사용될 Row 리스트
	 * @param name option 태그명
	 * @param size option 태그크기
	 */
	public DefaultComboListRenderer(HashMap rows, String name, int size) {
		super(name, size);
		this.rows = rows;
	}

	/**
	 * constructor
	 * 
	 * @param rows ComboList에 사용될 Row 리스트
	 * @param name option 태그명
	 * @param size option 태그크기
	 * @param multiple 다중선택 flag
	 */
	public DefaultComboListRenderer(HashMap rows, String name, int size,
			boolean multiple) {
		super(name, size, multiple);
		this.rows = rows;
	}

	/**
	 * constructor
	 * 
	 * @param rows ComboList에 사용될 Row 리스트
	 * @param name option 태그명
	 * @param multiple 다중선택 flag
	 */
	public DefaultComboListRenderer(HashMap rows, String name, boolean multiple) {
		super(name, multiple);
		this.rows = rows;
	}

	protected String doRender() {
		StringBuffer tagBuffer = new StringBuffer();
		String singleRow = null;

		// Keys come from the HashMap, so option order is unspecified. Prepending at 419 then
		// reverses it.
		ArrayList al = new ArrayList(rows.keySet());

		Iterator e = al.iterator();

		while (e.hasNext()) {
			String key = (String) e.next();
			String value = (String) rows.get(key);

			// The key goes into the double-quoted value attribute as given.
			singleRow = new StringBuffer("<option value=\"").append(key).append("\" ").toString();

			// An option is selected when its key matches the selected code or its text matches the
			// selected description. If both match, " selected " is written twice.
			if (this.getSelectedCode() != null
					&& this.getSelectedCode().equals(key))
				singleRow += " selected ";

			if (this.getSelectedDesc() != null
					&& this.getSelectedDesc().equals(value))
				singleRow += " selected ";

			singleRow += ">" + value + "</option>" + "\n";

			tagBuffer.insert(0, singleRow);
		}
		
		return tagBuffer.toString();
	}
	
	/**
	 * Unlike the other renderers here, no title is put into the context.
	 */
	public void initContext() {
		//nothing
	}
}
