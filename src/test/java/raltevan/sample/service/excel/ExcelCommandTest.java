/*
 * Drives the Excel download and batch-upload commands through LCommandServlet with mocked servlet
 * objects, and also calls the batch processor directly, all against the SAMPLE_MEMBER table. The
 * xls helper builds a two-sheet workbook, run wires the command and view init parameters and
 * checks the forward, and attribute pulls back what the command put on the request. The count
 * helper reads rows back through LSQLQuery. The tests share one database, so each uses its own ID
 * prefix (k, b, d) and filters its counts by that prefix.
 */
package raltevan.sample.service.excel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import raltevan.front.command.LCommandServlet;
import raltevan.service.excel.process.LExcelBatchProcessor;
import raltevan.service.excel.util.LExcelBatchResult;
import raltevan.service.excel.util.LSQLQuery;
import raltevan.service.excel.util.LSQLResult;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.sql.Connection;
import java.util.Arrays;
import java.util.Collections;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletConfig;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.Part;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.Test;
import org.mockito.ArgumentCaptor;

/**
 * src/test/resources/excelbatch.properties adds job 2: sheet MORE into the same table.
 */
public class ExcelCommandTest {

	private static byte[] xls(String[] memberIds, String[] moreIds) throws Exception {
		HSSFWorkbook workbook = new HSSFWorkbook();
		String[][] ids = { memberIds, moreIds };
		for (int sdx = 0; sdx < 2; sdx++) {
			HSSFSheet sheet = workbook.createSheet(sdx == 0 ? "MEMBER" : "MORE");
			sheet.createRow(0).createCell(0).setCellValue("ID");
			for (int rdx = 0; rdx < ids[sdx].length; rdx++) {
				HSSFRow row = sheet.createRow(rdx + 1);
				row.createCell(0).setCellValue(ids[sdx][rdx]);
				row.createCell(1).setCellValue("이름" + ids[sdx][rdx]);
				row.createCell(2).setCellValue(ids[sdx][rdx] + "@localhost");
			}
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		workbook.write(out);
		return out.toByteArray();
	}

	/**
	 * The servlet must be initialised with the config before service is called, since the command
	 * class and view come from its init parameters. verify defaults to exactly one forward of the
	 * same request and response to the dispatcher for the view.
	 */
	private static HttpServletRequest run(String command, String view, HttpServletRequest req) throws Exception {
		ServletConfig config = mock(ServletConfig.class);
		when(config.getInitParameter("command")).thenReturn(command);
		when(config.getInitParameter("view")).thenReturn(view);
		RequestDispatcher dispatcher = mock(RequestDispatcher.class);
		when(req.getRequestDispatcher(view)).thenReturn(dispatcher);
		LCommandServlet servlet = new LCommandServlet();
		servlet.init(config);
		HttpServletResponse res = mock(HttpServletResponse.class);
		servlet.service(req, res);
		verify(dispatcher).forward(req, res);
		return req;
	}

	private static Object attribute(HttpServletRequest req, String name) {
		ArgumentCaptor value = ArgumentCaptor.forClass(Object.class);
		// Without a times argument, verify requires setAttribute to have been called with this
		// name exactly once. The captor then holds that value.
		verify(req).setAttribute(eq(name), value.capture());
		return value.getValue();
	}

	/**
	 * The result is written as a workbook with a header in row 0, so the zero-based last row index
	 * equals the number of data rows. For example, three matches fill rows 0 to 3, and
	 * getLastRowNum gives 3.
	 */
	private static int count(String where) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		new LSQLQuery("SELECT ID FROM SAMPLE_MEMBER WHERE " + where).execute().writeExcel(out);
		return new HSSFWorkbook(new ByteArrayInputStream(out.toByteArray())).getSheetAt(0).getLastRowNum();
	}

	/**
	 * The command reads its parameters by enumerating the parameter names, so both "query" and
	 * "file_name" must be listed there. The value "member" names the query to run.
	 */
	private static HttpServletRequest download(String fileName) throws Exception {
		HttpServletRequest req = mock(HttpServletRequest.class);
		when(req.getParameterNames()).thenReturn(Collections.enumeration(Arrays.asList(new String[] { "query", "file_name" })));
		when(req.getParameter("query")).thenReturn("member");
		when(req.getParameter("file_name")).thenReturn(fileName);
		return run("raltevan.sample.service.excel.download.ExcelDownCommand", "/excel/download.jsp", req);
	}

