package raltevan.service.excel.process;

import raltevan.service.excel.util.LExcelBatchResult;
import raltevan.service.excel.util.LSQLQuery;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Properties;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.DataFormatter;

/**
 * excelbatch.properties의 배치작업을 순서대로 실행해 xls의 행들을 삽입한다.
 */
public class LExcelBatchProcessor {

	/**
	 * @param file xls 화일
	 * @param transactionYn true: workbook 전체가 트랜잭션 하나, false: 배치작업마다 트랜잭션
	 * @return 배치작업 결과
	 */
	public LExcelBatchResult process(File file, boolean transactionYn) throws IOException, SQLException {
		Properties conf = new Properties();
		InputStream in = getClass().getResourceAsStream("/excelbatch.properties");
		conf.load(in);
		in.close();
		InputStream xls = new FileInputStream(file);
		HSSFWorkbook workbook = new HSSFWorkbook(xls);
		xls.close();
		LExcelBatchResult result = new LExcelBatchResult();
		Connection con = LSQLQuery.getConnection();
		try {
			con.setAutoCommit(false);
			for (int job = 1; conf.getProperty("job." + job + ".sql") != null; job++) {
				String sql = conf.getProperty("job." + job + ".sql");
				try {
					int count = insert(con, workbook, conf.getProperty("job." + job + ".sheet"),
							Integer.parseInt(conf.getProperty("job." + job + ".startRow")), sql);
					if (!transactionYn)
						con.commit();
					result.add(sql, count, null);
				} catch (SQLException e) {
					con.rollback();
					result.add(sql, 0, e);
					if (transactionYn) {
						result.rollbackAll(e);
						break;
					}
				}
			}
			con.commit();
		} finally {
			con.close();
			workbook.close();
		}
		return result;
	}

	/**
	 * @param startRow 첫 데이터 행, 1부터
	 * @return 삽입한 행 수
	 */
	private int insert(Connection con, HSSFWorkbook workbook, String sheetName, int startRow,
			String sql) throws SQLException {
		HSSFSheet sheet = workbook.getSheet(sheetName);
		if (sheet == null)
			throw new SQLException("sheet not found: " + sheetName);
		DataFormatter formatter = new DataFormatter();
		PreparedStatement stmt = con.prepareStatement(sql);
		int params = stmt.getParameterMetaData().getParameterCount();
		int count = 0;
		for (int rdx = startRow - 1; rdx <= sheet.getLastRowNum(); rdx++) {
			HSSFRow row = sheet.getRow(rdx);
			if (row == null)
				continue;
			for (int cdx = 0; cdx < params; cdx++)
				stmt.setString(cdx + 1, formatter.formatCellValue(row.getCell(cdx)));
			count += stmt.executeUpdate();
		}
		stmt.close();
		return count;
	}
}
