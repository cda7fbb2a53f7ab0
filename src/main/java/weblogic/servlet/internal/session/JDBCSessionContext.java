package weblogic.servlet.internal.session;

import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpSession;

import weblogic.servlet.internal.WebAppServletContext;
import weblogic.utils.NestedRuntimeException;

/**
 * Sessions kept in the wl_servlet_sessions table through the web application's connection pool,
 * one row per bare id (the part before the first "!") and context path. Each lookup loads the
 * session from its row; nothing is kept in memory.
 */
public class JDBCSessionContext extends SessionContext {
	private final boolean debug;
	private Properties jdbcProps = new Properties();

	public JDBCSessionContext(WebAppServletContext ctx) {
		super(ctx);
		this.debug = ctx.isSessionDebuggable();
		if (ctx.getSessionPoolName() != null)
			this.jdbcProps.setProperty("connectionPoolID", ctx.getSessionPoolName());
	}

	/** Inserts the row of a new session; a failed insert becomes a NestedRuntimeException. */
	public HttpSession getNewSession(String id) {
		if (id == null)
			id = getNextId();
		try {
			return JDBCSessionData.newSession(RSID.getID(id), this, this.jdbcProps, 0);
		} catch (ServletException e) {
			throw new NestedRuntimeException(e);
		}
	}

	/**
	 * The session loaded from its row; null when there is no row, it is invalid, or it was idle
	 * past its max inactive interval (its row is then deleted).
	 */
	public HttpSession getSessionInternal(String id) {
		JDBCSessionData session = load(id);
		if (session == null || !session.isValid()
				|| expire(session, System.currentTimeMillis()))
			return null;
		return session;
	}

	/** The ids of this web application's rows. */
	public Enumeration getIdsInternal() {
		try {
			return JDBCSessionData.getIds(this.jdbcProps, getServletContext()
					.getContextPath());
		} catch (ServletException e) {
			throw new NestedRuntimeException(e);
		}
	}

	public Enumeration getIds() {
		HTTPSessionLogger.logDeprecatedCall("getIds()");
		return new Vector().elements();
	}

	public HttpSession getSession(String id) {
		HTTPSessionLogger.logDeprecatedCall("getSession(String sessionId)");
		return null;
	}

	boolean invalidateSession(String id, long invalidationTime) {
		JDBCSessionData session = load(id);
		return session != null && session.isValid()
				&& expire(session, invalidationTime);
	}

	private JDBCSessionData load(String id) {
		try {
			return JDBCSessionData.getSession(RSID.getID(id), this, this.jdbcProps);
		} catch (ServletException e) {
			return null;
		}
	}

	/** MemorySessionContext.invalidateSession's rule, with the row deleted by remove(). */
	private boolean expire(JDBCSessionData session, long invalidationTime) {
		long oldestTime = Long.MAX_VALUE;
		if (invalidationTime >= 0L) {
			int timeout = session.getMaxInactiveInterval();
			oldestTime = invalidationTime - timeout * 1000L;
			if (timeout < 0 || session.getLastAccessedTime() >= oldestTime)
				return false;
		}
		if (this.debug)
			HTTPSessionLogger.logSessionStats(session.getId(),
					session.getLastAccessedTime(), oldestTime);
		session.remove();
		return true;
	}
}
