package raltevan.front.command;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * LCommandServlet이 실행하는 Command.
 */
public interface LCommandIF {

	void execute(HttpServletRequest req, HttpServletResponse res) throws Exception;
}
