/*
 * Produces the opening and closing HTML for a month calendar. preRender writes a start marker
 * comment, a year/month caption and an open bordered table with a seven-cell weekday header row.
 * postRender closes that table and writes the matching end marker, so preRender's output must come
 * before whatever sits between the two.
 */
package raltevan.sample.front.renderer.template;

import raltevan.front.renderer.template.LAbstractTemplate;

public class CalendarOfficePuls extends LAbstractTemplate {

	public String preRender() {
		StringBuffer preTagBuf = new StringBuffer();
		String comment = new StringBuffer("<!-- ").append(this.getClass().getName())
				.append(" start -->\n").toString();
		// Year and month come from the template context and are inserted as they are, each
		// followed by its Korean unit, and the caption ends with a line break.
		preTagBuf.append(getFromContext("year")).append("년")
				.append(getFromContext("month")).append("월 <BR>");
		preTagBuf
				.append("<TABLE cellSpacing=0 cellPadding=3 width='100%' bgColor=white border=1> \n")
				.append("  <TR>\n")
				.append("    <TH bgColor=#730012><font color='#FFFFFF'>일</font>\n")
				.append("    <TH bgColor=#002861><font color='#FFFFFF'>월</font>\n")
				.append("    <TH bgColor=#002861><font color='#FFFFFF'>화</font>\n")
				.append("    <TH bgColor=#002861><font color='#FFFFFF'>수</font>\n")
				.append("    <TH bgColor=#002861><font color='#FFFFFF'>목</font>\n")
				.append("    <TH bgColor=#002861><font color='#FFFFFF'>금</font>\n")
				.append("    <TH bgColor=#003da0><font color='#FFFFFF'>토</font>\n")
				.append("  </TR>\n");
		return new StringBuffer(comment).append(preTagBuf.toString()).toString();
	}

	public String postRender() {
		StringBuffer postTagBuf = new StringBuffer();
		String comment = new StringBuffer("<!-- ").append(this.getClass().getName())
				.append(" end -->\n").toString();
		postTagBuf.append("</table>\n");
		return new StringBuffer(postTagBuf.toString()).append(comment).toString();
	}

}
