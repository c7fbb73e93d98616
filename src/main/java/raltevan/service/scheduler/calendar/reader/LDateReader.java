package raltevan.service.scheduler.calendar.reader;

import raltevan.service.scheduler.LSchedulerException;
import raltevan.service.scheduler.calendar.LDate;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 휴일 화일을 읽는다. 한 줄에 하나, yyyyMMdd 다음에 쉼표와 이름을 붙일 수 있다.
 */
public class LDateReader {

	/**
	 * @param file 휴일 화일(UTF-8)
	 * @return LDate의 List
	 * @throws LSchedulerException 없는 화일이나 잘못된 줄
	 */
	public static List read(File file) throws LSchedulerException {
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
		format.setLenient(false);
		List dates = new ArrayList();
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
			try {
				for (String line; (line = reader.readLine()) != null;) {
					if (line.trim().length() == 0)
						continue;
					String date = line.split(",")[0].trim();
					if (!date.matches("\\d{8}"))
						throw new LSchedulerException("bad date in " + file + ": " + line);
					format.parse(date);
					dates.add(new LDate(Integer.parseInt(date.substring(0, 4)),
							Integer.parseInt(date.substring(4, 6)), Integer.parseInt(date.substring(6))));
				}
			} finally {
				reader.close();
			}
		} catch (IOException e) {
			throw new LSchedulerException("cannot read " + file + ": " + e);
		} catch (ParseException e) {
			throw new LSchedulerException("bad date in " + file + ": " + e.getMessage());
		}
		return dates;
	}
}
