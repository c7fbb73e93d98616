/*
 * Wraps content in a titled panel. preRender writes a start marker comment, a blue outer table
 * used as a border, and an inner white table whose first row centers the context title in bold
 * white on dark blue and whose second row opens a full-width cell for content. postRender closes
 * the open content cell and the enclosing tables, then appends the end marker.
 */
package raltevan.sample.front.renderer.template;

import raltevan.front.renderer.template.LAbstractTemplate;

public class TableXjsvTemplate extends LAbstractTemplate {

	public String preRender() {
		StringBuffer preTagBuf = new StringBuffer();
		String comment = new StringBuffer("<!-- ").append(this.getClass().getName())
				.append(" start -->\n").toString();
		preTagBuf
				.append("<table width=100% border=0 cellspacing=0 cellpadding=1 bgcolor=#6666FF> \n")
				.append("    <tr> \n")
				.append("      <td> \n")
				.append(
						"        <table width=100%  border=0 cellspacing=3 cellpadding=5 bgcolor=white> \n")
				.append("          <tr> \n").append(
						"            <td width=100% bgcolor='#000099'> \n").append(
						"              <div align='center'><b><font color='#FFFFFF'> \n")
				.append(getFromContext("title")).append(
						"              </font></b></div> \n").append("            </td> \n")
				.append("          </tr> \n").append("          <tr>  \n").append(
						"            <td width=100% bgcolor='white'>  \n");
		return new StringBuffer(comment).append(preTagBuf.toString()).toString();
	}

	public String postRender() {
		StringBuffer postTagBuf = new StringBuffer();
		String comment = new StringBuffer("<!-- ").append(this.getClass().getName())
				.append(" end -->\n").toString();
		postTagBuf.append("            </td> \n").append("        </table> \n")
				.append("      </td> \n").append("    </tr> \n")
				.append("  </table> \n");
		return new StringBuffer(postTagBuf.toString()).append(comment).toString();
	}
}
