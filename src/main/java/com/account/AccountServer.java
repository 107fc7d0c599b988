/*
 * Starts the account server: the classpath file account.properties supplies both the database
 * pool, which goes to ServerComponent, and the Jetty port, and each class in HANDLERS is mapped to
 * the path in its WebHandleAnnotation cmdName. main blocks until the server stops, while start
 * returns the running Server so tests can stop it themselves.
 */
package com.account;

import com.account.component.ServerComponent;
import com.account.servlet.RemoveNoticeServlet;
import com.base.database.pool.DBHelper;
import com.base.web.PlayerHandlerServlet;
import com.base.web.WebHandleAnnotation;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Properties;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;

/**
 * The account server's start: reads account.properties, opens the database pool and serves the handlers.
 */
public class AccountServer {

	/** Every handler class, served at its WebHandleAnnotation cmdName. */
	private static final List<Class<? extends PlayerHandlerServlet>> HANDLERS = List.of(RemoveNoticeServlet.class);

	public static void main(String[] args) throws Exception {
		// join blocks the main thread until Jetty stops.
		start().join();
	}

	public static Properties loadSettings() throws IOException {
		Properties settings = new Properties();
		try (InputStream in = AccountServer.class.getResourceAsStream("/account.properties")) {
			settings.load(in);
		}
		return settings;
	}

	public static Server start() throws Exception {
		Properties settings = loadSettings();
		// ServerComponent gets its DAO before server.start, so it is set before any request can
		// reach a handler.
		ServerComponent.init(new DBHelper(settings));
		ServletContextHandler context = new ServletContextHandler();
		for (Class<? extends PlayerHandlerServlet> handler : HANDLERS) {
			// getAnnotation returns null for a class without WebHandleAnnotation, so every class
			// in HANDLERS must carry it.
			context.addServlet(handler, handler.getAnnotation(WebHandleAnnotation.class).cmdName());
		}
		// http.port must be present and numeric, or Integer.parseInt throws and start fails.
		Server server = new Server(Integer.parseInt(settings.getProperty("http.port")));
		server.setHandler(context);
		server.start();
		return server;
	}

}
