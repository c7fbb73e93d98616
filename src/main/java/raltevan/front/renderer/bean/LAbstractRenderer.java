package raltevan.front.renderer.bean;

import raltevan.front.renderer.template.LAbstractTemplate;

import java.util.HashMap;

/**
 * Renderer의 공통 부분: context와 Template을 통한 Rendering.
 */
public abstract class LAbstractRenderer {
	private HashMap context = null;

	public LAbstractRenderer() {
		this(new HashMap());
	}

	/**
	 * @param ctx context
	 */
	public LAbstractRenderer(HashMap ctx) {
		this.context = ctx;
	}

	public void putToContext(String key, Object value) {
		context.put(key, value);
	}

	/**
	 * Template에 넘길 값을 context에 넣는다.
	 */
	public abstract void initContext();

	protected abstract String doRender();

	/**
	 * @param template 감쌀 Template
	 * @return Template의 앞부분, Renderer의 출력, Template의 뒷부분
	 */
	public String render(LAbstractTemplate template) {
		initContext();
		template.setContext(context);
		return new StringBuffer(template.preRender()).append(render())
				.append(template.postRender()).toString();
	}

	/**
	 * @return Template 없이 Renderer의 출력
	 */
	public String render() {
		return doRender();
	}
}
