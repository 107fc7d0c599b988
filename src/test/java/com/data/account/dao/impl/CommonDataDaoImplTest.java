/*
 * Integration tests of CommonDataDaoImpl against the database named in account.properties. One
 * DBHelper and one DAO are built once for the class. After each test, a plain delete through
 * execNoneQuery clears every row with NoticeType TYPE, so each test starts with none of those rows
 * whatever the order. notice builds a record from its key and title and is also used by
 * RemoveNoticeServletTest. assertStored reloads a record by its key and compares both text fields.
 */
package com.data.account.dao.impl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.account.AccountServer;
import com.base.database.DBParamWrapper;
import com.base.database.pool.DBHelper;
import com.data.account.data.CommonData;

import java.sql.Types;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/** On MariaDB: every row made here has NoticeType 9901 and is deleted after each test. */
public class CommonDataDaoImplTest {

	private static final int TYPE = 9901;

	private static DBHelper helper;
	private static CommonDataDaoImpl dao;

	@BeforeClass
	public static void open() throws Exception {
		helper = new DBHelper(AccountServer.loadSettings());
		dao = new CommonDataDaoImpl(helper);
	}

	@After
	public void cleanUp() {
		DBParamWrapper params = new DBParamWrapper();
		params.put(Types.INTEGER, TYPE);
		helper.execNoneQuery("delete from t_p_common where `NoticeType`=?;", params);
	}

	public static CommonData notice(int type, String language, int id, String title) {
		CommonData commonData = new CommonData();
		commonData.setNoticeType(type);
		commonData.setLanguageType(language);
		commonData.setID(id);
		commonData.setTitle(title);
		// The message is derived from the title, so records with different titles also differ in
		// message.
		commonData.setNoticeMessage(title + " message");
		return commonData;
	}

	private static void assertStored(CommonData expected) {
		CommonData stored = dao.getByKey(expected.getNoticeType(), expected.getLanguageType(), expected.getID());
		assertNotNull(stored);
		assertEquals(expected.getTitle(), stored.getTitle());
		assertEquals(expected.getNoticeMessage(), stored.getNoticeMessage());
	}

	private static int countRows() {
		// listAll reads the whole table. Filtering by TYPE keeps other rows in t_p_common out of
		// the count.
		return (int) dao.listAll().stream().filter(row -> row.getNoticeType() == TYPE).count();
	}

	@Test
	public void saveAddsUpdatesAndUpserts() {
		CommonData first = notice(TYPE, "cn", 1, "first");
		assertTrue(dao.add(first));
		first.setTitle("first changed");
		first.setNoticeMessage("changed message");
		assertTrue(dao.update(first));
		assertStored(first);

		CommonData second = notice(TYPE, "en", 1, "second");
		// The key (TYPE, "en", 1) is new, so this addOrUpdate inserts, and the next one with the
		// same key updates.
		assertTrue(dao.addOrUpdate(second));
		assertStored(second);
		second.setTitle("second changed");
		assertTrue(dao.addOrUpdate(second));
		assertStored(second);

		CommonData third = notice(TYPE, "cn", 2, "third");
		second.setNoticeMessage("batch message");
		// The batch updates second and inserts third, and it returns one result per record, which
		// makes 2.
		assertEquals(2, dao.addOrUpdateBatch(List.of(second, third)).length);
		assertStored(second);
		assertStored(third);
		assertEquals(3, countRows());

		// An empty batch still returns a one-element array holding 0, and it writes nothing.
		assertArrayEquals(new int[] { 0 }, dao.addOrUpdateBatch(List.of()));
		assertEquals(3, countRows());
	}

	@Test
	public void addOfAnExistingKeyFails() {
		assertTrue(dao.add(notice(TYPE, "cn", 1, "first")));
		// Unlike addOrUpdate, add of a stored key returns false, and the first row's title stays.
		assertFalse(dao.add(notice(TYPE, "cn", 1, "again")));
		assertStored(notice(TYPE, "cn", 1, "first"));
	}

	@Test
	public void readFindsByKeyAndListsAll() {
		CommonData first = notice(TYPE, "cn", 1, "first");
		CommonData second = notice(TYPE, "en", 2, "second");
		dao.addOrUpdateBatch(List.of(first, second));
		assertStored(first);
		// Only (TYPE, "en", 2) was stored, so a lookup that differs in ID alone finds nothing.
		assertNull(dao.getByKey(TYPE, "en", 1));
		assertEquals(2, countRows());
	}

	@Test
	public void deleteRemovesOnlyTheGivenKeys() {
		CommonData first = notice(TYPE, "cn", 1, "first");
		CommonData second = notice(TYPE, "cn", 2, "second");
		CommonData third = notice(TYPE, "cn", 3, "third");
		CommonData kept = notice(TYPE, "en", 1, "kept");
		dao.addOrUpdateBatch(List.of(first, second, third, kept));

		// Each row goes by a different path: delete takes the record, deleteByKey takes the key
		// values and deleteBatch takes a list. kept shares ID 1 with first but has another
		// language, so it must survive.
		assertTrue(dao.delete(first));
		assertTrue(dao.deleteByKey(TYPE, "cn", 2));
		dao.deleteBatch(List.of(third));
		assertNull(dao.getByKey(TYPE, "cn", 1));
		assertNull(dao.getByKey(TYPE, "cn", 2));
		assertNull(dao.getByKey(TYPE, "cn", 3));
		assertStored(kept);
		assertEquals(1, countRows());
	}

}
