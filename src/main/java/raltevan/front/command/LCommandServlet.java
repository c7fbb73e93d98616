package raltevan.front.command;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * init-param command의 Command를 실행하고 init-param view로 forward한다.
 */
public class LCommandServlet extends HttpServlet {
	private LCommandIF command = null;

	public void init() throws ServletException {
		try {
			command = (LCommandIF) Class.forName(getInitParameter("command")).newInstance();
		} catch (Exception e) {
			throw new ServletException(e);
		}
	}

	protected void service(HttpServletRequest req, HttpServletResponse res)
			throws ServletException, IOException {
		try {
			command.execute(req, res);
		} catch (Exception e) {
			throw new ServletException(e);
		}
		req.getRequestDispatcher(getInitParameter("view")).forward(req, res);
	}
}
