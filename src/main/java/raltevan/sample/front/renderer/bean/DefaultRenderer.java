package raltevan.sample.front.renderer.bean;

import raltevan.front.renderer.bean.LAbstractTableRenderer;

import java.util.HashMap;

/**
 * Renderer.
 * 
 */
public final class DefaultRenderer extends LAbstractTableRenderer {
	private String bodyTag = "";
	private String title = "";

    /**
  	 * default constructor
  	 *
  	 */
    public DefaultRenderer() {
	}

    /**
   	 * constructor
   	 * 
     * @param ctx context
   	 */
    public DefaultRenderer(HashMap ctx) {
        super(ctx);
    }

    /**
     * constructor
     * 
     * @param bodyTag 렌더링
     */
    public DefaultRenderer(String bodyTag) {
		this.bodyTag = bodyTag;		
	}

    /**
     * constructor
     * 
     * @param bodyTag 렌더링
     * @param title 타이틀
     */
    public DefaultRenderer(String bodyTag, String title) {
		this.bodyTag = bodyTag;
		this.title = title;
	}

	/**
	 * Returns bodyTag unchanged, without any wrapping. The default and context constructors leave
	 * it empty.
	 */
	public String doRender() {
		return bodyTag;
	}

	/**
	 * Only the title is shared; bodyTag goes out through doRender alone.
	 */
	public void initContext() {
		this.putToContext("title", title);		
	}
}
