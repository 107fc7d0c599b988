package com.base.database;

import java.sql.PreparedStatement;

/**
 * Work done on a statement that DBHelper has prepared; objects are what the caller handed to DBHelper.
 */
public interface DataExecutor<T> {

	T execute(PreparedStatement statement, Object... objects) throws Exception;

}
