/*
 * Reads and writes the t_p_common table, whose rows are keyed by NoticeType, LanguageType and ID
 * and carry a Title and a NoticeMessage. Single-row writes bind their values through
 * DBParamWrapper in placeholder order and run through execNoneQuery. Batch writes hand the list to
 * sqlBatch, whose DataExecutor callback binds each entity to one PreparedStatement, queues it and
 * then runs executeBatch. Reads map each result row back through rsToEntity.
 */
package com.data.account.dao.impl;

import com.base.database.BaseDao;
import com.base.database.DBParamWrapper;
import com.base.database.DataExecutor;
import com.base.database.pool.DBHelper;
import com.data.account.dao.ICommonDataDao;
import com.data.account.data.CommonData;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.List;

public class CommonDataDaoImpl extends BaseDao<CommonData> implements ICommonDataDao {
	
	public CommonDataDaoImpl(DBHelper helper) {
		super(helper);
	}

	@Override
	public boolean add(CommonData commonData) {
		String sql = "insert into t_p_common(`NoticeType`, `LanguageType`, `ID`, `Title`, `NoticeMessage`) values(?, ?, ?, ?, ?);";
		DBParamWrapper params = new DBParamWrapper();
		params.put(Types.INTEGER, commonData.getNoticeType());
		params.put(Types.VARCHAR, commonData.getLanguageType());
		params.put(Types.INTEGER, commonData.getID());
		params.put(Types.VARCHAR, commonData.getTitle());
		params.put(Types.VARCHAR, commonData.getNoticeMessage());
			
		// Success means execNoneQuery returned 0 or more, so a statement that the helper reports
		// as touching no row still yields true.
		return getDBHelper().execNoneQuery(sql, params) > -1;
	}
	
	@Override
	public boolean update(CommonData commonData) {
		// Parameters bind in placeholder order: Title and NoticeMessage for the SET clause first,
		// then the three key columns for the WHERE clause. Reordering the puts below would write
		// key values into the wrong columns.
		String sql = "update t_p_common set `Title`=?, `NoticeMessage`=? where `NoticeType`=? and `LanguageType`=? and `ID`=?;";

		DBParamWrapper params = new DBParamWrapper();
			
		params.put(Types.VARCHAR, commonData.getTitle());
		params.put(Types.VARCHAR, commonData.getNoticeMessage());
		params.put(Types.INTEGER, commonData.getNoticeType());
		params.put(Types.VARCHAR, commonData.getLanguageType());
		params.put(Types.INTEGER, commonData.getID());
		
		return getDBHelper().execNoneQuery(sql, params) > -1;
	}
	
	@Override
	public boolean delete(CommonData commonData) {
		String sql = "delete from t_p_common where `NoticeType`=? and `LanguageType`=? and `ID`=?;";
		DBParamWrapper params = new DBParamWrapper();
		params.put(Types.INTEGER, commonData.getNoticeType());
		params.put(Types.VARCHAR, commonData.getLanguageType());
		params.put(Types.INTEGER, commonData.getID());
		return getDBHelper().execNoneQuery(sql, params) > -1;
	}
	
	@Override
	public boolean addOrUpdate(CommonData commonData) {
		// This is an upsert. The first five params fill the VALUES list, and Title and
		// NoticeMessage are bound a second time for the ON DUPLICATE KEY UPDATE clause, seven
		// params in all. The key columns are never changed on conflict.
		String sql = "insert into t_p_common(`NoticeType`, `LanguageType`, `ID`, `Title`, `NoticeMessage`) values(?, ?, ?, ?, ?) "
			 				+ "on DUPLICATE KEY update `Title`=?,`NoticeMessage`=?;";
			
		DBParamWrapper params = new DBParamWrapper();
			
		params.put(Types.INTEGER, commonData.getNoticeType());
		params.put(Types.VARCHAR, commonData.getLanguageType());
		params.put(Types.INTEGER, commonData.getID());
		params.put(Types.VARCHAR, commonData.getTitle());
		params.put(Types.VARCHAR, commonData.getNoticeMessage());
			
		params.put(Types.VARCHAR, commonData.getTitle());
		params.put(Types.VARCHAR, commonData.getNoticeMessage());
			
		return getDBHelper().execNoneQuery(sql, params) > -1;
	}

