/*
 * Tests, without a database, the four record types CommonData, ServerData, TableData and UserData,
 * each a ChangedObject. filledRecords sets a non-default value in each field it fills, so a copy
 * that drops one of those fields shows up as a mismatch. clone and reset are reached by reflection
 * because the records are held as ChangedObject.
 */
package com.data.account.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.base.data.ChangedObject;

import java.lang.reflect.Field;
import java.util.Date;
import java.util.List;

import org.junit.Test;

public class RecordsTest {

	private static List<ChangedObject> filledRecords() {
		CommonData commonData = new CommonData();
		commonData.setNoticeType(1);
		commonData.setLanguageType("cn");
		commonData.setID(2);
		commonData.setTitle("title");
		commonData.setNoticeMessage("message");
		ServerData serverData = new ServerData();
		serverData.setServerID(1);
		serverData.setServerName("name");
		serverData.setHost("host");
		serverData.setGamePort(2);
		serverData.setWebPort(3);
		serverData.setRegisterCount(4);
		serverData.setState(5);
		TableData tableData = new TableData();
		tableData.setTableID(1);
		tableData.setValue(2L);
		tableData.setTableDesc("desc");
		UserData userData = new UserData();
		userData.setUserID(1L);
		userData.setOpenID("open");
		userData.setUserName("user");
		userData.setRegisterDate(new Date(1000L));
		userData.setLastLoginDate(new Date(2000L));
		userData.setMachineCode("machine");
		userData.setGName("g");
		return List.of(commonData, serverData, tableData, userData);
	}

	private static void assertSameFields(Object expected, Object actual) throws Exception {
		// getDeclaredFields covers only the record's own class, not the changed field inherited
		// from ChangedObject.
		for (Field field : expected.getClass().getDeclaredFields()) {
			field.setAccessible(true);
			// The field name is used as the message to show which field differs. assertEquals uses
			// equals, so two Dates with the same time compare equal.
			assertEquals(field.getName(), field.get(expected), field.get(actual));
		}
	}

	@Test
	public void cloneAndResetCopyEveryField() throws Exception {
		for (ChangedObject record : filledRecords()) {
			Class<? extends ChangedObject> type = record.getClass();
			assertSameFields(record, type.getMethod("clone").invoke(record));
			ChangedObject target = type.getDeclaredConstructor().newInstance();
			// reset is looked up with the record's own class as its parameter type. It fills a
			// fresh instance from record, and afterwards the changed flag must be raised.
			type.getMethod("reset", type).invoke(target, record);
			assertSameFields(record, target);
			assertTrue(target.isChanged());
		}
	}

	@Test
	public void settersRaiseTheFlagOnlyOnARealDifference() {
		CommonData commonData = new CommonData();
		// A fresh record already holds null and 0, so setting those same values is no change and
		// leaves the flag down.
		commonData.setTitle(null);
		commonData.setID(0);
		assertFalse(commonData.isChanged());
		commonData.setTitle("title");
		assertTrue(commonData.isChanged());
		commonData.setChanged(false);
		// new String gives a distinct object with equal content. The flag staying down shows that
		// setters compare by value, not by identity, and the Date case below checks the same.
		commonData.setTitle(new String("title"));
		assertFalse(commonData.isChanged());
		// Going from a value back to null counts as a change.
		commonData.setTitle(null);
		assertTrue(commonData.isChanged());

		UserData userData = new UserData();
		userData.setRegisterDate(new Date(1000L));
		userData.setChanged(false);
		userData.setRegisterDate(new Date(1000L));
		assertFalse(userData.isChanged());
	}

}
