/*
 * Dumps every parameter of an HttpServletRequest as an HTML table. Each parameter name gets one
 * row with the name, the number of values and the values joined by commas, each passed through
 * escapeHtml. The title reaches the context through initContext.
 */
package raltevan.sample.front.renderer.bean;

import raltevan.front.renderer.bean.LAbstractTableRenderer;

import java.util.Enumeration;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

/**
 * DefaultGpcHttpTable.
 * 
 */
public final class DefaultGpcHttpTable extends LAbstractTableRenderer {

	/**
	 * Set only by the request-taking constructors; doRender calls it without a null check, so it
	 * must be set before rendering.
	 */
	private HttpServletRequest request = null;
	private String title = "";

	/**
	 * default constructor
	 * 
	 */
	public DefaultGpcHttpTable() {
	}

	/**
	 * constructor
	 * 
	 * @param ctx context
	 */
	public DefaultGpcHttpTable(HashMap ctx) {
		super(ctx);
	}

	/**
	 * constructor
	 * 
	 * @param request HttpServletRequest 
	 */
	public DefaultGpcHttpTable(HttpServletRequest request) {
		this.request = request;
	}

	/**
	 * constructor
	 * 
	 * @param request HttpServletRequest
	 * @param title 테이블제목
	 */
	public DefaultGpcHttpTable(HttpServletRequest request, String title) {
		this.request = request;
		this.title = title;
	}

	public String doRender() {

		StringBuffer gpcHttp = new StringBuffer();

		gpcHttp
				.append("<Table border=1 cellpadding=2 cellspacing=0 width=\'100%\'>")
				.append(
						"              <tr><td width=20% align=center> 필드명 </td>\n").append(
						"\t\t\t\t\t\t\t\t\t<td width=10% align=center> 갯수 </td>\n").append(
						"\t\t\t\t\t\t\t\t\t<td align=center> 값 </td>\n").append(
						"\t\t\t\t\t\t\t</tr>\n");

		Enumeration e = request.getParameterNames();

		String key;
		while (e.hasMoreElements()) {
			key = (String) e.nextElement();
			// The values array from this first call sets the loop bound; the count cell and each
			// value re-read the request for the same key.
			String[] values = request.getParameterValues(key);
			gpcHttp.append(new StringBuffer("<TR><TD>").append(escapeHtml(key)).append(
					"</TD>").toString());
			// Unlike the value cell, the count cell starts with no non-breaking space.
			gpcHttp.append(new StringBuffer("<TD>").append(
					request.getParameterValues(key).length).append("</TD>")
					.toString());
			gpcHttp.append("<TD>&nbsp;");

			for (int idx = 0; idx < values.length; idx++) {
				gpcHttp.append(escapeHtml(request.getParameterValues(key)[idx]));
				// The separator goes between values only: ['1','2','3'] prints as 1, 2, 3.
				if (idx != values.length - 1)
					gpcHttp.append(", ");
			}
			gpcHttp.append("</TD></TR>");
		}
		gpcHttp.append("</Table>");

		return gpcHttp.toString();

	}

	public void initContext() {
		this.putToContext("title", title);
	}

	private static String escapeHtml(String s) {
		// Null becomes the literal text null; otherwise &, <, >, double and single quotes are
		// replaced by entities.
		if (s == null)
			return "null";
		StringBuffer sb = new StringBuffer(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
			case '&': sb.append("&amp;"); break;
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '"': sb.append("&quot;"); break;
			case '\'': sb.append("&#39;"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}
}
