/*
 * Sends mail through LMail using the "default" configuration to a GreenMail SMTP server on its
 * test port, then inspects what arrived: subject, recipient, content type and body.
 */
package raltevan.sample.service.mail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import raltevan.service.mail.LMail;
import raltevan.service.mail.LMailException;

import javax.mail.internet.MimeMessage;

import org.junit.Rule;
import org.junit.Test;

import com.icegreen.greenmail.junit.GreenMailRule;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetupTest;

public class LMailTest {
	/**
	 * The rule starts the server before each test and stops it afterwards, so getReceivedMessages
	 * sees only mail from the current test.
	 */
	@Rule
	public GreenMailRule greenMail = new GreenMailRule(ServerSetupTest.SMTP);

	@Test
	public void sendsHtmlMailToConfiguredRecipient() throws Exception {
		// For this test to pass, the "default" configuration must reach the test SMTP port and
		// address user@localhost.
		LMail mail = new LMail("default");
		mail.setSubject("제목");
		mail.setHtml("<html>gogogogo</html>");
		mail.send();
		MimeMessage[] received = greenMail.getReceivedMessages();
		assertEquals(1, received.length);
		assertEquals("제목", received[0].getSubject());
		assertEquals("user@localhost", received[0].getAllRecipients()[0].toString());
		assertTrue(received[0].getContentType().startsWith("text/html"));
		assertEquals("<html>gogogogo</html>", GreenMailUtil.getBody(received[0]));
	}

	/**
	 * The constructor itself throws LMailException for an unknown configuration name, before any
	 * send is attempted.
	 */
	@Test(expected = LMailException.class)
	public void unknownConfigIsRefused() throws Exception {
		new LMail("nope");
	}
}
