/*
 * Session helpers: a login check and a lookup of application-scope attributes by key.
 */
package org.welbenia.utils;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class Sess {
	
	public boolean check(HttpServletRequest request)
	{
		HttpSession session = request.getSession(true);
		String Name = (String)session.getAttribute("loginname");
		// getSession(true) creates an empty session when needed, and a new session always yields
		// false.
		if (Name == null) return false;
		else return true;
	}
	
	
	public static Object getHashtable(HttpServletRequest request, String key)
	{
		return request.getSession().getServletContext().getAttribute(key);
	}
}
