package com.base.database;

import java.util.ArrayList;
import java.util.List;

/**
 * The parameters of one statement, in placeholder order, each with its java.sql.Types type.
 */
public class DBParamWrapper {

	public record Param(int sqlType, Object value) {
	}

	private final List<Param> params = new ArrayList<>();

	public void put(int sqlType, Object value) {
		params.add(new Param(sqlType, value));
	}

	public List<Param> getParams() {
		return params;
	}

}
