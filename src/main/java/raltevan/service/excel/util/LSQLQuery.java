package raltevan.service.excel.util;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

/**
 * db.properties의 데이터베이스에서 쿼리를 실행한다.
 */
public class LSQLQuery {
	private String sql;

	/**
	 * @param sql 실행할 쿼리
	 */
	public LSQLQuery(String sql) {
		this.sql = sql;
	}

	/**
	 * @return 컬럼명과 행들
	 */
	public LSQLResult execute() throws SQLException {
		Connection con = getConnection();
		try {
			return new LSQLResult(con.createStatement().executeQuery(sql));
		} finally {
			con.close();
		}
	}

	/**
	 * @param name 쿼리 이름
	 * @return db.properties의 query.이름 쿼리
	 */
	public static String getQuery(String name) throws SQLException {
		return load().getProperty("query." + name);
	}

	/**
	 * @return db.properties의 driver, url, user, password로 연 Connection
	 */
	public static Connection getConnection() throws SQLException {
		Properties conf = load();
		try {
			Class.forName(conf.getProperty("driver"));
		} catch (ClassNotFoundException e) {
			throw new SQLException(e);
		}
		return DriverManager.getConnection(conf.getProperty("url"),
				conf.getProperty("user"), conf.getProperty("password"));
	}

	/**
	 * @return db.properties
	 */
	private static Properties load() throws SQLException {
		Properties conf = new Properties();
		try {
			InputStream in = LSQLQuery.class.getResourceAsStream("/db.properties");
			conf.load(in);
			in.close();
		} catch (IOException e) {
			throw new SQLException(e);
		}
		return conf;
	}
}
