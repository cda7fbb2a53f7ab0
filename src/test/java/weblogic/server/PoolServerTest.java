/*
 * Starts one child JVM that boots the server in the temporary domain and runs every job in Jobs.
 * Class setup collects the child's whole output, and each test checks the "ok" line of one job.
 * The domain has pool demo with a capacity of 2, pools a and b joined as multipool ab, and pool
 * locked, which has ACL lockedAcl and no Targets. The realm defines users joe and ann and gives
 * only ann the jdbc admin ACL and reserve rights on lockedAcl. Jobs are called by name through
 * reflection, so a failing job prints "failed" and a stack trace, and the jobs after it still run.
 */
package weblogic.server;

import static org.junit.Assert.*;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

import javax.naming.InitialContext;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.sun.security.auth.UserPrincipal;

import weblogic.common.ResourceException;
import weblogic.jdbc.common.JdbcServices;
import weblogic.jdbc.common.internal.ConnectionPool;
import weblogic.jdbc.pool.Driver;
import weblogic.jndi.Environment;
import weblogic.management.Admin;
import weblogic.management.configuration.JDBCConnectionPoolMBean;
import weblogic.management.runtime.JDBCConnectionPoolRuntimeMBean;
import weblogic.security.acl.Security;

/**
 * Starts a server with pools in config.xml in a child JVM (Admin starts once per JVM, in the
 * domain directory), which runs the jobs of Jobs and prints "ok job" for each that passes.
 */
public class PoolServerTest {

  @ClassRule
  public static TemporaryFolder tmp = new TemporaryFolder();

  /**
   * Combined stdout and stderr of the child, read in full during class setup.
   */
  private static String out;

