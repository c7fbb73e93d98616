/*
 * Builds a result box whose texts come from LMessageSource. resolveConfCode takes the segment
 * between the first two dots of a code as a type and looks up image, icon, subtitle, title and
 * message keys for it. doRender draws the icon beside the message in a two-cell table. The title
 * reaches the page only through initContext, and showBack supplies a separate history-back button.
 */
package raltevan.sample.front.renderer.bean;

import devon.core.log.LLog;

import raltevan.front.renderer.bean.LAbstractTableRenderer;
import raltevan.service.message.LMessageException;
import raltevan.service.message.LMessageSource;

import java.util.HashMap;

/**
 * 공통결과를 Rednering 해주는 DefaultCommonResultRenderer.
 * 
 */
public class DefaultCommonResultRenderer extends LAbstractTableRenderer {
	/**
	 * All five stay empty until resolveConfCode sets them; only the confCode constructor calls it.
	 */
	private String title = "";
	private String subtitle = "";
	private String message = "";
	private String image = "";
	private String icon = "";

	/**
	 * default constructor
	 * 
	 */
	public DefaultCommonResultRenderer() {
	}

	/**
	 * constructor
	 * 
	 * @param ctx context
	 */
	public DefaultCommonResultRenderer(HashMap ctx) {
		super(ctx);
	}

	/**
	 * constructor
	 * 
	 * @param confCode 코드
	 */
	public DefaultCommonResultRenderer(String confCode) {
		this.resolveConfCode(confCode);
	}

	public String doRender() {
		StringBuffer tagBuf = new StringBuffer();
		String comment = new StringBuffer("<!-- ").append(this.getClass().getName()).append(" end -->\n").toString();
		tagBuf
				.append(" <table bgcolor=#ffffff border=0 cellpadding=0 cellspacing=5 width=\'100%\'> \n")
				.append("   <tr>  \n").append(
						"     <td width=\'11%\' valign=\'middle\'>  \n")
				.append("       <div align=\'center\'>").append(
						"<img src=\'" + this.icon + "\'>  \n").append(
						"       </div> \n").append("     </td> \n").append(
						"     <td width=\'89%\' align=\'center\'> \n").append(
						message).append("     </td> \n").append("   </tr> \n")
				.append(" </table> \n");

		// The closing HTML comment naming this class is appended after the table.
		return new StringBuffer(tagBuf.toString()).append(comment).toString();
	}

	public String getIcon() {
		return this.icon;
	}

	public String getImage() {
		return this.image;
	}

	public String getMessage() {
		return this.message;
	}

	public String getSubtitle() {
		return this.subtitle;
	}

	public String getTitle() {
		return this.title;
	}

	public void initContext() {
		this.putToContext("title", title);
	}

    /**
     * confCode를 분석한다.
     * 
     * @param confCode 코드
     */
	public void resolveConfCode(String confCode) {
		// Needs at least two dots: for 'x.notice.done' the type is 'notice'; with fewer dots
		// endIdx is -1 and substring throws.
		int startIdx = confCode.indexOf(".");
		int endIdx = confCode.indexOf(".", startIdx + 1);

		String type = confCode.substring(startIdx + 1, endIdx);
		// Picks a whole number from 1 to 5, since Math.random() * 5 truncates to 0..4.
		String rNumber = Integer.toString(((int) (Math.random() * 5) + 1));

		try {
			this.image = new LMessageSource().getMessage("ebook.common.msg.image."
					+ type);
			String param = new LMessageSource().getMessage("ebook.common.msg.param."
					+ type);
			this.icon = new LMessageSource().getMessage("ebook.common.msg.icon."
					+ type + "." + rNumber);
			this.subtitle = new LMessageSource().getMessage("ebook.common.msg.subtitle."
					+ type);
			this.message = new LMessageSource().getMessage(confCode);
			// The param message is passed as the argument for the title message.
			this.title = new LMessageSource().getMessage("ebook.common.msg.title."
					+ type, param);

		} catch (LMessageException me) {
			// A failed lookup is only logged; fields set before it keep their new values and the
			// rest keep what they held.
			LLog.err.println(new StringBuffer("[C]CommonResultRenderer : ")
					.append(me.toString()).toString());
		}
	}

	public String showBack() {
		return "<input type=\'button\' value=\'뒤로\' onclick=\'javascript:window.history.back()\'>";
	}

    public String showBack(String label) {
        return new StringBuffer("<input type=\'button\' value=\'")
        .append(label)
        .append("\' onclick=\'javascript:window.history.back()\'>")
        .toString();
    }
}
