/*
 * Wraps content in a bordered, titled panel. preRender writes a start marker comment and nested
 * tables whose first inner row holds the context title on a tan background and whose second row
 * opens a cell for content. postRender closes that cell, the inner table and the outer row and
 * table, then writes the end marker.
 */
package raltevan.sample.front.renderer.template;

import raltevan.front.renderer.template.LAbstractTemplate;

public class TableLxartTemplate extends LAbstractTemplate {

	public String preRender() {
		StringBuffer preTagBuf = new StringBuffer();
		String comment = new StringBuffer("<!-- ").append(this.getClass().getName())
				.append(" start -->\n").toString();
		preTagBuf
				.append("<TABLE WIDTH='100%' BORDER='0' CELLSPACING='1' CELLPADDING='0' bgcolor='#000000'> \n")
				.append("<TR> \n")
				.append("\t<TD> \n")
				.append("\t<table width='100%' border='0' cellspacing='1' cellpadding='2'> \n")
				.append("\t<tr> \n")
				.append("\t\t<td bgcolor='#CFCFBB' align='center'> \n")
				.append(getFromContext("title")).append("\t\t</TD> \n")
				.append("\t</tr> \n").append("\t<tr> \n")
				.append("\t\t<td bgcolor='#F8F1D6'>");
		return new StringBuffer(comment).append(preTagBuf.toString()).toString();
	}

	public String postRender() {
		StringBuffer postTagBuf = new StringBuffer();
		String comment = new StringBuffer("<!-- ").append(this.getClass().getName())
				.append(" end -->\n").toString();
		postTagBuf.append("\t\t</td> \n").append("\t</tr></table> \n")
				.append("</TR></TABLE> \n");
		return new StringBuffer(postTagBuf.toString()).append(comment).toString();
	}
}
