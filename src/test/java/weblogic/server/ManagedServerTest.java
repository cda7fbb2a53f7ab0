/*
 * Starts the admin server and ms1 once for the whole class and shares them across the tests. The
 * admin's config.xml lists both servers, while ms1 gets only system properties pointing at the
 * admin, so the settings ms1 reports must have come from the admin. Ports, processes and adminDir
 * are static shared state. The restart test replaces admin, so stopServers stops whichever admin
 * process is current at the end. All file paths given to read and await are relative to the
 * temporary root, e.g. "ms1/ms1.out".
 */
package weblogic.server;

import static org.junit.Assert.*;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.naming.AuthenticationException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import weblogic.jndi.Environment;
import weblogic.management.MBeanHome;
import weblogic.management.WebLogicObjectName;
import weblogic.management.configuration.ConfigurationException;
import weblogic.management.configuration.ServerMBean;

/**
 * Runs an admin server and a managed server (ms1) as child JVMs on loopback ports, each in a
 * domain directory of its own; the managed server boots from the admin server.
 */
public class ManagedServerTest {

  private static final String HOST = "127.0.0.1";

  @ClassRule
  public static TemporaryFolder tmp = new TemporaryFolder();

  /**
   * Holds the admin's config.xml and realm.properties, plus running-managed-servers.xml, which the
   * admin writes and the tests read.
   */
  private static File adminDir;
  private static int adminPort;
  private static int msPort;
  /**
   * Reassigned by the restart test; stopServers reads it afterwards.
   */
  private static Process admin;
  private static Process ms;

  @BeforeClass
  public static void startServers() throws Exception {
    adminDir = tmp.newFolder("admin");
    new File(adminDir, "config").mkdir();
    adminPort = freePort();
    // freePort releases each socket before returning, so these ports are only known to be free at
    // the moment they are picked.
    msPort = freePort();
    // The log file name "ms1-from-admin.log" appears only here, so finding that file in ms1's
    // folder proves ms1 took its configuration from the admin.
    write(new File(adminDir, "config.xml"), "<Domain Name=\"testdomain\">\n"
      + server("admin", adminPort, "admin.log") + server("ms1", msPort, "ms1-from-admin.log")
      + "</Domain>\n");
    write(new File(adminDir, "realm.properties"), "user.admin=adminpw\n");
    // startAdmin blocks until the admin logs that it has started, so ms1 is launched only after
    // the admin is up.
    admin = startAdmin("admin.out");
    // a t3:// prefix on the admin host gives the same URLs as none
    ms = start(tmp.newFolder("ms1"), "ms1.out", "-Dweblogic.Name=ms1",
               "-Dweblogic.management.server=t3://" + HOST + ":" + adminPort,
               "-Dweblogic.management.username=admin", "-Dweblogic.management.password=adminpw");
    // Startup counts as done only once ms1 prints its started line; await fails the whole class
    // setup after 60 s.
    await("ms1/ms1.out", "Server ms1 started.");
  }

  @AfterClass
  public static void stopServers() throws Exception {
    // ms1 is stopped before the admin; an entry is null when setup failed before that process was
    // started.
    Process[] ps = {ms, admin};
    for (int i = 0; i < ps.length; i++) {
      if (ps[i] == null) continue;
      ps[i].destroy();
      // destroy asks for a normal shutdown, and destroyForcibly is used only if the process is
      // still running after 20 s.
      if (!ps[i].waitFor(20, TimeUnit.SECONDS)) ps[i].destroyForcibly().waitFor();
    }
  }

  private static String server(String name, int port, String log) {
    return "  <Server Name=\"" + name + "\" ListenAddress=\"" + HOST + "\" ListenPort=\"" + port
      + "\" StdoutEnabled=\"true\" StdoutSeverityLevel=\"64\">\n"
      + "    <Log FileName=\"" + log + "\" RotationType=\"none\"/>\n  </Server>\n";
  }

  @Test(timeout = 150000)
  public void managedServerBootsWithItsConfigurationFromTheAdminServer() throws Exception {
    // the log file name is set only in the admin's config.xml
    assertTrue(read("ms1/ms1-from-admin.log").contains("Server ms1 started."));
    // -Dweblogic.Name sets the server's writable Name, so no warning
    assertFalse(read("ms1/ms1.out").contains("Unrecognized property"));
    // its log entries reach the admin server's domain log
    await("admin/domain.log", "Server ms1 started.");
    // The admin records its running managed servers here; the entry must carry ms1's name and the
    // port chosen at setup.
    String cache = read("admin/running-managed-servers.xml");
    assertTrue(cache, cache.contains("name=\"ms1\"") && cache.contains("listen-port=\"" + msPort + "\""));
    // the managed server's copies, seen through its naming tree
    MBeanHome home = (MBeanHome)context("adminpw").lookup("weblogic.management.home.ms1");
    ServerMBean config = (ServerMBean)home.getMBean(
      new WebLogicObjectName("ms1", "ServerConfig", "testdomain", "ms1"));
    assertEquals(msPort, config.getListenPort());
    assertEquals("ms1-from-admin.log", config.getLog().getFileName());
    assertNotNull(home.getConfigurationMBean("testdomain", "DomainConfig").getName());
    // The wrong password must fail with AuthenticationException; any other exception escapes and
    // fails the test.
    try {
      context("wrong").lookup("weblogic.management.home.ms1");
      fail("wrong password accepted");
    } catch (AuthenticationException e) {
    }
  }