	/**
	 * ids must hold at least three values, ordered as NoticeType, LanguageType and ID; a shorter
	 * array throws ArrayIndexOutOfBoundsException. It runs the same SQL as delete but takes raw
	 * key values instead of an entity.
	 */
	public boolean deleteByKey(Object... ids) {
		String sql = "delete from t_p_common where `NoticeType`=? and `LanguageType`=? and `ID`=?;";
		DBParamWrapper params = new DBParamWrapper();
		params.put(Types.INTEGER, ids[0]);
		params.put(Types.VARCHAR, ids[1]);
		params.put(Types.INTEGER, ids[2]);
		return getDBHelper().execNoneQuery(sql, params) > -1;
	}

	@Override
	public CommonData getByKey(Object... ids) {
		String sql = "select * from t_p_common where `NoticeType`=? and `LanguageType`=? and `ID`=?;";
		DBParamWrapper params = new DBParamWrapper();
		params.put(Types.INTEGER, ids[0]);
		params.put(Types.VARCHAR, ids[1]);
		params.put(Types.INTEGER, ids[2]);
		return query(sql, params);
	}

	@Override
	public List<CommonData> listAll() {
		String sql = "select * from t_p_common;";
		return queryList(sql);
	}

	@Override
	public int[] addOrUpdateBatch(List<CommonData> commonDatas) {
		// A null or empty list returns the one-element array {0} without touching the database.
		if (commonDatas == null || commonDatas.isEmpty()) return new int[1];
		String sql = "insert into t_p_common(`NoticeType`, `LanguageType`, `ID`, `Title`, `NoticeMessage`) values(?, ?, ?, ?, ?) "
	 				+ "on DUPLICATE KEY update `Title`=?,`NoticeMessage`=?;";
		// The callback receives the list as objects[0]. It rebinds the same statement for each
		// entity and queues it, and executeBatch returns one update count per queued entity, in
		// list order.
		return getDBHelper().sqlBatch(sql, commonDatas, new DataExecutor<int[]>() {
			public int[] execute(PreparedStatement statement, Object... objects) throws Exception {
				@SuppressWarnings("unchecked")
				List<CommonData> commonDatas = (List<CommonData>) objects[0];
				for (CommonData commonData : commonDatas) {
					DBParamWrapper params = new DBParamWrapper();
					params.put(Types.INTEGER, commonData.getNoticeType());
					params.put(Types.VARCHAR, commonData.getLanguageType());
					params.put(Types.INTEGER, commonData.getID());
					params.put(Types.VARCHAR, commonData.getTitle());
					params.put(Types.VARCHAR, commonData.getNoticeMessage());
					params.put(Types.VARCHAR, commonData.getTitle());
					params.put(Types.VARCHAR, commonData.getNoticeMessage());
					
					// All seven values must be bound before addBatch, since JDBC addBatch captures
					// the parameter set as it stands at that moment.
					statement = getDBHelper().prepareCommand(statement, params.getParams());
					statement.addBatch();
				}
				
				return statement.executeBatch();
			}
		});
	}

    /**
     * Queues one delete per entity and binds only its three key fields; Title and NoticeMessage
     * play no part.
     */
    public int[] deleteBatch(List<CommonData> commonDatas) {
		String sql = "delete from t_p_common where `NoticeType`=? and `LanguageType`=? and `ID`=?;";
		return getDBHelper().sqlBatch(sql, commonDatas, new DataExecutor<int[]>() {
			public int[] execute(PreparedStatement statement, Object... objects) throws Exception {
				@SuppressWarnings("unchecked")
				List<CommonData> commonDatas = (List<CommonData>) objects[0];
				for (CommonData commonData : commonDatas) {
					DBParamWrapper params = new DBParamWrapper();
					params.put(Types.INTEGER, commonData.getNoticeType());
					params.put(Types.VARCHAR, commonData.getLanguageType());
					params.put(Types.INTEGER, commonData.getID());
					statement = getDBHelper().prepareCommand(statement, params.getParams());
					statement.addBatch();
				}
				return statement.executeBatch();
			}
		});
	}

	@Override
	public CommonData rsToEntity(ResultSet rs) throws SQLException {
		CommonData commonData = new CommonData();
		commonData.setNoticeType(rs.getInt("NoticeType"));
		commonData.setLanguageType(rs.getString("LanguageType"));
		commonData.setID(rs.getInt("ID"));
		commonData.setTitle(rs.getString("Title"));
		commonData.setNoticeMessage(rs.getString("NoticeMessage"));
		return commonData;
	}

}
