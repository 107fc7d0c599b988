package com.account.component;

import com.base.database.pool.DBHelper;
import com.data.account.dao.impl.CommonDataDaoImpl;
import com.data.account.data.CommonData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The account server's work behind its handlers; AccountServer hands it the DBHelper at start.
 */
public class ServerComponent {

	private static CommonDataDaoImpl commonDataDao;

	public static void init(DBHelper helper) {
		commonDataDao = new CommonDataDaoImpl(helper);
	}

	/**
	 * Deletes every notice with this ID, in every notice type and language.
	 *
	 * @return "success" when at least one was deleted, else "fail"
	 */
	public static String removeNotice(int id) {
		List<CommonData> commonDatas = commonDataDao.listAll();
		if (commonDatas == null) {
			return "fail";
		}
		List<CommonData> notices = new ArrayList<>();
		for (CommonData commonData : commonDatas) {
			if (commonData.getID() == id) {
				notices.add(commonData);
			}
		}
		int[] affectedRows = commonDataDao.deleteBatch(notices);
		return affectedRows != null && Arrays.stream(affectedRows).anyMatch(rows -> rows != 0) ? "success" : "fail";
	}

}
