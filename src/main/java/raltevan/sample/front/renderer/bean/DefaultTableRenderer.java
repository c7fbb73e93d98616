/*
 * Wraps a preset body string in a one-cell HTML table when rendered and passes the title to the
 * context through initContext.
 */
package raltevan.sample.front.renderer.bean;

import raltevan.front.renderer.bean.LAbstractTableRenderer;

import java.util.HashMap;

/**
 * DefaultTableRenderer.
 * 
 */
public final class DefaultTableRenderer extends LAbstractTableRenderer {
	private String bodyTag = "";
	private String title = "";

    /**
  	 * default constructor
  	 *
  	 */
    public DefaultTableRenderer() {
	}
    /**
   	 * constructor
   	 * 
     * @param ctx context
   	 */
    public DefaultTableRenderer(HashMap ctx) {
        super(ctx);
    }
    /**
   * constructor
   * 
   * @param bodyTag 텍스트
   */
    public DefaultTableRenderer(String bodyTag) {
		this.bodyTag = bodyTag;		
	}
  
    /**
     * constructor
     * 
     * @param bodyTag 텍스트
     * @param title 타이틀
     */
    public DefaultTableRenderer(String bodyTag, String title) {
		this.bodyTag = bodyTag;
		this.title = title;
	}	

	public String doRender() {
		// bodyTag is inserted as given; the default and context constructors leave it empty, which
		// gives an empty cell.
		return new StringBuffer("<table><tr><td>").append(bodyTag).append("</td></tr></table>").toString();
	}
	
	public void initContext() {
		this.putToContext("title",title);
	}
}
