package raltevan.sample.service.message;

import devon.core.log.LLog;

import raltevan.front.renderer.bean.LAbstractTableRenderer;
import raltevan.service.message.LMessageException;
import raltevan.service.message.LMessageSource;

import java.util.HashMap;

/**
 * 상태메시지를 보여주기 위해 메시지 코드에 따라 말풍선을 보여준다.
 */
public class CommonResultRenderer extends LAbstractTableRenderer {
    /** 메시지 타이틀 */
    private String title = "";
    
    /** 메시지 부타이틀 */
    private String subtitle = "";
    
    /** 메시지 */
    private String message = "";
    
    /** 이미지 위치 */
    private String image = "";
    
    /** 아이콘 위치 */
    private String icon = "";
    
    /**
     * 생성자입니다.
     */
    public CommonResultRenderer() {
		super();
	}

	/**
     * 생성자입니다.
     * 
     * @param ctx 컨텍스트
     */
    public CommonResultRenderer(HashMap ctx) {
        super(ctx);
    }

    /**
     * 생성자입니다.
     * 
     * @param confCode 메시지 코드
     */
    public CommonResultRenderer(String confCode) {
        // Calls no superclass constructor with a context, so only the fields set from the code are
        // filled.
        resolveConfCode(confCode);
    }

    /**
     * 출력 내용을 치환합니다.
     * 
     * @return 치환된 문자열
     */
	public String doRender() {
		StringBuffer tagBuf = new StringBuffer();
		// The closing marker is appended after the table so the source shows where this renderer's
		// output ends.
		String comment = new StringBuffer("<!-- ").append(getClass().getName()).append(" end -->\n").toString();
		
        tagBuf.append(" <table bgcolor=#ffffff border=0 cellpadding=0 cellspacing=5 width='100%'> \n")
               .append("   <tr>  \n")
               .append("     <td width='11%' valign='middle'>  \n")
               .append("       <div align='center'>").append("<img src='").append(icon).append("'>  \n")
               .append("       </div> \n")
               .append("     </td> \n")
               .append("     <td width='89%' align='center'> \n")
               .append(message)
               .append("     </td> \n")
               .append("   </tr> \n")
               .append(" </table> \n");
		
        return new StringBuffer(tagBuf.toString()).append(comment).toString();
	}

    /**
     * 아이콘 위치를 반환합니다.
     * 
     * @return 아이콘 위치
     */
    public String getIcon() {
        return icon;
    }

    /**
     * 이미지 위치를 반환합니다.
     * 
     * @return 이미지 위치
     */
    public String getImage() {
        return image;
    }

    /**
     * 메시지를 반환합니다.
     * 
     * @return 메시지
     */
    public String getMessage() {
        return message;
    }

    /**
     * 메시지 부타이틀을 반환합니다.
     * 
     * @return 메시지 부타이틀
     */
    public String getSubtitle() {
        return subtitle;
    }

    /**
     * 메시지 타이틀을 반환합니다.
     * 
     * @return 메시지 타이틀
     */
    public String getTitle() {
        return title;
    }

    /**
     * 메시지 타이틀을 컨텍스트에 넣는다.
     */
    public void initContext() {
        putToContext("title", title);
    }

    /**
     * 메시지 코드를 구분해서 각 필드를 세팅한다.
     * 
     * @param confCode 메시지 코드
     */
	public void resolveConfCode(String confCode) {
		// 타입을 먼저 추출한다.
		int startIdx = confCode.indexOf(".");
		// The type is the text between the first and second dots, so "a.err.001" gives "err"; a
		// code with fewer than two dots makes substring throw.
		int endIdx = confCode.indexOf(".", startIdx + 1);
		String type = confCode.substring(startIdx + 1, endIdx);
		// Picks 1 to 5 at random, so each render may show a different icon of the same type.
		String rNumber = Integer.toString((int) (Math.random() * 5) + 1);
		try {
			image = new LMessageSource().getMessage(
					new StringBuffer(
							"ebook.common.msg.image.").append(type)
							.toString());
			String param = new LMessageSource().getMessage(
					new StringBuffer("ebook.common.msg.param.").append(type)
							.toString());
			icon = new LMessageSource().getMessage(
					new StringBuffer("ebook.common.msg.icon.")
					.append(type).append(".").append(rNumber)
							.toString());
			subtitle = new LMessageSource().getMessage(
					new StringBuffer("ebook.common.msg.subtitle.").append(
							type).toString());
			// The full code is the message key, while the other keys are built from the type
			// alone.
			message = new LMessageSource().getMessage(confCode);
			// The title is formatted with the param value read above, so param must be fetched
			// first.
			title = new LMessageSource().getMessage(
					new StringBuffer("ebook.common.msg.title.").append(
							type).toString(), param);
		} catch (LMessageException me) {
			// On a lookup failure, fields set so far keep their new values and the rest keep their
			// previous ones.
			LLog.err.println(new StringBuffer(
					"[C]CommonResultRenderer : ").append(
					me.toString()).toString());
		}
	}

    /**
     * 뒤로 가기 버튼 태그를 반환합니다.
     * 
     * @return 버튼 태그
     */
    public String showBack() {
        return "<input type='button' value='뒤로' onclick='javascript:window.history.back()'>";
    }

    /**
     * 주어진 라벨로 뒤로 가기 버튼 태그를 반환합니다.
     * 
     * @param label 버튼 라벨
     * @return 버튼 태그
     */
    public String showBack(String label) {
        // The label is inserted into the value attribute without escaping.
        return new StringBuffer("<input type='button' value='").append(label).append("' onclick='javascript:window.history.back()'>").toString();
    }
}