  @Test(timeout = 150000)
  public void wrongCredentialsOrUnknownServerStopTheManagedServer() throws Exception {
    // Each row gives the server name, the password and the expected end of the
    // ConfigurationException message.
    String[][] runs = {{"ms1", "wrong", "Authentication failed: admin"},
                       {"nosuch", "adminpw", "nosuch not found"}};
    for (int i = 0; i < runs.length; i++) {
      // An empty folder for each run, so each run's out.txt is separate.
      File dir = tmp.newFolder();
      Process p = start(dir, "out.txt", "-Dweblogic.Name=" + runs[i][0],
                        "-Dweblogic.management.server=" + HOST + ":" + adminPort,
                        "-Dweblogic.management.username=admin",
                        "-Dweblogic.management.password=" + runs[i][1]);
      // A child still running after 60 s is killed; exitValue then does not return 1, and the
      // assertion prints its output.
      if (!p.waitFor(60, TimeUnit.SECONDS)) p.destroyForcibly().waitFor();
      String out = new String(Files.readAllBytes(new File(dir, "out.txt").toPath()), "UTF-8");
      assertEquals(out, 1, p.exitValue());
      assertTrue(out, out.contains("The server did not start: "
                                   + ConfigurationException.class.getName() + ": " + runs[i][2]));
    }
  }

  @Test(timeout = 150000)
  public void restartedAdminWithDiscoveryAsksTheManagedServerToReconnect() throws Exception {
    File cache = new File(adminDir, "running-managed-servers.xml");
    // Timestamp of the cache written when ms1 registered at startup, used to detect a rewrite by
    // the new admin.
    long written = cache.lastModified();
    // Only the admin stops; ms1 keeps running and must reconnect to the new admin.
    admin.destroy();
    admin.waitFor(20, TimeUnit.SECONDS);
    // With discovery on, the new admin looks for ms1 at the address recorded in the cache, which
    // the next assertion checks.
    admin = startAdmin("admin2.out", "-Dweblogic.management.discover=true");
    String out = await("admin/admin2.out", "Server admin started.");
    assertTrue(out, out.contains("Looking for managed server ms1 at " + HOST + ":" + msPort + "."));
    // the managed server registers with the new admin server, which records it again
    for (int i = 0; i < 300 && cache.lastModified() == written; i++) Thread.sleep(100);
    assertTrue(cache.lastModified() > written);
    assertFalse(read("ms1/ms1.out").contains("could not reconnect"));
  }

  /**
   * Signs in as admin on ms1's port; creating the initial context is where a wrong password is
   * rejected.
   */
  private static javax.naming.Context context(String password) throws Exception {
    Environment env = new Environment();
    env.setProviderUrl("t3://" + HOST + ":" + msPort);
    env.setSecurityPrincipal("admin");
    env.setSecurityCredentials(password);
    return env.getInitialContext();
  }

  private static Process startAdmin(String out, String... more) throws Exception {
    // The admin's fixed identity and credentials come first, and extra flags such as discovery are
    // appended after them.
    List props = new ArrayList(Arrays.asList("-Dweblogic.Name=admin",
      "-Dweblogic.management.username=admin", "-Dweblogic.management.password=adminpw"));
    props.addAll(Arrays.asList(more));
    Process p = start(adminDir, out, (String[])props.toArray(new String[0]));
    await("admin/" + out, "Server admin started.");
    return p;
  }

  /** Starts the server in a child JVM in the directory, its output to the file there. */
  private static Process start(File dir, String out, String... props) throws Exception {
    List cmd = new ArrayList();
    cmd.add(System.getProperty("java.home") + "/bin/java");
    cmd.add("-cp");
    cmd.add(System.getProperty("java.class.path"));
    // The properties go before the main class, so the child JVM takes them as system properties
    // rather than as program arguments.
    cmd.addAll(Arrays.asList(props));
    cmd.add(Server.class.getName());
    return new ProcessBuilder(cmd).directory(dir).redirectErrorStream(true)
      .redirectOutput(new File(dir, out)).start();
  }

  /** Waits (60 s at most) until the file holds the text; returns the file. */
  private static String await(String file, String text) throws Exception {
    // 600 polls × 100 ms = 60 s; the file may not exist yet while the server is still starting.
    for (int i = 0; i < 600; i++) {
      if (new File(tmp.getRoot(), file).isFile() && read(file).contains(text)) return read(file);
      Thread.sleep(100);
    }
    fail(file + " lacks " + text + ":\n" + read(file));
    // Unreachable, because fail throws; it only satisfies the compiler.
    return null;
  }

  private static String read(String file) throws Exception {
    return new String(Files.readAllBytes(new File(tmp.getRoot(), file).toPath()), "UTF-8");
  }

  private static void write(File file, String text) throws Exception {
    Files.write(file.toPath(), text.getBytes("UTF-8"));
  }

  private static int freePort() throws Exception {
    ServerSocket s = new ServerSocket(0);
    int port = s.getLocalPort();
    s.close();
    return port;
  }
}
