package com.data.account.dao;

import com.data.account.data.CommonData;

import java.util.List;

/**
 * The notice store, table t_p_common, keyed by NoticeType, LanguageType and ID.
 */
public interface ICommonDataDao {

	boolean add(CommonData commonData);

	boolean update(CommonData commonData);

	boolean delete(CommonData commonData);

	boolean addOrUpdate(CommonData commonData);

	CommonData getByKey(Object... ids);

	List<CommonData> listAll();

	int[] addOrUpdateBatch(List<CommonData> commonDatas);

}
