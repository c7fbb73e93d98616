/*
 * Checks the HTML that the renderer beans produce: a table, a calendar, a combo list and a box
 * table, each either on its own or filled into a template. Each test builds one bean, calls render
 * and then asserts on substrings, on their order or on the number of rows in the output. Because
 * of this, changing the spacing, case or entity escaping in a bean's markup breaks these tests.
 */
package raltevan.sample.front.renderer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import devon.core.collection.LMultiData;

import raltevan.sample.front.renderer.bean.DefaultCalendarRenderer;
import raltevan.sample.front.renderer.bean.DefaultComboListRenderer;
import raltevan.sample.front.renderer.bean.DefaultGpcBoxTable;
import raltevan.sample.front.renderer.bean.DefaultTableRenderer;
import raltevan.sample.front.renderer.template.CalendarOfficePuls;
import raltevan.sample.front.renderer.template.TableCircleTemplate;

import java.util.GregorianCalendar;
import java.util.HashMap;

import org.junit.Test;

public class RendererTest {

	@Test
	public void tableBeanInTemplate() {
		String html = new DefaultTableRenderer("body", "Title").render(new TableCircleTemplate());
		int title = html.indexOf("<b>Title</b>");
		int body = html.indexOf("<table><tr><td>body</td></tr></table>");
		assertTrue(title > 0 && body > title);
		assertTrue(html.indexOf("TableCircleTemplate end") > body);
	}

	@Test
	public void calendarShowsMonth() {
		// The date string picks December 2026. That month starts on a Tuesday, so the first week
		// row has two blank cells for Sunday and Monday. It ends on Thursday the 31st, which
		// leaves two blanks for Friday and Saturday.
		String html = new DefaultCalendarRenderer("20261215").render(new CalendarOfficePuls());
		assertTrue(html.contains("2026년12월"));
		assertTrue(html.contains("<TR><TD>&nbsp;</TD><TD>&nbsp;</TD><TD>12.01</TD>"));
		assertTrue(html.contains("<TD>12.31</TD><TD>&nbsp;</TD><TD>&nbsp;</TD></TR>"));
		// The subtraction drops two pieces of the split that are not week rows. That leaves
		// exactly five weeks: Nov 29 to Dec 5, then the weeks through Dec 27 to 31.
		assertEquals(5, html.split("</TR>").length - 2);
	}

	@Test
	public void calendarShowsRangeAcrossMonths() {
		// GregorianCalendar months are zero-based, so 11 is December and 0 is January. Dec 30,
		// 2026 is a Wednesday, which gives three leading blanks, and Jan 2, 2027 is a Saturday, so
		// the whole range fits in one row with no closing blanks.
		String html = new DefaultCalendarRenderer(new GregorianCalendar(2026, 11, 30),
				new GregorianCalendar(2027, 0, 2)).render();
		assertEquals("<TR><TD>&nbsp;</TD><TD>&nbsp;</TD><TD>&nbsp;</TD><TD>12.30</TD><TD>12.31</TD>"
				+ "<TD>1.01</TD><TD>1.02</TD></TR>\n", html);
	}

	@Test
	public void comboMarksSelected() {
		HashMap rows = new HashMap();
		rows.put("1", "one");
		rows.put("2", "two");
		// The output asserted below shows what the arguments become: name "code", size 3 and the
		// multiple flag. The rows come from a HashMap, so option order is not fixed, and only
		// contains is used for the options.
		DefaultComboListRenderer combo = new DefaultComboListRenderer(rows, "code", 3, true);
		combo.setSelectedCode("2");
		String html = combo.render();
		assertTrue(html.startsWith("<select name=\"code\" size=\"3\" multiple>"));
		// The selected option carries two spaces before "selected", while an unselected option has
		// one space before ">".
		assertTrue(html.contains("<option value=\"2\"  selected >two</option>"));
		assertTrue(html.contains("<option value=\"1\" >one</option>"));
		assertTrue(html.endsWith("</select>\n"));
	}

	@Test
	public void boxTableShowsCountAndEscapedValues() {
		LMultiData data = new LMultiData("box");
		// Two values under one key become a single row. It shows the count 2 and the values joined
		// by ", ", with the key and the values HTML-escaped.
		data.add("a<b", "x&y");
		data.add("a<b", "z");
		String html = new DefaultGpcBoxTable(data, "Box").render();
		assertTrue(html.contains("<TR><TD>a&lt;b</TD><TD>&nbsp;2</TD><TD>&nbsp;x&amp;y, z</TD></TR>"));
		assertFalse(html.contains("x&y"));
		// The no-argument constructor still closes its header row and the table.
		assertTrue(new DefaultGpcBoxTable().render().endsWith("</tr>\n</Table>"));
	}
}
