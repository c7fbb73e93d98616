package raltevan.service.excel.util;

import java.util.ArrayList;
import java.util.List;

/**
 * 배치작업마다 SQL, 삽입한 행 수, rollback한 에러.
 */
public class LExcelBatchResult {
	private List sqls = new ArrayList();
	private List counts = new ArrayList();
	private List errors = new ArrayList();

	public void add(String sql, int count, Exception error) {
		sqls.add(sql);
		counts.add(new Integer(count));
		errors.add(error);
	}

	/**
	 * 지금까지의 배치작업이 모두 rollback되었다.
	 * 
	 * @param error rollback한 에러
	 */
	public void rollbackAll(Exception error) {
		for (int idx = 0; idx < sqls.size(); idx++) {
			counts.set(idx, new Integer(0));
			errors.set(idx, error);
		}
	}

	/**
	 * @return 배치작업 수
	 */
	public int size() {
		return sqls.size();
	}

	public String getSql(int idx) {
		return (String) sqls.get(idx);
	}

	public int getCount(int idx) {
		return ((Integer) counts.get(idx)).intValue();
	}

	/**
	 * @return rollback한 에러, 성공이면 null
	 */
	public Exception getError(int idx) {
		return (Exception) errors.get(idx);
	}
}
