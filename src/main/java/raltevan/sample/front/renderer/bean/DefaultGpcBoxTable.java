/*
 * Lists the contents of an LMultiData as an HTML table with one row per key, showing the key, how
 * many values it holds and those values joined by commas. Keys and values pass through escapeHtml
 * before being written, and initContext puts the title into the context.
 */
package raltevan.sample.front.renderer.bean;

import devon.core.collection.LMultiData;

import raltevan.front.renderer.bean.LAbstractTableRenderer;

import java.util.HashMap;
import java.util.Iterator;

/**
 * DefaultGpcBoxTable.
 * 
 */
public final class DefaultGpcBoxTable extends LAbstractTableRenderer {

	/**
	 * Only the no-argument and context constructors create an empty 'box' collection; the others
	 * use the caller's, which doRender needs non-null.
	 */
	private LMultiData data = null;
	private String title = "";

	/**
	 * default constructor
	 * 
	 */
	public DefaultGpcBoxTable() {
		this.data = new LMultiData("box");
	}

	/**
	 * constructor
	 * 
	 * @param data LMultiData 데이터
	 */
	public DefaultGpcBoxTable(LMultiData data) {
		this.data = data;
	}

	/**
	 * constructor
	 * 
	 * @param data MultiData
	 * @param title 테이블제목
	 */
	public DefaultGpcBoxTable(LMultiData data, String title) {
		this.data = data;
		this.title = title;
	}

	/**
	 * Constructor
	 * 
	 * @param ctx context
	 */
	public DefaultGpcBoxTable(HashMap ctx) {
		super(ctx);
		this.data = new LMultiData("box");
	}

	protected String doRender() {

		StringBuffer gpcBox = new StringBuffer();

		gpcBox
				.append("<Table border=1 cellpadding=2 cellspacing=0 width=\'100%\'>")
				.append(
						"              <tr><td width=20% align=center> 필드명 </td>\n").append(
						"\t\t\t\t\t\t\t\t\t<td width=10% align=center> 갯수 </td>\n").append(
						"\t\t\t\t\t\t\t\t\t<td align=center> 값 </td>\n").append(
						"\t\t\t\t\t\t\t</tr>\n");

		Iterator i = data.keySet().iterator();

		while (i.hasNext()) {
			String single = (String) i.next();
			gpcBox.append(new StringBuffer("<TR><TD>").append(escapeHtml(single)).append(
					"</TD>").toString());
			gpcBox.append(new StringBuffer("<TD>&nbsp;").append(
					data.getDataCount(single)).append("</TD>").toString());
			gpcBox.append("<TD>&nbsp;");

			for (int idx = 0; idx < data.getDataCount(single); idx++) {
				gpcBox.append(escapeHtml(data.getString(single, idx)));
				// Puts a comma between values but not after the last, so values 'a' and 'b' give
				// 'a, b'.
				if (idx != data.getDataCount(single) - 1)
					gpcBox.append(", ");
			}
			gpcBox.append("</TD></TR>");
		}
		gpcBox.append("</Table>");

		return gpcBox.toString();

	}

	public void initContext() {
		this.putToContext("title", title);
	}

	private static String escapeHtml(String s) {
		// A null string is written as the text null rather than failing.
		if (s == null)
			return "null";
		StringBuffer sb = new StringBuffer(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			// Replaces the five characters that carry meaning in HTML, so 'a<b' becomes 'a&lt;b';
			// all others pass through.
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
