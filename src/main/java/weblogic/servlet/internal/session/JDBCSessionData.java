/*
 * Keeps a servlet session's state in a database table, with one row per session id and context
 * path. Each changing HttpSession call first updates the in-memory fields, usually through the
 * superclass, and then rewrites the whole row through dbUpdate. Attributes whose value is an
 * EJBObject are stored as Handles in a separate dictionary and turned back into EJB objects on
 * read. Both dictionaries are serialized together into one column. newSession inserts a new row
 * and getSession loads an existing one; each database helper opens its own auto-commit connection,
 * closes it at the end, and marks the session invalid when anything fails.
 */
package weblogic.servlet.internal.session;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Dictionary;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.servlet.ServletException;
import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionBindingListener;

import weblogic.jdbc.pool.Driver;
import weblogic.utils.NestedRuntimeException;
import weblogic.utils.StackTraceUtils;
import weblogic.utils.UnsyncHashtable;

public class JDBCSessionData extends SessionData implements HttpSession {
	private static final boolean verbose = false;
	/**
	 * Maps attribute name to the Handle of an EJBObject value; it stays null until the first such
	 * attribute, and it is serialized alongside the superclass attributes.
	 */
	private Dictionary ejbAttributes;
	/**
	 * Connection properties handed to the pool driver on every database call.
	 */
	private Properties jdbcProps;

	/**
	 * Used by getSession; the times are overwritten from the stored row by dbRefresh right after.
	 */
	public JDBCSessionData(String id, SessionContext ctx,
			Properties jdbcProps) throws ServletException {
		super(ctx);
		this.id = id;
		this.jdbcProps = jdbcProps;
	}

	/**
	 * Used by newSession with tm set to the current time, which becomes the creation time.
	 */
	public JDBCSessionData(String id, SessionContext ctx,
			Properties jdbcProps, long tm) throws ServletException {
		super(ctx, tm);
		this.id = id;
		this.jdbcProps = jdbcProps;
	}

	/**
	 * Inserts the session's row, with the columns bound in the order of the insert list. If
	 * serialization fails, the statement is never executed. Every failure path clears isValid
	 * before rethrowing.
	 */
	private void dbCreate() throws SQLException, ServletException {
		Connection dbc = null;
		PreparedStatement preparedStatement = null;

		try {
			dbc = getConnection(this.jdbcProps);
			preparedStatement = dbc
					.prepareStatement("insert into wl_servlet_sessions "
							+ "(wl_id, wl_context_path, wl_is_new, wl_create_time, "
							+ "wl_session_values, wl_is_valid, wl_access_time, wl_max_inactive_interval) "
							+ "values (?, ?,  ?, ?, ?, ?, ?, ?)");

			preparedStatement.setString(1, this.id);
			preparedStatement.setString(2, getContextName());
			preparedStatement.setBoolean(3, this.isNew());
			preparedStatement.setLong(4, this.creationTime);
			try {
				preparedStatement.setBytes(5, serializeAttributes());
			} catch (IOException e) {
				this.isValid = false;
				throw new ServletException(
						"Could not serialize attributes to create session "
								+ this.id + ":\n"
								+ StackTraceUtils.throwable2StackTrace(e));
			}
			preparedStatement.setBoolean(6, this.isValid);
			preparedStatement.setLong(7, this.accessTime);
			preparedStatement.setInt(8, this.maxInactiveInterval);
			// A row count other than 1 is treated as a failed insert.
			if (preparedStatement.executeUpdate() != 1) {
				this.isValid = false;
				throw new ServletException("Failed to create session " + this.id
						+ " in database");
			}
		} catch (RuntimeException e) {
			this.isValid = false;
			throw e;
		} catch (SQLException e) {
			this.isValid = false;
			throw e;
		} finally {
			// Close errors are swallowed so they cannot replace an exception already being thrown.
			try {
				preparedStatement.close();
			} catch (Exception e) {
			}
			try {
				dbc.close();
			} catch (Exception e) {
			}
		}
		// Reached only after a successful insert, so the flag is cleared only once memory and the
		// row agree.
		setModified(false);
	}

