/*
 * Handles the removeNotice command by parsing the JSON body into a Req with one notice id and
 * passing that id to ServerComponent.removeNotice. It returns that call's string, or "fail" when
 * parsing yields null.
 */
package com.account.servlet;

import com.account.component.ServerComponent;
import com.base.web.PlayerHandlerServlet;
import com.base.web.WebHandleAnnotation;
import com.util.JsonUtil;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

@WebHandleAnnotation(cmdName = "/removeNotice", description = "公告")
public class RemoveNoticeServlet extends PlayerHandlerServlet {

	private static final long serialVersionUID = 4744757610406809052L;
	
	/**
	 * Only the int id is read from the request JSON.
	 */
	static class Req {
		public int id;
	}

	public String execute(String jsonString, HttpServletRequest request,
			HttpServletResponse response) {
		Req req = JsonUtil.parseStringToObject(jsonString, Req.class);
		String content = "fail";
		if (req != null) {
			content = ServerComponent.removeNotice(req.id);
		}
		return content;
	}

}
