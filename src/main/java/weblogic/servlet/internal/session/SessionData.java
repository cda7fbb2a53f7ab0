package weblogic.servlet.internal.session;

import java.util.Dictionary;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionBindingListener;
import javax.servlet.http.HttpSessionContext;

import weblogic.management.ManagementException;
import weblogic.management.runtime.RuntimeMBeanDelegate;
import weblogic.management.runtime.ServletSessionRuntimeMBean;
import weblogic.servlet.internal.WebAppServletContext;
import weblogic.utils.NestedRuntimeException;

/**
 * A session of a web application: its attributes, which hear of their binding and unbinding,
 * validity, new flag, creation and last access times and max inactive interval (seconds; negative
 * for never). The attribute methods of an invalid session throw IllegalStateException.
 */
public class SessionData implements HttpSession {
	String id;
	boolean isValid;
	boolean isnew;
	long creationTime;
	long accessTime;
	int maxInactiveInterval;
	Dictionary attributes = new Hashtable();
	SessionContext sessionContext;
	/**
	 * The runtime MBean of a session of the memory store; null for one whose state is in a
	 * database, since that store loads a new object on each lookup and keeps none.
	 */
	ServletSessionRuntimeMBean runtime;
	private boolean modified;

	/**
	 * A session whose state its subclass loads.
	 */
	public SessionData(SessionContext ctx) {
		this.sessionContext = ctx;
	}

	/**
	 * A new session, valid and new, created and accessed at tm, with the web application's
	 * timeout.
	 */
	public SessionData(SessionContext ctx, long tm) {
		this.sessionContext = ctx;
		this.isValid = true;
		this.isnew = true;
		this.creationTime = tm;
		this.accessTime = tm;
		this.maxInactiveInterval = ctx.getServletContext().getSessionTimeoutSecs();
		if (ctx instanceof MemorySessionContext) {
			try {
				this.runtime = new ServletSessionRuntimeMBeanImpl();
			} catch (ManagementException e) {
				throw new NestedRuntimeException(e);
			}
		}
	}

	private void checkValid() {
		if (!this.isValid)
			throw new IllegalStateException("HttpSession is invalid");
	}

	public long getCreationTime() {
		return this.creationTime;
	}

	public String getId() {
		return this.id;
	}

	public long getLastAccessedTime() {
		return this.accessTime;
	}

	public void setLastAccessedTime(long accessTime) {
		this.accessTime = accessTime;
	}

	public WebAppServletContext getServletContext() {
		return this.sessionContext.getServletContext();
	}

	/** The context path of the web application, the row key's second half. */
	public String getContextName() {
		return getServletContext().getContextPath();
	}

	public void setMaxInactiveInterval(int interval) {
		this.maxInactiveInterval = interval;
	}

	public int getMaxInactiveInterval() {
		return this.maxInactiveInterval;
	}

	public HttpSessionContext getSessionContext() {
		return this.sessionContext;
	}

	public Object getAttribute(String name) {
		checkValid();
		return this.attributes.get(name);
	}

	public Object getValue(String name) {
		return getAttribute(name);
	}

	public Enumeration getAttributeNames() {
		checkValid();
		return this.attributes.keys();
	}

	public String[] getValueNames() {
		Vector v = new Vector();
		Enumeration e = getAttributeNames();
		while (e.hasMoreElements())
			v.addElement(e.nextElement());
		String[] names = new String[v.size()];
		v.copyInto(names);
		return names;
	}

	/**
	 * A null value removes the attribute; a value replaced hears valueUnbound after the new one
	 * hears valueBound.
	 */
	public void setAttribute(String name, Object value) {
		checkValid();
		if (value == null) {
			removeAttribute(name);
			return;
		}
		Object old = this.attributes.put(name, value);
		setModified(true);
		if (value instanceof HttpSessionBindingListener)
			((HttpSessionBindingListener) value)
					.valueBound(new HttpSessionBindingEvent(this, name));
		if (old != null && old != value && old instanceof HttpSessionBindingListener)
			((HttpSessionBindingListener) old)
					.valueUnbound(new HttpSessionBindingEvent(this, name));
	}

	public void putValue(String name, Object value) {
		setAttribute(name, value);
	}

	public void removeAttribute(String name) {
		checkValid();
		Object old = this.attributes.remove(name);
		if (old != null) {
			setModified(true);
			if (old instanceof HttpSessionBindingListener)
				((HttpSessionBindingListener) old)
						.valueUnbound(new HttpSessionBindingEvent(this, name));
		}
	}

	public void removeValue(String name) {
		removeAttribute(name);
	}

	/**
	 * Removes the session from its store, then removes it as remove() does.
	 */
	public void invalidate() {
		checkValid();
		getServletContext().getServer().unregister(this.id, getContextName());
		this.sessionContext.invalidateSession(this.id, -1L);
		if (this.isValid)
			remove();
	}

	public boolean isNew() {
		return this.isnew;
	}

	public void setNew(boolean isnew) {
		this.isnew = isnew;
	}

	public boolean isValid() {
		return this.isValid;
	}

	/** Marks state not yet written to the session's store (or, false, written). */
	public void setModified(boolean modified) {
		this.modified = modified;
	}

	/**
	 * Unbinds every attribute, unregisters the runtime MBean and leaves the session invalid.
	 */
	public void remove() {
		checkValid();
		Enumeration e = this.attributes.keys();
		while (e.hasMoreElements()) {
			String name = (String) e.nextElement();
			Object old = this.attributes.remove(name);
			if (old instanceof HttpSessionBindingListener)
				((HttpSessionBindingListener) old)
						.valueUnbound(new HttpSessionBindingEvent(this, name));
		}
		if (this.runtime != null) {
			try {
				((RuntimeMBeanDelegate) this.runtime).unregister();
			} catch (ManagementException me) {
				throw new NestedRuntimeException(me);
			}
			this.runtime = null;
		}
		this.isValid = false;
	}
}