	@Test
	public void downloadWritesNamedQueryRowsUnderFileName() throws Exception {
		Connection con = LSQLQuery.getConnection();
		// Two rows go in, with a null third column, and one of them has a Korean name so that
		// non-ASCII text is checked through the workbook.
		con.createStatement().executeUpdate("INSERT INTO SAMPLE_MEMBER VALUES ('k1', '김', NULL), ('k2', 'Lee', NULL)");
		con.close();
		HttpServletRequest req = download("out.xls");
		assertEquals("out.xls", attribute(req, "file_name"));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		((LSQLResult) attribute(req, "result")).writeExcel(out);
		HSSFSheet sheet = new HSSFWorkbook(new ByteArrayInputStream(out.toByteArray())).getSheetAt(0);
		// The inserted rows are expected to be the last two of the result, k1 then k2, with the
		// header naming column 1 "NAME".
		int last = sheet.getLastRowNum();
		assertEquals("NAME", sheet.getRow(0).getCell(1).getStringCellValue());
		assertEquals("김", sheet.getRow(last - 1).getCell(1).getStringCellValue());
		assertEquals("k2", sheet.getRow(last).getCell(0).getStringCellValue());
		// A blank file name (a single space) makes the command fall back to "excel_data.xls".
		assertEquals("excel_data.xls", attribute(download(" "), "file_name"));
	}

	@Test
	public void batchInsertsUploadedRowsAndDeletesCopy() throws Exception {
		// The nanoTime suffix makes the name unique to this run, so the temp-directory check below
		// cannot match another run's file.
		String fileName = "batch" + System.nanoTime() + ".xls";
		Part part = mock(Part.class);
		when(part.getName()).thenReturn("file_name");
		when(part.getSubmittedFileName()).thenReturn(fileName);
		// MEMBER gets b1 and b2, and MORE gets b3, so the two jobs insert three rows into one
		// table between them.
		when(part.getInputStream()).thenReturn(new ByteArrayInputStream(xls(new String[] { "b1", "b2" }, new String[] { "b3" })));
		HttpServletRequest req = mock(HttpServletRequest.class);
		when(req.getParts()).thenReturn(Arrays.asList(new Part[] { part }));
		LExcelBatchResult result = (LExcelBatchResult) attribute(
				run("raltevan.sample.service.excel.insert.ExcelBatchCommand", "/excel/batchResult.jsp", req), "result");
		// There are two jobs, per the class comment. Job 0 inserted its 2 rows and job 1 has no
		// error.
		assertEquals(2, result.size());
		assertEquals(2, result.getCount(0));
		assertNull(result.getError(1));
		// Concatenating "이름" with ID in SQL confirms that all three rows kept the name column
		// written by xls.
		assertEquals(3, count("ID LIKE 'b%' AND NAME = '이름' || ID"));
		// No file in the temp directory may end with the uploaded name, so the command must remove
		// its copy once processing ends.
		String[] left = new File(System.getProperty("java.io.tmpdir")).list();
		for (int idx = 0; idx < left.length; idx++)
			assertTrue(!left[idx].endsWith(fileName));
	}

	@Test
	public void duplicateKeyRollsBackAsTransactionYnSays() throws Exception {
		// d2 appears in both sheets, so job 1 hits a duplicate key after job 0 has inserted d1 and
		// d2.
		File file = File.createTempFile("dup", ".xls");
		FileOutputStream out = new FileOutputStream(file);
		out.write(xls(new String[] { "d1", "d2" }, new String[] { "d2" }));
		out.close();
		// With true, a failure in job 1 rolls back job 0 as well: nothing stays in the table, job
		// 0's count drops to 0 and both jobs carry an error.
		LExcelBatchResult workbook = new LExcelBatchProcessor().process(file, true);
		assertEquals(0, count("ID LIKE 'd%'"));
		assertEquals(0, workbook.getCount(0));
		assertTrue(workbook.getError(0) != null && workbook.getError(1) != null);
		// With false, each job stands alone. Job 0 keeps d1 and d2, giving a count of 2 and no
		// error, while job 1 fails on d2 again.
		LExcelBatchResult jobs = new LExcelBatchProcessor().process(file, false);
		assertEquals(2, count("ID LIKE 'd%'"));
		assertNull(jobs.getError(0));
		assertTrue(jobs.getError(1) != null);
		file.delete();
	}
}