  @BeforeClass
  public static void runServer() throws Exception {
    // Port 0 makes the system pick a free port; the socket is closed so the server can bind to it.
    ServerSocket s = new ServerSocket(0);
    int port = s.getLocalPort();
    s.close();
    // Attributes shared by every pool; each pool appends its own database name and the closing
    // quote, e.g. pool "a" gets URL jdbc:h2:mem:a.
    String h2 = " DriverName=\"org.h2.Driver\" Properties=\"user=sa\" URL=\"jdbc:h2:mem:";
    write("config.xml", "<Domain Name=\"pooldomain\">\n"
      + "  <Server Name=\"poolserver\" ListenAddress=\""
      + InetAddress.getLoopbackAddress().getHostAddress() + "\" ListenPort=\"" + port + "\">\n"
      + "    <Log FileName=\"poolserver.log\" RotationType=\"none\"/>\n  </Server>\n"
      + "  <JDBCConnectionPool Name=\"demo\" Targets=\"poolserver\" MaxCapacity=\"2\"" + h2 + "demo\"/>\n"
      + "  <JDBCConnectionPool Name=\"a\" Targets=\"poolserver\"" + h2 + "a\"/>\n"
      + "  <JDBCConnectionPool Name=\"b\" Targets=\"poolserver\"" + h2 + "b\"/>\n"
      + "  <JDBCMultiPool Name=\"ab\" Targets=\"poolserver\" PoolList=\"a,b\"/>\n"
      + "  <JDBCConnectionPool Name=\"locked\" ACLName=\"lockedAcl\"" + h2 + "locked\"/>\n"
      + "</Domain>\n");
    write("realm.properties", "user.joe=joepw\nuser.ann=annpw\n"
          + "acl.weblogic.jdbc.admin=ann\nacl.lockedAcl.reserve=ann\n");
    new File(tmp.getRoot(), "config").mkdir();
    Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
                                   System.getProperty("java.class.path"),
                                   "-Dweblogic.Name=poolserver", Jobs.class.getName())
      .directory(tmp.getRoot()).redirectErrorStream(true).start();
    // readAllBytes returns only when the child closes its output, normally at exit, so the waitFor
    // that follows is short.
    out = new String(p.getInputStream().readAllBytes(), "UTF-8");
    p.waitFor(60, TimeUnit.SECONDS);
  }

  private static void write(String name, String text) throws Exception {
    Files.write(new File(tmp.getRoot(), name).toPath(), text.getBytes("UTF-8"));
  }

  @Test
  public void configuredPoolHandsOutConnectionsThroughThePoolDriverAndCountsThem() {
    assertTrue(out, out.contains("ok configuredPool"));
  }

  @Test
  public void multiPoolTakesFromTheNextPoolWhenTheFirstIsExhausted() {
    assertTrue(out, out.contains("ok multiPool"));
  }

  @Test
  public void createPoolMakesAWorkingPoolAndRefusesBadSettings() {
    assertTrue(out, out.contains("ok createPool"));
  }

  @Test
  public void userWithoutTheAclIsRefusedByCreatePoolAndStartup() {
    assertTrue(out, out.contains("ok acl"));
  }

  /** Runs in the child JVM: starts the server, then each job. */
  public static class Jobs {

    /**
     * System.exit ends the child JVM even if server threads are still running, which lets the
     * parent's read finish.
     */
    public static void main(String[] args) throws Exception {
      Server.start();
      String[] jobs = {"configuredPool", "multiPool", "createPool", "acl"};
      for (int i = 0; i < jobs.length; i++) {
        try {
          // getMethod finds only public methods, so each name in jobs must match a public static
          // method; assertion failures arrive wrapped in InvocationTargetException.
          Jobs.class.getMethod(jobs[i]).invoke(null);
          System.out.println("ok " + jobs[i]);
        } catch (InvocationTargetException e) {
          System.out.println("failed " + jobs[i]);
          e.getTargetException().printStackTrace(System.out);
        }
      }
      Server.stop();
      System.exit(0);
    }

    private static Connection connect(String pool) throws Exception {
      Properties props = new Properties();
      props.setProperty("connectionPoolID", pool);
      // The pool driver picks the pool named by connectionPoolID from the properties.
      return new Driver().connect("jdbc:weblogic:pool", props);
    }

    /**
     * Properties for createPool with capacity 2, one initial connection and a step of 1; the ACL
     * name is derived from the pool name, e.g. "made" gives "madeAcl".
     */
    private static Properties poolProps(String name) {
      Properties p = new Properties();
      p.setProperty("poolName", name);
      p.setProperty("aclName", name + "Acl");
      p.setProperty("props", "user=sa");
      p.setProperty("url", "jdbc:h2:mem:" + name);
      p.setProperty("driver", "org.h2.Driver");
      p.setProperty("maxCapacity", "2");
      p.setProperty("initialCapacity", "1");
      p.setProperty("capacityIncrement", "1");
      return p;
    }

    public static void configuredPool() throws Exception {
      JDBCConnectionPoolRuntimeMBean rt = (JDBCConnectionPoolRuntimeMBean)
        Admin.getMBeanHome().getRuntimeMBean("demo", "JDBCConnectionPoolRuntime");
      Connection c = connect("demo");
      c.createStatement().execute("create table t (n int)");
      PreparedStatement ps = c.prepareStatement("insert into t values (?)");
      ps.setInt(1, 42);
      ps.executeUpdate();
      ResultSet rs = c.createStatement().executeQuery("select n from t");
      assertTrue(rs.next());
      assertEquals(42, rs.getInt(1));
      // Exactly one connection is active while c is open.
      assertEquals(1, rt.getActiveConnectionsCurrentCount());
      c.close();
      // A second close must be accepted without an exception.
      c.close();
      assertTrue(c.isClosed());
      assertEquals(0, rt.getActiveConnectionsCurrentCount());
      assertEquals(1, rt.getActiveConnectionsHighCount());
      assertEquals(2, rt.getConnectionsTotalCount());
      assertTrue(rt.getVersionJDBCDriver(), rt.getVersionJDBCDriver().startsWith("org.h2.Driver major:"));
    }

    /**
     * The second connection is taken while the first is still held, and it is expected to come
     * from pool b.
     */
    public static void multiPool() throws Exception {
      Connection first = connect("ab");
      Connection second = connect("ab");
      assertEquals("jdbc:h2:mem:a", first.getMetaData().getURL());
      assertEquals("jdbc:h2:mem:b", second.getMetaData().getURL());
      first.close();
      second.close();
    }

    public static void createPool() throws Exception {
      JdbcServices services = (JdbcServices)new InitialContext().lookup("weblogic.jdbc.JdbcServices");
      // createPool returns a status message rather than the pool.
      assertEquals("made created with 1 initial connections.", services.createPool(poolProps("made")));
      Connection c = connect("made");
      ResultSet rs = c.createStatement().executeQuery("select 7");
      assertTrue(rs.next());
      assertEquals(7, rs.getInt(1));
      c.close();
      // The maxCapacity of 2 passed to createPool is visible through the admin MBean of the new
      // pool.
      assertEquals(2, ((JDBCConnectionPoolMBean)Admin.getMBeanHome()
                       .getAdminMBean("made", "JDBCConnectionPool")).getMaxCapacity());
      // Each row is a property and its bad value, where null means the property is removed; e.g.
      // an initialCapacity of 3 exceeds the maxCapacity of 2 set by poolProps.
      String[][] bad = {{"url", null}, {"initialCapacity", "3"}, {"shrinkPeriodMins", "0"},
                        {"driver", "weblogic.jdbc.oci.xa.XADataSource"}};
      for (int i = 0; i < bad.length; i++) {
        Properties p = poolProps("bad");
        if (bad[i][1] == null) p.remove(bad[i][0]);
        else p.setProperty(bad[i][0], bad[i][1]);
        try {
          services.createPool(p);
          fail(bad[i][0] + " " + bad[i][1]);
        } catch (ResourceException e) {
        }
      }
      // None of the rejected attempts may leave a pool named "bad" behind.
      assertFalse(services.poolExists("bad"));
    }

    public static void acl() throws Exception {
      JdbcServices services = (JdbcServices)new InitialContext().lookup("weblogic.jdbc.JdbcServices");
      JDBCConnectionPoolMBean locked =
        (JDBCConnectionPoolMBean)Admin.getMBeanHome().getAdminMBean("locked", "JDBCConnectionPool");
      // Creating an initial context with credentials makes joe the current user, as the next
      // assertion checks.
      login("joe", "joepw");
      assertEquals("joe", Security.getCurrentUser().getName());
      try {
        services.createPool(poolProps("joes"));
        fail("joe created a pool");
      } catch (SecurityException e) {
      }
      try {
        // Passing ann's principal does not let joe create a pool while joe is the one logged in.
        services.createPool(poolProps("joes"), new UserPrincipal("ann"));
        fail("joe created a pool as ann");
      } catch (SecurityException e) {
      }
      try {
        ConnectionPool.startup(locked);
        fail("joe started a pool");
      } catch (SecurityException e) {
      }
      login("ann", "annpw");
      // ann is in acl.weblogic.jdbc.admin and lockedAcl.reserve, so both of the calls refused to
      // joe succeed for her.
      assertEquals("anns created with 1 initial connections.", services.createPool(poolProps("anns")));
      assertEquals("locked created with 1 connections.", ConnectionPool.startup(locked));
      Security.logout();
    }

    private static void login(String user, String password) throws Exception {
      Environment env = new Environment();
      env.setSecurityPrincipal(user);
      env.setSecurityCredentials(password);
      env.getInitialContext();
    }
  }
}
