/*
 * Builds a two-part titled box. preRender writes a start marker comment and a complete title table
 * (a grey title row followed by a thin orange row), then opens a second, nested table pair whose
 * innermost cell stays open for content. postRender closes only that second structure, innermost
 * first, and adds the end marker; the title table is already ended inside preRender.
 */
package raltevan.sample.front.renderer.template;

import raltevan.front.renderer.template.LAbstractTemplate;

public class TableNewsForgeTemplate extends LAbstractTemplate {

	public String preRender() {
		StringBuffer preTagBuf = new StringBuffer();
		String comment = new StringBuffer("<!-- ").append(this.getClass().getName())
				.append(" start -->\n").toString();
		preTagBuf
				.append("<table width='100%' border='0' cellspacing='0' cellpadding='0'> \n")
				.append("  <tr align='CENTER' bgcolor='#666666'>  \n")
				.append("    <td height='20'><font size='-1' color='#EFEFEF' ><b>")
				.append(getFromContext("title")).append("</b></font></td> \n")
				.append("  <tr bgcolor='#FFCC66'>  \n")
				.append("    <td></td> \n").append("  </tr> \n")
				.append("</table> \n")
				.append("<table width='100%' border='0' cellspacing='0' cellpadding='1' bgcolor='#EFEFEF'> \n")
				.append("  <tr bgcolor='#666666'>  \n").append("    <td>  \n")
				.append(
						"      <table width='100%' border='0' cellspacing='0' cellpadding='2' bgcolor='#EFEFEF'> \n")
				.append("        <tr>  \n")
				.append("          <td valign='MIDDLE' align='center' >");
		// The returned text ends inside an open centered cell, so anything written between
		// preRender and postRender lands in that cell.
		return new StringBuffer(comment).append(preTagBuf.toString()).toString();
	}

	public String postRender() {
		StringBuffer postTagBuf = new StringBuffer();
		String comment = new StringBuffer("<!-- ").append(this.getClass().getName())
				.append(" end -->\n").toString();
		postTagBuf.append("          </td> \n").append("        </tr> \n")
				.append("      </table> \n").append("    </td> \n")
				.append("  </tr> \n").append("</table> \n");
		return new StringBuffer(postTagBuf.toString()).append(comment).toString();
	}
}
