// Stands in for the web container's context of a web application: it has no servlets, resources
// or listeners, only the context path, the session settings the session stores read and the
// session store (memory or jdbc) it makes, whose idle sessions it drops every minute.
package weblogic.servlet.internal;

import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import javax.servlet.RequestDispatcher;
import javax.servlet.Servlet;
import javax.servlet.ServletContext;

import weblogic.servlet.internal.session.JDBCSessionContext;
import weblogic.servlet.internal.session.MemorySessionContext;
import weblogic.servlet.internal.session.SessionContext;

public class WebAppServletContext implements ServletContext {

  private static final long INVALIDATION_MILLIS = 60 * 1000;

  private String contextPath;
  private String sessionPoolName;
  private int sessionTimeoutSecs;
  private boolean sessionDebuggable;
  private int cacheEntries;
  private Hashtable attributes = new Hashtable();
  private final SessionContext sessionContext;

  /**
   * storeType "jdbc" keeps the sessions in the table of the pool named, any other type in memory;
   * timeoutSecs is a new session's max inactive interval, cacheEntries the memory table's capacity.
   */
  public WebAppServletContext(String contextPath, String storeType, String poolName,
                              int timeoutSecs, boolean debug, int cacheEntries) {
    this.contextPath = contextPath;
    this.sessionPoolName = poolName;
    this.sessionTimeoutSecs = timeoutSecs;
    this.sessionDebuggable = debug;
    this.cacheEntries = cacheEntries;
    sessionContext = "jdbc".equalsIgnoreCase(storeType)
      ? (SessionContext)new JDBCSessionContext(this) : new MemorySessionContext(this);
    new Timer(true).schedule(new TimerTask() {
      public void run() {
        try {
          sessionContext.invalidateIdleSessions();
        } catch (RuntimeException e) {
          // the store failed this time (its database, say); the next run tries again
        }
      }
    }, INVALIDATION_MILLIS, INVALIDATION_MILLIS);
  }

  public SessionContext getSessionContext() { return sessionContext; }

  public HttpServer getServer() { return HttpServer.getServer(); }

  public String getContextPath() { return contextPath; }

  public String getSessionPoolName() { return sessionPoolName; }

  public int getSessionTimeoutSecs() { return sessionTimeoutSecs; }

  public boolean isSessionDebuggable() { return sessionDebuggable; }

  public int getCacheEntries() { return cacheEntries; }

  // The rest of ServletContext: a web application without servlets or resources.

  public ServletContext getContext(String uripath) { return null; }

  public int getMajorVersion() { return 2; }

  public int getMinorVersion() { return 5; }

  public String getMimeType(String file) { return null; }

  public Set getResourcePaths(String path) { return null; }

  public URL getResource(String path) { return null; }

  public InputStream getResourceAsStream(String path) { return null; }

  public RequestDispatcher getRequestDispatcher(String path) { return null; }

  public RequestDispatcher getNamedDispatcher(String name) { return null; }

  public Servlet getServlet(String name) { return null; }

  public Enumeration getServlets() { return Collections.enumeration(Collections.EMPTY_LIST); }

  public Enumeration getServletNames() { return Collections.enumeration(Collections.EMPTY_LIST); }

  public void log(String msg) { System.err.println(contextPath + ": " + msg); }

  public void log(Exception e, String msg) { log(msg, e); }

  public void log(String msg, Throwable t) { log(msg + ": " + t); }

  public String getRealPath(String path) { return null; }

  public String getServerInfo() { return "stand-in web container"; }

  public String getInitParameter(String name) { return null; }

  public Enumeration getInitParameterNames() {
    return Collections.enumeration(Collections.EMPTY_LIST);
  }

  public Object getAttribute(String name) { return attributes.get(name); }

  public Enumeration getAttributeNames() { return attributes.keys(); }

  public void setAttribute(String name, Object value) { attributes.put(name, value); }

  public void removeAttribute(String name) { attributes.remove(name); }

  public String getServletContextName() { return contextPath; }
}
