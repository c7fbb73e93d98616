package raltevan.service.excel.util;

import java.io.IOException;
import java.io.OutputStream;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;

/**
 * 쿼리 결과: 컬럼명, 그 다음 행들. 값은 문자열이다.
 */
public class LSQLResult {
	/** String[]의 List, 첫 줄은 컬럼명 */
	private List rows = new ArrayList();

	LSQLResult(ResultSet rs) throws SQLException {
		ResultSetMetaData meta = rs.getMetaData();
		String[] names = new String[meta.getColumnCount()];
		for (int idx = 0; idx < names.length; idx++)
			names[idx] = meta.getColumnLabel(idx + 1);
		rows.add(names);
		while (rs.next()) {
			String[] row = new String[names.length];
			for (int idx = 0; idx < row.length; idx++)
				row[idx] = rs.getString(idx + 1);
			rows.add(row);
		}
	}

	/**
	 * 결과를 xls로 쓴다. 첫 행은 컬럼명이다.
	 * 
	 * @param out 출력
	 */
	public void writeExcel(OutputStream out) throws IOException {
		HSSFWorkbook workbook = new HSSFWorkbook();
		HSSFSheet sheet = workbook.createSheet();
		for (int rdx = 0; rdx < rows.size(); rdx++) {
			String[] values = (String[]) rows.get(rdx);
			HSSFRow row = sheet.createRow(rdx);
			for (int cdx = 0; cdx < values.length; cdx++)
				row.createCell(cdx).setCellValue(values[cdx]);
		}
		workbook.write(out);
		workbook.close();
	}
}
