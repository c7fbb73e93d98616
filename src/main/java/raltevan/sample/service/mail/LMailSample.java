/*
 * Sends one HTML mail with a fixed subject using the mail configuration named "default", printing
 * that configuration before sending. An LMailException is printed, and the JVM always exits with
 * status 0.
 */
package raltevan.sample.service.mail;

import devon.core.collection.LData;
import devon.core.collection.LMultiData;

import raltevan.service.mail.LMail;
import raltevan.service.mail.LMailException;

/**
 * 
 * 메일 전송 샘플 클래스입니다.
 */
public class LMailSample {

    /**
     * 생성자
     *  
     */
    public LMailSample() {
        super();

    }

    /**
     * @param args
     */
    public static void main(String[] args) {
        LData ld = new LData("userInfo");
        ld.setString("userName", "Minsu, Kim");
        LMultiData lm = new LMultiData("friends");
        lm.add("name", "xxx");
        lm.add("name", "yyy");
        lm.add("name", "zzz");
        StringBuffer imsi = new StringBuffer();
        // Wraps each "name" value as "[name] ", so the three entries give "[xxx] [yyy] [zzz] "
        // with a trailing space.
        for (int i = 0; i < lm.getDataCount("name"); i++) {
            imsi.append("[");
            imsi.append(lm.getString("name", i));
            imsi.append("] ");
        }
        ld.setString("friends", imsi.toString());
        try {
            LMail mail = new LMail("default");
            mail.printCurrentConfigInfo();
            mail.setSubject("제목 없으면 안 가나 ㅋㅋㅋㅋㅋㅋㅋㅋㅋ");
            mail.setHtml("<html>gogogogo</html>");
            mail.send();
        } catch (LMailException e) {
            e.printStackTrace();
        } finally {
            // Runs after success or failure alike, so the process ends even if the mail library
            // leaves threads running.
            System.exit(0);
        }
    }
}
