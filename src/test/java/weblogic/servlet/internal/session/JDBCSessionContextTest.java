/*
 * Tests a session context that stores sessions in a database table through the pool driver. Class
 * setup builds pool "sessionPool" on an in-memory H2 database and creates the session table from
 * wl_servlet_sessions.sql on the classpath. Each test uses its own context path, and
 * idsListedPerContext shows that ids are listed per path, so sessions from one test do not show up
 * in another. A lookup builds a new SessionData object from the stored row, so tests compare
 * values rather than identity.
 */
package weblogic.servlet.internal.session;

import static org.junit.Assert.*;

import java.io.InputStream;
import java.sql.Connection;
import java.util.Collections;
import java.util.Properties;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.servlet.http.HttpSession;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import weblogic.common.internal.ResourceAllocator;
import weblogic.jdbc.common.internal.ConnectionEnvFactory;
import weblogic.jdbc.pool.Driver;
import weblogic.servlet.internal.WebAppServletContext;

public class JDBCSessionContextTest {

  /**
   * Kept only so class teardown can shut the pool down.
   */
  private static ResourceAllocator pool;

  /** A pool on an H2 database in memory holding the session table of the schema file. */
  @BeforeClass
  public static void createPoolAndTable() throws Exception {
    Properties props = new Properties();
    props.setProperty("user", "sa");
    // DB_CLOSE_DELAY=-1 keeps the H2 in-memory database alive after its last connection closes, so
    // the table survives between connections.
    String url = "jdbc:h2:mem:sessions;DB_CLOSE_DELAY=-1";
    // The name "sessionPool" must match both the connectionPoolID below and the pool name passed
    // to WebAppServletContext.
    pool = new ResourceAllocator(2, 0, 2, "sessionPool", null, false, 0, 0, null, false, false,
      props, new ConnectionEnvFactory("sessionPool", "org.h2.Driver", url, 0, props), url,
      "org.h2.Driver");
    InputStream in = JDBCSessionContextTest.class.getResourceAsStream("/wl_servlet_sessions.sql");
    String ddl = new String(in.readAllBytes(), "UTF-8");
    Properties poolProps = new Properties();
    poolProps.setProperty("connectionPoolID", "sessionPool");
    Connection c = new Driver().connect("jdbc:weblogic:pool", poolProps);
    // The whole schema file is run as a single statement string.
    c.createStatement().execute(ddl);
    c.close();
  }

  @AfterClass
  public static void shutdownPool() throws Exception {
    pool.shutdownHard();
  }

  private static JDBCSessionContext newContext(String path) {
    // "jdbc" makes getSessionContext return the JDBC-backed kind, so the cast holds; each test
    // passes its own path.
    return (JDBCSessionContext)new WebAppServletContext(path, "jdbc", "sessionPool", 60, false, 16)
      .getSessionContext();
  }

  @Test
  public void stateSurvivesIntoAFreshLoad() {
    JDBCSessionContext ctx = newContext("/state");
    SessionData s = (SessionData)ctx.getNewSession(null);
    s.setAttribute("cart", "3 books");
    s.setNew(false);
    s.setMaxInactiveInterval(120);
    long accessed = System.currentTimeMillis() - 1000;
    s.setLastAccessedTime(accessed);

    // The "!" and JVM id suffix must be stripped so the row is found by the bare session id.
    SessionData loaded = (SessionData)ctx.getSessionInternal(s.getId() + "!" + ctx.getJVMID());
    // A different object proves the session was rebuilt from the table rather than returned from
    // memory.
    assertNotSame(s, loaded);
    assertEquals("3 books", loaded.getAttribute("cart"));
    assertFalse(loaded.isNew());
    assertTrue(loaded.isValid());
    assertEquals(s.getCreationTime(), loaded.getCreationTime());
    assertEquals(accessed, loaded.getLastAccessedTime());
    assertEquals(120, loaded.getMaxInactiveInterval());
    assertNull(ctx.getSessionInternal("nosuchsession"));
  }

  @Test
  public void attributesRemovedAndSessionsInvalidatedOrExpiredLeaveTheTable() {
    JDBCSessionContext ctx = newContext("/remove");
    HttpSession s = ctx.getNewSession(null);
    s.setAttribute("plain", "x");
    s.setAttribute("bean", Bean.BEAN);
    // Bean's handle returns the same singleton, so the stored EJB attribute comes back as the
    // identical object.
    assertSame(Bean.BEAN, ctx.getSessionInternal(s.getId()).getAttribute("bean"));
    s.removeAttribute("bean");
    s.removeAttribute("plain");
    SessionData loaded = (SessionData)ctx.getSessionInternal(s.getId());
    assertNull(loaded.getAttribute("bean"));
    assertFalse(loaded.getAttributeNames().hasMoreElements());

    loaded.invalidate();
    assertFalse(loaded.isValid());
    assertNull(ctx.getSessionInternal(s.getId()));

    SessionData idle = (SessionData)ctx.getNewSession(null);
    // 61 s ago is past the 60 s interval the context was created with, so only this session is
    // idle.
    idle.setLastAccessedTime(System.currentTimeMillis() - 61000);
    HttpSession fresh = ctx.getNewSession(null);
    ctx.invalidateIdleSessions();
    // The invalidated session and the idle one are gone, leaving fresh as the only id for this
    // path.
    assertEquals(Collections.singletonList(fresh.getId()), Collections.list(ctx.getIdsInternal()));
  }

  @Test
  public void idsListedPerContext() {
    JDBCSessionContext a = newContext("/a");
    JDBCSessionContext b = newContext("/b");
    HttpSession inA = a.getNewSession(null);
    b.getNewSession(null);
    // b's session exists but must not be listed under a's path.
    assertEquals(Collections.singletonList(inA.getId()), Collections.list(a.getIdsInternal()));
  }

  /** An EJB object whose handle gives it back. */
  static class Bean implements EJBObject, Handle {
    static final Bean BEAN = new Bean();

    public EJBObject getEJBObject() { return BEAN; }

    public Handle getHandle() { return this; }

    public EJBHome getEJBHome() { return null; }

    public Object getPrimaryKey() { return null; }

    public boolean isIdentical(EJBObject o) { return o == this; }

    public void remove() {
    }
  }
}
