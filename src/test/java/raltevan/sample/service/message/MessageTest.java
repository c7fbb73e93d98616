/*
 * Checks that a result renderer resolves a message code into title, subtitle, message and icon,
 * and puts the icon and message into its HTML. An unknown code type leaves every field empty.
 */
package raltevan.sample.service.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import raltevan.sample.front.renderer.bean.DefaultCommonResultRenderer;

import org.junit.Test;

public class MessageTest {

	@Test
	public void knownCodeFillsFields() {
		CommonResultRenderer renderer = new CommonResultRenderer("sample.info.001");
		assertEquals("처리 완료", renderer.getTitle());
		assertEquals("알림", renderer.getSubtitle());
		assertEquals("저장되었습니다.", renderer.getMessage());
		assertEquals("images/blank.gif", renderer.getIcon());
		String html = renderer.render();
		assertTrue(html.contains("<img src='images/blank.gif'>"));
		assertTrue(html.contains("저장되었습니다."));
		// DefaultCommonResultRenderer resolves codes the same way. The error code gives the
		// failure title.
		assertEquals("처리 실패", new DefaultCommonResultRenderer("sample.error.001").getTitle());
	}

	@Test
	public void unknownTypeLeavesFieldsEmpty() {
		// With an unknown type part "nope", every field comes back as "" rather than null, so
		// callers can render it directly.
		CommonResultRenderer renderer = new CommonResultRenderer("sample.nope.001");
		assertEquals("", renderer.getTitle());
		assertEquals("", renderer.getImage());
		assertEquals("", renderer.getMessage());
	}
}
