/*
 * Wraps content in a titled box built from nested tables. preRender emits a start marker comment,
 * an outer black table acting as a one-pixel border, and an inner table whose first row shows the
 * context title in bold white and whose second row is left open for content. postRender closes
 * those elements innermost first, then appends the end marker.
 */
package raltevan.sample.front.renderer.template;

import raltevan.front.renderer.template.LAbstractTemplate;

public class TableCircleTemplate extends LAbstractTemplate {

	public String preRender() {
		StringBuffer preTagBuf = new StringBuffer();
		String comment = new StringBuffer("<!-- ").append(this.getClass().getName())
				.append(" start -->\n").toString();
		preTagBuf
				.append("<table width='100%' border='0' cellspacing='0' cellpadding='1' bgcolor='#000000'>\n")
				.append("  <tr> \n").append("    <td> \n")
				.append("      <table width='100%' border='0' cellspacing='0' cellpadding='3'>\n")
				.append("        <tr bgcolor='#336699'> \n")
				.append("          <td align='center'>\n")
				.append("          <font size='-1' color='#ffffff' >\n")
				.append("          <b>").append(getFromContext("title"))
				.append("</b>\n").append("          </font></td>\n")
				.append("        </tr>\n")
				.append("        <tr bgcolor='#FFFFFF'> \n")
				.append("          <td align='center'>\n");
		// The start marker goes before the markup, while postRender puts its end marker after the
		// closing tags, so both markers sit outside the box.
		return new StringBuffer(comment).append(preTagBuf.toString()).toString();
	}

	public String postRender() {
		StringBuffer postTagBuf = new StringBuffer();
		String comment = new StringBuffer("<!-- ").append(this.getClass().getName())
				.append(" end -->\n").toString();
		postTagBuf.append("</td>\n").append("        </tr>\n")
				.append("      </table>\n").append("    </td>\n").append("  </tr>\n")
				.append("</table>\n");
		return new StringBuffer(postTagBuf.toString()).append(comment).toString();
	}
}
