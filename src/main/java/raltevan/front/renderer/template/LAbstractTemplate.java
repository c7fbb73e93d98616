package raltevan.front.renderer.template;

import java.util.HashMap;

/**
 * Renderer의 출력 앞뒤를 감싸는 Template.
 * Renderer가 넘겨준 context의 값을 읽어 쓴다.
 */
public abstract class LAbstractTemplate {
	private HashMap context = new HashMap();

	/**
	 * Renderer가 context를 넘겨준다.
	 * 
	 * @param context context
	 */
	public void setContext(HashMap context) {
		this.context = context;
	}

	/**
	 * @param key key
	 * @return context의 값
	 */
	public Object getFromContext(String key) {
		return context.get(key);
	}

	public abstract String preRender();

	public abstract String postRender();
}
