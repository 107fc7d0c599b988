package com.util;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public final class JsonUtil {

	private static final Gson GSON = new Gson();

	private JsonUtil() {
	}

	/**
	 * @return the object that json describes, or null when it can't be parsed into clazz
	 */
	public static <T> T parseStringToObject(String json, Class<T> clazz) {
		try {
			return GSON.fromJson(json, clazz);
		} catch (JsonParseException e) {
			return null;
		}
	}

}
