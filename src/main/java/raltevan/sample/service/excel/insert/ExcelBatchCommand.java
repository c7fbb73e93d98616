package raltevan.sample.service.excel.insert;

import raltevan.front.command.LCommandIF;
import raltevan.front.fileupload.LMultipartRequest;
import raltevan.service.excel.process.LExcelBatchProcessor;
import raltevan.service.excel.util.LExcelBatchResult;

import java.io.File;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class ExcelBatchCommand implements LCommandIF {

	public void execute(HttpServletRequest req, HttpServletResponse res) throws Exception {

		// 화일업로드 작업
		LMultipartRequest mReq = new LMultipartRequest(req);

		// Local path of the uploaded file on the server.
		String file_name = mReq.getFileInfo("file_name").getServerPath();
		File file = new File(file_name);

		// 환경파일의 배치작업 실행 순서를 배치작업 단위로 할것인지 Workbook(화일) 단위로 할것인지 정함
		// true : workbook 단위 처리, 트랜잭션이 하나임
		// false : 배치작업 단위, excel 파일에 삽입할 SQL 이 여러개일때 트랜잭션이 SQL 단위 임

		boolean transactionYn = false;

		// 배치작업수행, 배치작업 결과 리턴
		LExcelBatchProcessor batch = new LExcelBatchProcessor();
		try {
			// false runs each batch SQL in its own transaction, as the comment above describes.
			LExcelBatchResult result = batch.process(file, transactionYn);

			req.setAttribute("result", result);
		} finally {
			// Removes the upload whether processing succeeds or throws; the result of delete() is
			// not checked.
			file.delete();
		}
	}
}
