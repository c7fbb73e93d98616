/*
 * Wraps content in a panel of nested tables. preRender writes a start marker comment, a
 * blue-bordered outer table, and a white inner table whose first row holds a separate title table
 * showing the context title in bold white on dark blue, then opens a second-row cell for content.
 * postRender closes that cell, its row and both enclosing tables, then writes the end marker.
 */
package raltevan.sample.front.renderer.template;

import raltevan.front.renderer.template.LAbstractTemplate;

public class TableShowGPCTemplate extends LAbstractTemplate {

	public String preRender() {
		StringBuffer preTagBuf = new StringBuffer();
		String comment = new StringBuffer("<!-- ").append(this.getClass().getName())
				.append(" start -->\n").toString();
		// These fragments carry no newline characters, so apart from the marker comment the
		// generated markup comes out on a single line.
		preTagBuf.append("<table width=100% border=0 cellspacing=0 cellpadding=1 bgcolor=#6666FF>")
				.append("    <tr> ").append("      <td> ").append(
						"        <table width=100% border=0 cellspacing=0 cellpadding=5 bgcolor=white>")
				.append("          <tr> ").append("            <td>").append(
						"              <table width='100%' border='0' cellspacing='3' cellpadding='3'>")
				.append("                <tr> ").append(
						"                  <td bgcolor='#000066'><font color='#FFFFFF'><b>")
				.append(getFromContext("title")).append(
						"\t\t</b></font></td>").append("                </tr>")
				.append("              </table>").append("            </td>").append(
						"          </tr>").append("          <tr> ").append(
						"            <td>");
		return new StringBuffer(comment).append(preTagBuf.toString()).toString();
	}

	public String postRender() {
		StringBuffer postTagBuf = new StringBuffer();
		String comment = new StringBuffer("<!-- ").append(this.getClass().getName())
				.append(" end -->\n").toString();
		postTagBuf.append("            </td> ").append("          </tr> ").append(
				"        </table>  ").append("      </td>  ").append(
				"    </tr>  ").append("  </table>  ");
		return new StringBuffer(postTagBuf.toString()).append(comment).toString();
	}
}
