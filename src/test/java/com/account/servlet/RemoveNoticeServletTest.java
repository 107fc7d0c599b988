/*
 * Tests notice removal end to end. It seeds three rows through CommonDataDaoImpl, starts the real
 * server with AccountServer.start, posts JSON to /removeNotice over HTTP, and then checks the
 * table through the same DAO. The test and the server read the same account.properties, so they
 * share the database and the port.
 */
package com.account.servlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static com.data.account.dao.impl.CommonDataDaoImplTest.notice;

import com.account.AccountServer;
import com.base.database.pool.DBHelper;
import com.data.account.dao.impl.CommonDataDaoImpl;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.eclipse.jetty.server.Server;
import org.junit.Test;

/** Starts the account server as main does and posts to /removeNotice over HTTP, on MariaDB. */
public class RemoveNoticeServletTest {

	/**
	 * setDoOutput makes HttpURLConnection send body as a POST. The response body is returned as
	 * read, decoded as UTF-8.
	 */
	private static String post(String body) throws Exception {
		String port = AccountServer.loadSettings().getProperty("http.port");
		HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:" + port + "/removeNotice").openConnection();
		connection.setDoOutput(true);
		try (OutputStream out = connection.getOutputStream()) {
			out.write(body.getBytes(StandardCharsets.UTF_8));
		}
		return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
	}

	@Test
	public void removeNoticeDeletesEveryRowOfTheId() throws Exception {
		CommonDataDaoImpl dao = new CommonDataDaoImpl(new DBHelper(AccountServer.loadSettings()));
		dao.addOrUpdateBatch(List.of(notice(9902, "cn", 99027, "a"), notice(9902, "en", 99027, "b"), notice(9902, "cn", 99028, "c")));
		Server server = AccountServer.start();
		try {
			// Two rows share ID 99027 in different languages and both go, while 99028 in the same
			// type and language stays, so the match is on ID alone.
			assertEquals("success", post("{\"id\": 99027}"));
			assertNull(dao.getByKey(9902, "cn", 99027));
			assertNull(dao.getByKey(9902, "en", 99027));
			assertNotNull(dao.getByKey(9902, "cn", 99028));
			// No row has ID 99027 any more, so nothing is deleted and the answer is fail.
			assertEquals("fail", post("{\"id\": 99027}"));
			assertEquals("fail", post("not json"));
		} finally {
			// Stops the server and removes the one seeded row that the handler was meant to keep.
			server.stop();
			dao.deleteByKey(9902, "cn", 99028);
		}
	}

}
