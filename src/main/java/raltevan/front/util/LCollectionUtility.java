package raltevan.front.util;

import devon.core.collection.LData;

import java.util.Enumeration;

import javax.servlet.http.HttpServletRequest;

/**
 * Request를 Collection으로 옮긴다.
 */
public class LCollectionUtility {

	/**
	 * @param req HttpServletRequest
	 * @return 파라미터마다 첫 값을 담은 LData
	 */
	public static LData getData(HttpServletRequest req) {
		LData data = new LData("request");
		Enumeration e = req.getParameterNames();
		while (e.hasMoreElements()) {
			String key = (String) e.nextElement();
			data.setString(key, req.getParameter(key));
		}
		return data;
	}
}