	/**
	 * Loads the row keyed by id and context path. It overwrites the new flag, creation time, both
	 * attribute dictionaries, validity, access time and max inactive interval. A missing row
	 * leaves the session invalid and throws ServletException.
	 */
	private void dbRefresh() throws SQLException, ServletException {

		Connection dbc = null;
		PreparedStatement preparedStatement = null;
		ResultSet rs = null;
		try {
			dbc = getConnection(this.jdbcProps);
			preparedStatement = dbc
					.prepareStatement("select wl_id, wl_context_path, wl_is_new, wl_create_time, "
							+ "wl_session_values, wl_is_valid, wl_access_time, wl_max_inactive_interval "
							+ "from  wl_servlet_sessions where wl_id = ? and wl_context_path = ?");
			preparedStatement.setString(1, this.id);
			preparedStatement.setString(2, getContextName());

			rs = preparedStatement.executeQuery();
			if (rs.next()) {
				this.id = rs.getString(1);
				// A null id column is treated as an unreadable row.
				if (rs.wasNull()) {
					this.id = null;
					this.isValid = false;
					throw new ServletException("Failed to read session "
							+ this.id + " from db");
				}
				// The context path is read but discarded, because it equals the value used in the
				// where clause.
				rs.getString(2);
				this.isnew = rs.getBoolean(3);
				this.creationTime = rs.getLong(4);
				byte[] b = rs.getBytes(5);
				try {
					deSerializeAttributes(b);
				} catch (IOException e) {
					this.isValid = false;
					throw new ServletException(
							"Could not deserialize attributes after reading session "
									+ this.id
									+ ":\n"
									+ StackTraceUtils.throwable2StackTrace(e));
				}
				// Validity comes from the stored row, so a row saved as invalid loads as an
				// invalid session.
				this.isValid = rs.getBoolean(6);
				this.accessTime = rs.getLong(7);
				this.maxInactiveInterval = rs.getInt(8);
			} else {
				this.isValid = false;
				throw new ServletException(
						"Could not locate db record for session id " + this.id);
			}
		} catch (RuntimeException e) {
			this.isValid = false;
			throw e;
		} catch (SQLException e) {
			this.isValid = false;
			throw e;
		} finally {
			try {
				rs.close();
			} catch (Exception e) {
			}
			try {
				preparedStatement.close();
			} catch (Exception e) {
			}
			try {
				dbc.close();
			} catch (Exception e) {
			}
		}
		setModified(false);
	}

