/*
 * Renders the parameters of an LMultipartRequest as an HTML table, one row per name with its value
 * count and comma-joined values. When any value of a name has an uploaded file, a nested table
 * goes inside that value cell, listing each file entry as field value, file name, server path and
 * size. Every text written is escaped through escapeHtml except the size, which is written as is.
 */
package raltevan.sample.front.renderer.bean;

import raltevan.front.fileupload.LMultipartRequest;
import raltevan.front.renderer.bean.LAbstractTableRenderer;

import java.util.Enumeration;
import java.util.HashMap;

/**
 * DefaultGpcMultipartTable.
 * 
 */
public final class DefaultGpcMultipartTable extends LAbstractTableRenderer {

	private LMultipartRequest mReq = null;
	private String title = "";

	/**
	 * default constructor
	 * 
	 */
	public DefaultGpcMultipartTable() {
	}

	/**
	 * constructor
	 * 
	 * @param ctx context
	 */
	public DefaultGpcMultipartTable(HashMap ctx) {
		super(ctx);
	}

	/**
	 * constructor
	 * 
	 * @param mReq LMultipartRequest 
	 */
	public DefaultGpcMultipartTable(LMultipartRequest mReq) {
		this.mReq = mReq;
	}

	/**
	 * constructor
	 * 
	 * @param mReq LMultipartRequest 
	 * @param title 테이블제목
	 */
	public DefaultGpcMultipartTable(LMultipartRequest mReq, String title) {
		this.mReq = mReq;
		this.title = title;
	}

	public String doRender() {

		StringBuffer gpcHttp = new StringBuffer();

		// Holds the previous name so that a name repeated straight after itself is shown once; a
		// repeat after another name is not caught.
		String oldKey = "";
		String key = "";

		gpcHttp
				.append("<Table border=1 cellpadding=2 cellspacing=0 width=\'100%\'>")
				.append(
						"              <tr><td width=20% align=center> 필드명 </td>\n").append(
						"\t\t\t\t\t\t\t\t\t<td width=10% align=center> 갯수 </td>\n").append(
						"\t\t\t\t\t\t\t\t\t<td align=center> 값 </td>\n").append(
						"\t\t\t\t\t\t\t</tr>\n");

		Enumeration e = mReq.getParameterNames();
		boolean isFileExist = false;

		while (e.hasMoreElements()) {
			// Reset for each name so one name's file does not open a nested table for the next.
			isFileExist = false;

			key = (String) e.nextElement();
			if (key.equals(oldKey))
				continue;

			oldKey = key;

			String[] values = mReq.getParameterValues(key);

			gpcHttp.append(new StringBuffer("<TR><TD>").append(escapeHtml(key)).append(
					"</TD>").toString());
			gpcHttp.append(new StringBuffer("<TD>").append(
					mReq.getParameterValues(key).length).append("</TD>")
					.toString());
			gpcHttp.append("<TD>&nbsp;");

			for (int jdx = 0; jdx < values.length; jdx++) {
				gpcHttp.append(escapeHtml(mReq.getParameterValues(key)[jdx]));
				if (jdx != values.length - 1)
					gpcHttp.append(", ");

				// Assumes getFileInfos(key) has at least as many entries as there are values,
				// indexed alike; a shorter array throws.
				if (mReq.getFileInfos(key)[jdx].getFileName() != null)
					isFileExist = true;
			}

			if (isFileExist) {
				gpcHttp
						.append("<Table border=1 cellpadding=2 cellspacing=0 width=\'100%\'>");

				for (int kdx = 0; kdx < mReq.getFileInfos(key).length; kdx++) {

					gpcHttp.append("<TR><TD>&nbsp;");

					// Entries without a file name still produce an empty row in the nested table.
					if (mReq.getFileInfos(key)[kdx].getFileName() != null) {
						// String.valueOf turns a null field into the text null before escaping, so
						// each file entry reads like v[a.txt] -> /up/a.txt (12).
						gpcHttp
								.append(new StringBuffer(escapeHtml(String
										.valueOf(mReq.getFileInfos(key)[kdx]
												.getFieldValue()))).append("[")
										.toString());

						gpcHttp
								.append(new StringBuffer(escapeHtml(String
										.valueOf(mReq.getFileInfos(key)[kdx]
												.getFileName()))).append("] -> ")
										.toString());

						gpcHttp.append(new StringBuffer(escapeHtml(String
								.valueOf(mReq.getFileInfos(key)[kdx]
										.getServerPath()))).append(" (")
								.toString());
						gpcHttp.append(new StringBuffer(String.valueOf(mReq
								.getFileInfos(key)[kdx].getSize())).append(")")
								.toString());
					}
					gpcHttp.append("</TD></TR>");
				}
				gpcHttp.append("</Table>");
			}// if(...)->end
			// Closes the value cell opened before the loop, after any nested table.
			gpcHttp.append("</TD></TR>");
		}// while->end

		gpcHttp.append("</Table>");

		return gpcHttp.toString();

	}

	public void initContext() {
		this.putToContext("title", title);
	}

	private static String escapeHtml(String s) {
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
