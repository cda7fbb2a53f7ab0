package weblogic.servlet.internal.session;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.Enumeration;

import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionContext;

import weblogic.servlet.internal.WebAppServletContext;

/**
 * The session store of one web application: it makes new sessions, finds them by id (with or
 * without the "!"-suffix of server ids), lists their ids and drops those idle too long.
 */
public abstract class SessionContext implements HttpSessionContext {
	private static final SecureRandom random = new SecureRandom();
	private WebAppServletContext servletContext;

	public SessionContext(WebAppServletContext ctx) {
		this.servletContext = ctx;
	}

	public WebAppServletContext getServletContext() {
		return this.servletContext;
	}

	/**
	 * A new session id: random, in letters and digits, so it holds no "!".
	 */
	public String getNextId() {
		byte[] b = new byte[16];
		random.nextBytes(b);
		return new BigInteger(1, b).toString(36);
	}

	/**
	 * WAP clients take ids without server ids; no web application here turns that on.
	 */
	public boolean isWAPEnabled() {
		return false;
	}

	/** This server's id, as "!"-separated parts that RSID reads. */
	public String getJVMID() {
		return this.servletContext.getServer().getJVMID();
	}

	/** A new session, under the id given or, for null, a new one. */
	public abstract HttpSession getNewSession(String id);

	/** The valid session of that id, or null. */
	public abstract HttpSession getSessionInternal(String id);

	public abstract Enumeration getIdsInternal();

	/**
	 * Drops the session when it was last accessed more than its max inactive interval before
	 * invalidationTime (never for a negative interval), or always for a negative invalidationTime;
	 * true when dropped.
	 */
	abstract boolean invalidateSession(String id, long invalidationTime);

	/**
	 * Drops every session idle past its max inactive interval; the web application runs it
	 * periodically.
	 */
	public void invalidateIdleSessions() {
		long now = System.currentTimeMillis();
		Enumeration e = getIdsInternal();
		while (e.hasMoreElements())
			invalidateSession((String) e.nextElement(), now);
	}
}
