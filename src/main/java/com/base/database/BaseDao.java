package com.base.database;

import com.base.database.pool.DBHelper;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the DAOs: runs their statements on the DBHelper and turns rows into entities through rsToEntity.
 */
public abstract class BaseDao<T> {

	private final DBHelper helper;

	public BaseDao(DBHelper helper) {
		this.helper = helper;
	}

	public DBHelper getDBHelper() {
		return helper;
	}

	/**
	 * @return the first row, or null when there is none or the query fails
	 */
	public T query(String sql, DBParamWrapper params) {
		List<T> entities = list(sql, params);
		return entities == null || entities.isEmpty() ? null : entities.get(0);
	}

	/**
	 * @return every row, or null when the query fails
	 */
	public List<T> queryList(String sql) {
		return list(sql, new DBParamWrapper());
	}

	public abstract T rsToEntity(ResultSet rs) throws SQLException;

	private List<T> list(String sql, DBParamWrapper params) {
		return helper.sqlBatch(sql, params, (statement, objects) -> {
			List<T> entities = new ArrayList<>();
			try (ResultSet rs = helper.prepareCommand(statement, params.getParams()).executeQuery()) {
				while (rs.next()) {
					entities.add(rsToEntity(rs));
				}
			}
			return entities;
		});
	}

}
