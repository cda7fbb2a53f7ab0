/*
 * Writes a config.xml for each test into a fresh temporary directory and runs a main class in a
 * child JVM with that directory as its working directory. run requires the expected exit code and
 * returns the child's combined output. The first test runs Check, which starts the server, asserts
 * from inside and exits with 0 on success or 2 on any Throwable; the parent then inspects the
 * output, the log files and the files the server wrote. The second test runs Server directly on a
 * domain that lacks the named server and expects exit code 1.
 */
package weblogic.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.naming.InitialContext;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import weblogic.management.Admin;
import weblogic.management.MBeanHome;
import weblogic.management.WebLogicObjectName;
import weblogic.management.configuration.DomainMBean;
import weblogic.management.configuration.ServerMBean;

/**
 * Starts the admin server in a child JVM (the server reads config.xml from its working
 * directory, and Admin starts once per JVM) on a domain made in a temporary directory.
 */
public class ServerTest {

  /**
   * Numeric loopback address, used both in config.xml and by Check's socket, so both name the same
   * interface.
   */
  private static final String LOOPBACK = InetAddress.getLoopbackAddress().getHostAddress();

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void startsTheAdminServer() throws Exception {
    int port = freePort();
    // config.xml says port 1, but Check asserts the MBean's listen port equals the
    // -Dweblogic.ListenPort value, so the property must win.
    domain("testserver", 1);
    // The unknown weblogic.NoSuchAttribute property should produce the "Unrecognized property"
    // entry checked in the startup log; -Dport tells Check which port to expect.
    String out = run(0, Check.class, "-Dweblogic.Name=testserver", "-Dweblogic.ListenPort=" + port,
                     "-Dweblogic.NoSuchAttribute=1", "-Dport=" + port);
    assertTrue(out, out.contains("Only entries of severity Notice or worse are shown"));
    assertTrue(out, out.contains("<Notice> <Management> <Server testserver started.>"));
    String startup = read("testserver-startup.log");
    assertTrue(startup, startup.contains("Unrecognized property: NoSuchAttribute"));
    assertTrue(startup, startup.contains("This log file is closed"));
    String log = read("testserver.log");
    assertTrue(log, log.contains("the earlier entries are in") && log.contains("testserver started"));
    assertEquals(22, new File(tmp.getRoot(), "config/tmp/wl_management_internal1.war").length());
    assertEquals(22, new File(tmp.getRoot(), "config/tmp/wl_management_internal2.war").length());
    // After boot the server's copy config.xml.booted must match the config.xml that was written.
    assertEquals(read("config.xml"), read("config.xml.booted"));
  }

  @Test
  public void refusesAConfigurationWithoutTheServer() throws Exception {
    // The domain only defines otherserver, so testserver is missing from it.
    domain("otherserver", freePort());
    // the old property names the server when weblogic.Name is absent
    String out = run(1, Server.class, "-Dweblogic.server.name=testserver");
    assertTrue(out, out.contains("Server testserver is not configured in"));
  }

  /** Runs in the child JVM: starts the server and checks it from inside. */
  public static class Check {
    public static void main(String[] args) {
      try {
        Server.start();
        // Integer.getInteger returns null if -Dport is missing, and the resulting exception ends
        // up in the catch as exit code 2.
        int port = Integer.getInteger("port").intValue();
        InitialContext ctx = new InitialContext();
        MBeanHome home = (MBeanHome)ctx.lookup("weblogic.management.home.testserver");
        assertSame(Admin.getMBeanHome(), home);
        assertSame(Admin.getAdminMBeanHome(), ctx.lookup("weblogic.management.adminhome"));
        ServerMBean config = (ServerMBean)home.getMBean(
          new WebLogicObjectName("testserver", "ServerConfig", "testdomain", "testserver"));
        assertEquals(port, config.getListenPort());
        DomainMBean domain = (DomainMBean)home.getConfigurationMBean("testdomain", "DomainConfig");
        // The root directory must be the child's working directory, which run sets to the
        // temporary root.
        assertEquals(new File("").getAbsolutePath(), domain.getRootDirectory());
        assertNotNull(domain.getSecurity());
        // A successful connection shows the server is listening on the configured port.
        new Socket(LOOPBACK, port).close();
        Server.stop();
      } catch (Throwable t) {
        t.printStackTrace();
        System.exit(2);
      }
      System.exit(0);
    }
  }

  private void domain(String server, int port) throws IOException {
    new File(tmp.getRoot(), "config").mkdir();
    Files.write(new File(tmp.getRoot(), "config.xml").toPath(), (
      "<Domain Name=\"testdomain\">\n"
      + "  <Server Name=\"" + server + "\" ListenAddress=\"" + LOOPBACK + "\" ListenPort=\""
      + port + "\" StdoutEnabled=\"true\" StdoutSeverityLevel=\"32\">\n"
      + "    <Log FileName=\"" + server + ".log\" RotationType=\"none\"/>\n"
      + "  </Server>\n"
      + "</Domain>\n").getBytes("UTF-8"));
  }

  /** Runs the main class in a child JVM in the domain; returns its output, checking its exit code. */
  private String run(int exitCode, Class main, String... props) throws Exception {
    List cmd = new ArrayList();
    cmd.add(System.getProperty("java.home") + "/bin/java");
    cmd.add("-cp");
    cmd.add(System.getProperty("java.class.path"));
    cmd.addAll(Arrays.asList(props));
    cmd.add(main.getName());
    // newFile fails if out.txt already exists, so run can be called only once per test.
    File out = tmp.newFile("out.txt");
    Process p = new ProcessBuilder(cmd).directory(tmp.getRoot()).redirectErrorStream(true)
      .redirectOutput(out).start();
    // A child still running after 60 s is killed, and its exit code then fails the assertion.
    if (!p.waitFor(60, TimeUnit.SECONDS)) p.destroyForcibly().waitFor();
    String output = read("out.txt");
    assertEquals(output, exitCode, p.exitValue());
    return output;
  }

  private String read(String name) throws IOException {
    return new String(Files.readAllBytes(new File(tmp.getRoot(), name).toPath()), "UTF-8");
  }

  private static int freePort() throws IOException {
    ServerSocket s = new ServerSocket(0);
    int port = s.getLocalPort();
    s.close();
    return port;
  }
}
