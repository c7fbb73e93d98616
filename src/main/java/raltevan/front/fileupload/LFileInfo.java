package raltevan.front.fileupload;

/**
 * multipart 요청의 part 하나.
 */
public class LFileInfo {
	private String fieldValue;
	private String fileName;
	private String serverPath;
	private long size;

	LFileInfo(String fieldValue, String fileName, String serverPath, long size) {
		this.fieldValue = fieldValue;
		this.fileName = fileName;
		this.serverPath = serverPath;
		this.size = size;
	}

	/**
	 * @return text part의 값, file part이면 브라우저가 보낸 화일명
	 */
	public String getFieldValue() {
		return fieldValue;
	}

	/**
	 * @return 저장한 화일명, text part나 빈 file part이면 null
	 */
	public String getFileName() {
		return fileName;
	}

	/**
	 * @return 저장한 화일의 절대경로
	 */
	public String getServerPath() {
		return serverPath;
	}

	public long getSize() {
		return size;
	}
}