	/**
	 * Deletes the row for this id and context path; deleting zero rows counts as failure. The only
	 * caller, remove, ignores any exception thrown here.
	 */
	private void dbRemove() throws SQLException, ServletException {

		Connection dbc = null;
		PreparedStatement preparedStatement = null;

		try {
			dbc = getConnection(this.jdbcProps);
			preparedStatement = dbc
					.prepareStatement("delete from wl_servlet_sessions where wl_id = ? and wl_context_path = ?");
			preparedStatement.setString(1, this.id);
			preparedStatement.setString(2, getContextName());
			if (preparedStatement.executeUpdate() == 0) {
				this.isValid = false;
				throw new ServletException("Failed to delete session " + this.id
						+ " from the database");
			}
		} catch (RuntimeException e) {
			this.isValid = false;
			throw e;
		} catch (SQLException e) {
			this.isValid = false;
			throw e;
		} finally {
			try {
				preparedStatement.close();
			} catch (Exception e) {
			}
			try {
				dbc.close();
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Rewrites every column except the key columns, id and context path, and re-serializes all
	 * attributes on each call. Zero matched rows, for example after the row was deleted, marks the
	 * session invalid and throws.
	 */
	private void dbUpdate() throws SQLException, ServletException {
		Connection dbc = null;
		PreparedStatement preparedStatement = null;

		try {
			dbc = getConnection(this.jdbcProps);
			preparedStatement = dbc
					.prepareStatement("update wl_servlet_sessions set wl_is_new = ?, "
							+ "wl_create_time = ?, wl_session_values = ?, wl_is_valid = ?, "
							+ "wl_access_time = ?, wl_max_inactive_interval = ? "
							+ "where wl_id = ? and wl_context_path = ?");

			preparedStatement.setBoolean(1, this.isNew());
			preparedStatement.setLong(2, this.creationTime);
			try {
				preparedStatement.setBytes(3, serializeAttributes());
			} catch (IOException e) {
				this.isValid = false;
				throw new ServletException(
						"Could not serialize attributes to update session "
								+ this.id + ":\n"
								+ StackTraceUtils.throwable2StackTrace(e));
			}
			preparedStatement.setBoolean(4, this.isValid);
			preparedStatement.setLong(5, this.accessTime);
			preparedStatement.setInt(6, this.maxInactiveInterval);

			preparedStatement.setString(7, this.id);
			preparedStatement.setString(8, getContextName());
			if (preparedStatement.executeUpdate() == 0) {
				this.isValid = false;
				throw new ServletException("Failed to update session " + this.id
						+ " to db for " + "contextName = " + getContextName());
			}
		} catch (RuntimeException e) {
			this.isValid = false;
			throw e;
		} catch (SQLException e) {
			this.isValid = false;
			throw e;
		} finally {
			try {
				preparedStatement.close();
			} catch (Exception e) {
			}
			try {
				dbc.close();
			} catch (Exception e) {
			}
		}
		setModified(false);
	}

	/**
	 * Reads two objects in the same order serializeAttributes writes them: plain attributes first,
	 * then the EJB handle dictionary. ClassNotFoundException is wrapped so callers handle a single
	 * IOException type.
	 */
	private void deSerializeAttributes(byte[] b) throws IOException {
		try {
			ByteArrayInputStream bis = new ByteArrayInputStream(b);
			ObjectInput oin = new ObjectInputStream(bis);

			this.attributes = (Dictionary) oin.readObject();
			this.ejbAttributes = (Dictionary) oin
					.readObject();
		} catch (ClassNotFoundException e) {
			throw new IOException("Exception deserializing attributes:"
					+ StackTraceUtils.throwable2StackTrace(e));
		}
	}

	/**
	 * The handle dictionary is checked first, so a name present in both resolves to the EJB
	 * object. RemoteException is rethrown unchecked because the HttpSession signature declares
	 * none.
	 */
	public Object getAttribute(String name) throws IllegalStateException {
		if (!this.isValid)
			throw new IllegalStateException("HttpSession is invalid");
		if (this.ejbAttributes != null) {
			Handle handle = (Handle) this.ejbAttributes.get(name);
			if (handle != null)
				try {
					return handle.getEJBObject();
				} catch (RemoteException re) {
					throw new NestedRuntimeException(re);
				}
		}
		return super.getAttribute(name);
	}

	public Enumeration getAttributeNames() throws IllegalStateException {
		if (!this.isValid)
			throw new IllegalStateException("HttpSession is invalid");
		// The names are copied into a new Vector, so later attribute changes do not affect the
		// returned enumeration; superclass names come before EJB names.
		Vector v = new Vector();
		Enumeration e = super.getAttributeNames();
		while (e.hasMoreElements())
			v.addElement(e.nextElement());
		if (this.ejbAttributes != null) {
			Enumeration e1 = this.ejbAttributes.keys();
			while (e1.hasMoreElements())
				v.addElement(e1.nextElement());
		}
		return v.elements();
	}

	/**
	 * Obtains a connection from the pool driver and turns on auto-commit, so each statement
	 * commits by itself with no explicit commit.
	 */
	private static Connection getConnection(Properties props)
			throws ServletException {
		Connection dbc = null;
		try {
			dbc = new Driver().connect("jdbc:weblogic:pool", props);
			dbc.setAutoCommit(true);
		} catch (SQLException sqle) {
			try {
				dbc.close();
			} catch (Exception e) {
			}
			throw new ServletException(
					"Problem getting a database connection:"
							+ StackTraceUtils.throwable2StackTrace(sqle));
		}
		return dbc;
	}

	/**
	 * Lists every stored session id for one context path. No rows gives an empty enumeration, and
	 * SQL failures are wrapped as ServletException.
	 */
	public static Enumeration getIds(Properties props, String cntxName)
			throws ServletException {
		Connection dbc = null;
		PreparedStatement preparedStatement = null;
		ResultSet rs = null;
		Vector ids = new Vector();

		try {
			dbc = getConnection(props);
			preparedStatement = dbc
					.prepareStatement("select wl_id from wl_servlet_sessions where wl_context_path = ?");
			preparedStatement.setString(1, cntxName);
			rs = preparedStatement.executeQuery();
			while (rs.next())
				ids.addElement(rs.getString(1));
		} catch (SQLException sqle) {
			throw new ServletException("Problem retrieving ids:"
					+ StackTraceUtils.throwable2StackTrace(sqle));
		} finally {
			try {
				rs.close();
			} catch (Exception e) {
			}
			try {
				preparedStatement.close();
			} catch (Exception e) {
			}
			try {
				dbc.close();
			} catch (Exception e) {
			}
		}
		return ids.elements();
	}

	/**
	 * Without WAP the JVM id is appended after a "!", for example "abc" becomes "abc!" plus the
	 * JVM id; RSID.getID strips everything from the first "!" to recover "abc".
	 */
	public String getInternalId() {
		String curInternalId = this.id;
		if (!this.sessionContext.isWAPEnabled())
			curInternalId = this.id + "!" + this.sessionContext.getJVMID();
		return curInternalId;
	}

	/**
	 * Any failure, including a missing row, becomes ServletException, so a half-loaded session is
	 * never returned.
	 */
	static JDBCSessionData getSession(String id, SessionContext sctx,
			Properties props) throws ServletException {
		JDBCSessionData result = null;
		try {
			result = new JDBCSessionData(id, sctx, props);
			result.dbRefresh();
		} catch (Exception e) {
			throw new ServletException("Could not initialize session:"
					+ StackTraceUtils.throwable2StackTrace(e));
		}
		return result;
	}

	/**
	 * remove runs before isValid is cleared, because remove throws IllegalStateException on an
	 * invalid session.
	 */
	public void invalidate() throws IllegalStateException {
		if (!this.isValid) {
			throw new IllegalStateException("HttpSession is invalid");
		}
		getServletContext().getServer().unregister(this.id,
				getServletContext().getContextPath());
		remove();
		this.isValid = false;
	}

	static JDBCSessionData newSession(String id, SessionContext ctx,
			Properties props, int updateFrequency) throws ServletException {
		JDBCSessionData session = null;
		try {
			session = new JDBCSessionData(id, ctx, props,
					System.currentTimeMillis());
			// The insert writes the initial empty state, so the row exists before any attribute
			// call tries to update it.
			session.dbCreate();
			session.setModified(false);
		} catch (Exception e) {
			throw new ServletException("Could not initialize session:"
					+ StackTraceUtils.throwable2StackTrace(e));
		}
		return session;
	}

	/**
	 * Each EJB attribute is removed through removeAttribute, which fires the unbind callbacks and
	 * persists the row, before the superclass cleanup. Database errors from the final delete are
	 * ignored so invalidation still completes.
	 */
	public void remove() throws IllegalStateException {
		if (!this.isValid) {
			throw new IllegalStateException("HttpSession is invalid");
		}
		if (this.ejbAttributes != null) {
			Enumeration e = this.ejbAttributes.keys();
			while (e.hasMoreElements()) {
				String key = (String) e.nextElement();
				removeAttribute(key);
			}
		}
		super.remove();
		try {
			dbRemove();
		} catch (Exception e) {
		}
	}

	public void removeAttribute(String key) throws IllegalStateException {
		if (!this.isValid)
			throw new IllegalStateException("HttpSession is invalid");
		if (this.ejbAttributes != null) {
			// Dictionary.remove returns null for an absent key, so nothing is marked modified or
			// notified in that case.
			Object value = this.ejbAttributes.remove(key);
			if (value != null) {
				setModified(true);
				if ((value instanceof HttpSessionBindingListener))
					((HttpSessionBindingListener) value)
							.valueUnbound(new HttpSessionBindingEvent(this, key));
			}
		}
		// The row is rewritten even when the key was absent from both dictionaries.
		super.removeAttribute(key);
		try {
			dbUpdate();
		} catch (ServletException se) {
			throw new NestedRuntimeException(se);
		} catch (SQLException sqle) {
			throw new NestedRuntimeException(sqle);
		}
	}

	/**
	 * Writes the plain attributes and then ejbAttributes, which may be null, into one byte array;
	 * the order must match deSerializeAttributes.
	 */
	private byte[] serializeAttributes() throws IOException {
		ObjectOutput oos = null;
		ByteArrayOutputStream bos = new ByteArrayOutputStream();

		oos = new ObjectOutputStream(bos);
		oos.writeObject(this.attributes);
		oos.writeObject(this.ejbAttributes);
		return bos.toByteArray();
	}

	public void setAttribute(String key, Object value)
			throws IllegalStateException {
		if (!this.isValid)
			throw new IllegalStateException("HttpSession is invalid");
		// An EJBObject is replaced by its Handle, clearing any earlier binding under the key
		// first. The dictionary is created lazily, and valueBound is fired on the original value
		// rather than on the handle.
		if ((value instanceof EJBObject)) {
			removeAttribute(key);
			if (this.ejbAttributes == null) {
				this.ejbAttributes = new UnsyncHashtable();
			}
			Handle handle = null;
			try {
				handle = ((EJBObject) value).getHandle();
			} catch (RemoteException re) {
				throw new NestedRuntimeException(re);
			}
			this.ejbAttributes.put(key, handle);
			setModified(true);
			if ((value instanceof HttpSessionBindingListener))
				((HttpSessionBindingListener) value)
						.valueBound(new HttpSessionBindingEvent(this, key));
		} else {
			super.setAttribute(key, value);
		}
		// Runs on both branches, so an EJB attribute leads to two row writes: one from
		// removeAttribute and this one.
		try {
			dbUpdate();
		} catch (ServletException se) {
			throw new NestedRuntimeException(se);
		} catch (SQLException sqle) {
			throw new NestedRuntimeException(sqle);
		}
	}

	public void setLastAccessedTime(long accessTime) {
		super.setLastAccessedTime(accessTime);
		try {
			dbUpdate();
		} catch (Exception e) {
			throw new NestedRuntimeException(
					"Could not set last accessed time ", e);
		}
	}

	public void setMaxInactiveInterval(int period) {
		// Sets the field directly and persists it, with no superclass call.
		this.maxInactiveInterval = period;
		try {
			dbUpdate();
		} catch (Exception e) {
			throw new NestedRuntimeException(
					"Could not set max inactive interval ", e);
		}
	}

	public void setNew(boolean newStatus) {
		// An unchanged flag returns early, so repeated calls do not touch the database.
		if (newStatus == this.isnew)
			return;
		super.setNew(newStatus);
		try {
			dbUpdate();
		} catch (Exception e) {
			throw new NestedRuntimeException(
					"Could not set new flag for the session ", e);
		}
	}
}
