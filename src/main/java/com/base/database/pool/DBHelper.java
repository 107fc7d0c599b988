package com.base.database.pool;

import com.base.database.DBParamWrapper;
import com.base.database.DataExecutor;
import com.zaxxer.hikari.HikariConfig;
import com.zaxxer.hikari.HikariDataSource;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.List;
import java.util.Properties;

/**
 * Runs statements on a HikariCP pool made from the settings jdbc.url, jdbc.user and jdbc.password.
 */
public class DBHelper {

	private final HikariDataSource dataSource;

	public DBHelper(Properties settings) {
		HikariConfig config = new HikariConfig();
		config.setJdbcUrl(settings.getProperty("jdbc.url"));
		config.setUsername(settings.getProperty("jdbc.user"));
		config.setPassword(settings.getProperty("jdbc.password"));
		dataSource = new HikariDataSource(config);
	}

	/**
	 * @return the affected rows, or -1 when the statement fails
	 */
	public int execNoneQuery(String sql, DBParamWrapper params) {
		Integer rows = sqlBatch(sql, params,
				(statement, objects) -> prepareCommand(statement, params.getParams()).executeUpdate());
		return rows == null ? -1 : rows;
	}

	public PreparedStatement prepareCommand(PreparedStatement statement, List<DBParamWrapper.Param> params)
			throws SQLException {
		for (int i = 0; i < params.size(); i++) {
			statement.setObject(i + 1, params.get(i).value(), params.get(i).sqlType());
		}
		return statement;
	}

	/**
	 * Prepares sql on a pooled connection and hands it, with param, to the executor.
	 *
	 * @return what the executor returns, or null when it fails
	 */
	public <T> T sqlBatch(String sql, Object param, DataExecutor<T> executor) {
		try (Connection connection = dataSource.getConnection();
				PreparedStatement statement = connection.prepareStatement(sql)) {
			return executor.execute(statement, param);
		} catch (Exception e) {
			System.err.println("DBHelper: " + sql + " failed: " + e);
			return null;
		}
	}

}
