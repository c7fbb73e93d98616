package raltevan.service.mail;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

/**
 * mail.properties의 설정으로 HTML 메일을 SMTP로 보낸다.
 * 설정 key는 설정명으로 시작한다: default.host, default.port, default.from, default.to
 */
public class LMail {
	private String configName;
	private String host;
	private String port;
	private String from;
	private String to;
	private String subject = "";
	private String html = "";

	/**
	 * @param configName 설정명
	 * @throws LMailException 없는 설정명
	 */
	public LMail(String configName) throws LMailException {
		Properties conf = new Properties();
		try {
			InputStream in = getClass().getResourceAsStream("/mail.properties");
			conf.load(in);
			in.close();
		} catch (IOException e) {
			throw new LMailException("mail.properties", e);
		}
		this.configName = configName;
		host = conf.getProperty(configName + ".host");
		port = conf.getProperty(configName + ".port");
		from = conf.getProperty(configName + ".from");
		to = conf.getProperty(configName + ".to");
		if (host == null)
			throw new LMailException("mail config not found: " + configName, null);
	}

	public void printCurrentConfigInfo() {
		System.out.println("[" + configName + "] host=" + host + ", port=" + port
				+ ", from=" + from + ", to=" + to);
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public void setHtml(String html) {
		this.html = html;
	}

	/**
	 * text/html UTF-8 메일을 보낸다.
	 */
	public void send() throws LMailException {
		Properties props = new Properties();
		props.put("mail.smtp.host", host);
		props.put("mail.smtp.port", port);
		try {
			MimeMessage message = new MimeMessage(Session.getInstance(props));
			message.setFrom(new InternetAddress(from));
			message.setRecipients(Message.RecipientType.TO, InternetAddress.parse(to));
			message.setSubject(subject, "UTF-8");
			message.setContent(html, "text/html; charset=UTF-8");
			Transport.send(message);
		} catch (MessagingException e) {
			throw new LMailException("mail not sent", e);
		}
	}
}
