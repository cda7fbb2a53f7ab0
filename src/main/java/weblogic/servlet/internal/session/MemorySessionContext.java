/*
 * Keeps sessions only in memory, in a Hashtable keyed by the part of the session id before the
 * first "!". Sessions are created, looked up and listed through that key, so full cookie values
 * and bare ids find the same entry. invalidateSession drops a session once it has been idle longer
 * than its timeout, and shutdown uses it to drain the table. Counters record the peak table size
 * and the number of sessions ever created.
 */
package weblogic.servlet.internal.session;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.servlet.http.HttpSession;

import weblogic.management.runtime.ServletSessionRuntimeMBean;
import weblogic.servlet.internal.WebAppServletContext;

public class MemorySessionContext extends SessionContext {
	private final boolean debug;
	private Hashtable sessions;
	/**
	 * High-water mark of the table size, raised only in getNewSession.
	 */
	private int maxOpenSessions = 0;
	/**
	 * Counts every session created; the code shown never decrements it.
	 */
	private int totalOpenSessions = 0;

	public MemorySessionContext(WebAppServletContext ctx) {
		super(ctx);
		this.debug = ctx.isSessionDebuggable();
		this.sessions = new Hashtable(ctx.getCacheEntries());
	}

	public int getCurrOpenSessionsCount() {
		return this.sessions.size();
	}

	public Enumeration getIds() {
		HTTPSessionLogger.logDeprecatedCall("getIds()");
		// Returns an empty enumeration after logging; getIdsInternal gives the real keys.
		return new Vector().elements();
	}

	public Enumeration getIdsInternal() {
		return this.sessions.keys();
	}

	public int getMaxOpenSessionsCount() {
		return this.maxOpenSessions;
	}

	public synchronized HttpSession getNewSession(String id) {
		MemorySessionData ms = new MemorySessionData(this,
				System.currentTimeMillis());
		if (id == null)
			ms.id = getNextId();
		else
			ms.id = id;
		// The key is the id with any "!" suffix removed, for example "abc!x" is stored under
		// "abc".
		this.sessions.put(RSID.getID(ms.id), ms);

		this.totalOpenSessions += 1;
		int curOpenSessions = this.sessions.size();
		if (curOpenSessions > this.maxOpenSessions)
			this.maxOpenSessions = curOpenSessions;
		return ms;
	}

	public synchronized ServletSessionRuntimeMBean getServletSessionRuntimeMBean(
			String sessionId) {
		SessionData ms = (SessionData) this.sessions
				.get(RSID.getID(sessionId));
		if (ms == null)
			return null;
		return ms.runtime;
	}

	public synchronized ServletSessionRuntimeMBean[] getServletSessionRuntimeMBeans() {
		Enumeration ids = getIdsInternal();
		if (ids == null) {
			return new ServletSessionRuntimeMBean[0];
		}
		Vector mbeanVector = new Vector();
		while (ids.hasMoreElements()) {
			String sessionId = (String) ids.nextElement();
			ServletSessionRuntimeMBean mbean = getServletSessionRuntimeMBean(sessionId);

			if (mbean != null) {
				mbeanVector.addElement(mbean);
			}
		}

		int size = mbeanVector.size();
		ServletSessionRuntimeMBean[] result = new ServletSessionRuntimeMBean[size];

		for (int i = 0; i < size; i++) {
			result[i] = ((ServletSessionRuntimeMBean) mbeanVector.elementAt(i));
		}

		return result;
	}

	public HttpSession getSession(String id) {
		HTTPSessionLogger.logDeprecatedCall("getSession(String sessionId)");
		return null;
	}

	public HttpSession getSessionInternal(String id) {
		MemorySessionData ms = (MemorySessionData) this.sessions
				.get(RSID.getID(id));
		if (ms == null)
			return null;

		// Invalid sessions still in the table are reported as absent.
		if (!ms.isValid())
			return null;
		return ms;
	}

	public int getTotalOpenSessionsCount() {
		return this.totalOpenSessions;
	}

	/**
	 * A non-negative invalidationTime removes the session only if it is idle too long. For
	 * example, a 1800 s timeout and invalidationTime 10,000,000 ms give oldestTime 8,200,000; a
	 * last access at 8,000,000 is removed, one at 9,000,000 is kept. A negative timeout never
	 * expires, and a negative invalidationTime removes unconditionally. Returns false when nothing
	 * was removed.
	 */
	boolean invalidateSession(String id, long invalidationTime) {
		MemorySessionData ms = (MemorySessionData) this.sessions
				.get(RSID.getID(id));
		if (ms == null) {
			return false;
		}
		long oldestTime = Long.MAX_VALUE;
		if (invalidationTime >= 0L) {
			int timeout = ms.getMaxInactiveInterval();
			oldestTime = invalidationTime - timeout * 1000L;
			if (timeout < 0 || ms.getLastAccessedTime() >= oldestTime) {
				return false;
			}
		}
		if (this.debug) {
			HTTPSessionLogger.logSessionStats(id, ms.getLastAccessedTime(),
					oldestTime);
		}
		// The entry leaves the table before ms.remove so lookups stop finding it during cleanup.
		this.sessions.remove(RSID.getID(id));

		ms.remove();

		return true;
	}

	/**
	 * With Long.MAX_VALUE, every session whose timeout is non-negative and whose last access is
	 * earlier than that bound is removed; sessions with a negative timeout stay.
	 */
	public void shutdown() {
		Enumeration e = getIdsInternal();
		while (e.hasMoreElements()) {
			String id = (String) e.nextElement();
			invalidateSession(id, Long.MAX_VALUE);
		}
	}

	/**
	 * Does nothing, since the sessions are held as live objects in the table.
	 */
	public void sync(HttpSession sess) {
	}
}
