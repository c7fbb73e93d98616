/*
 * Handles an Excel download request: it reads the request data, resolves the query parameter to
 * SQL through LSQLQuery.getQuery, runs it, and stores the result and a file name as request
 * attributes for later processing of the same request.
 */
package raltevan.sample.service.excel.download;

import devon.core.collection.LData;

import raltevan.front.command.LCommandIF;
import raltevan.front.util.LCollectionUtility;
import raltevan.service.excel.util.LSQLQuery;
import raltevan.service.excel.util.LSQLResult;

import java.sql.SQLException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Excel Download
 */
public class ExcelDownCommand implements LCommandIF {

	/**
	 * 
	 * 
	 * @param req
	 *            HttpServletRequest
	 * @param res
	 *            HttpServletResponse
	 */
	public void execute(HttpServletRequest req, HttpServletResponse res)
			throws SQLException {

		LData box = LCollectionUtility.getData(req);
		// 화일명
		String file_name = box.getString("file_name");
		String sql = LSQLQuery.getQuery(box.getString("query"));
		// A blank or whitespace-only file_name, for example "  ", falls back to excel_data.xls.
		if (file_name.trim().length() == 0) {
			file_name = "excel_data.xls";
		}

		// 쿼리실행
		LSQLQuery query = new LSQLQuery(sql);
		// An SQLException here propagates out of execute before either request attribute is set.
		LSQLResult result = query.execute();

		// 쿼리 결과 담기
		req.setAttribute("result", result);

		// 화일명
		req.setAttribute("file_name", file_name);
	}
}
