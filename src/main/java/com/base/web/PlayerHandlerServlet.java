package com.base.web;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Base of the handlers: a POST's body, read as UTF-8, goes to execute, and its answer is written back.
 */
public abstract class PlayerHandlerServlet extends HttpServlet {

	private static final long serialVersionUID = 1L;

	public abstract String execute(String jsonString, HttpServletRequest request, HttpServletResponse response);

	@Override
	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException {
		String jsonString = new String(request.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		String content = execute(jsonString, request, response);
		response.setContentType("text/plain;charset=UTF-8");
		response.getOutputStream().write(content.getBytes(StandardCharsets.UTF_8));
	}

}
