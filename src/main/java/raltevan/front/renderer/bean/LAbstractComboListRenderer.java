package raltevan.front.renderer.bean;

import java.util.HashMap;

/**
 * select 태그 안의 option을 Rendering하는 Renderer.
 */
public abstract class LAbstractComboListRenderer extends LAbstractRenderer {
	private String name = "";
	private int size = 0;
	private boolean multiple = false;
	private String selectedCode = null;
	private String selectedDesc = null;

	public LAbstractComboListRenderer() {
		super();
	}

	/**
	 * @param ctx context
	 */
	public LAbstractComboListRenderer(HashMap ctx) {
		super(ctx);
	}

	/**
	 * @param name select 태그명
	 */
	public LAbstractComboListRenderer(String name) {
		this.name = name;
	}

	public LAbstractComboListRenderer(String name, int size) {
		this(name, size, false);
	}

	public LAbstractComboListRenderer(String name, boolean multiple) {
		this(name, 0, multiple);
	}

	/**
	 * @param name select 태그명
	 * @param size select 태그크기
	 * @param multiple 다중선택 flag
	 */
	public LAbstractComboListRenderer(String name, int size, boolean multiple) {
		this.name = name;
		this.size = size;
		this.multiple = multiple;
	}

	public String getSelectedCode() {
		return selectedCode;
	}

	public void setSelectedCode(String selectedCode) {
		this.selectedCode = selectedCode;
	}

	public String getSelectedDesc() {
		return selectedDesc;
	}

	public void setSelectedDesc(String selectedDesc) {
		this.selectedDesc = selectedDesc;
	}

	/**
	 * @return option들을 감싼 select 태그
	 */
	public String render() {
		StringBuffer tagBuffer = new StringBuffer("<select name=\"").append(name).append("\"");
		if (size > 0)
			tagBuffer.append(" size=\"").append(size).append("\"");
		if (multiple)
			tagBuffer.append(" multiple");
		return tagBuffer.append(">\n").append(doRender()).append("</select>\n").toString();
	}
}
