/*
 * Exercises Deployer two ways. One test starts a server in a child JVM on a generated domain
 * config. It expects each deployment through the public entry points to be refused by the licence
 * check, leaving nothing bound, no component runtime MBeans and no deploying in the log. The other
 * tests call the steps behind the check directly, often by reflection on non-public members:
 * deployDescriptor binding a home with its environment, undeploy unbinding it, the CMP 1.1 refusal
 * for one build string, and the deployment listener hooks. The helpers at the end build descriptor
 * XML and jars with doctype headers.
 */
package weblogic.ejb20.deployer;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.JarOutputStream;

import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NameNotFoundException;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import weblogic.deployment.EnvironmentException;
import weblogic.ejb20.EJBDeploymentException;
import weblogic.ejb20.dd.xml.DDUtils;
import weblogic.ejb20.interfaces.BeanInfo;
import weblogic.ejb20.interfaces.DeploymentInfo;
import weblogic.ejb20.interfaces.DeploymentListener;
import weblogic.ejb20.internal.BaseEJBHome;
import weblogic.ejb20.internal.ComponentMBean;
import weblogic.jndi.Environment;
import weblogic.kernel.Kernel;
import weblogic.logging.LogManager;
import weblogic.management.Admin;
import weblogic.management.configuration.EJBComponentMBean;
import weblogic.management.runtime.EJBComponentRuntimeMBean;
import weblogic.server.Server;

/**
 * Deploying a jar stops at the licence check, which always refuses; what lies behind the check
 * is run by calling it directly.
 */
public class DeployerTest {

  /**
   * Used as every bean's ejb-class, so the descriptors name a class that is on the class path.
   */
  private static final String CLASS = DeployerTest.class.getName();

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * Set only by the test that creates its own MBean server; reset then releases it from
   * MBeanServerFactory.
   */
  private MBeanServer mbs;

  @After
  public void reset() {
    // The log manager is static kernel state that one test sets; clearing it keeps it out of the
    // next test.
    Kernel.setLogManager(null);
    if (mbs != null) MBeanServerFactory.releaseMBeanServer(mbs);
  }

  @Test
  public void deployingStopsAtTheLicenceCheck() throws Exception {
    String host = InetAddress.getLoopbackAddress().getHostAddress();
    // Port 0 lets the system pick a free port. It is closed at once so the child server can listen
    // on it.
    ServerSocket s = new ServerSocket(0);
    int port = s.getLocalPort();
    s.close();
    new File(tmp.getRoot(), "config").mkdir();
    new File(tmp.getRoot(), "apps").mkdir();
    // hello.jar holds one stateless session bean with an env-entry, bound as test.HelloHome.
    // bad.jar has an ejb-jar.xml that is never closed, so it is malformed, and it has no second
    // descriptor.
    jar("apps/hello.jar", session("Hello", env("n", "String", "v")), "Hello");
    Files.write(new File(tmp.getRoot(), "apps/bad.jar").toPath(), jarBytes("<ejb-jar>", null));
    // The domain targets hello at testserver and leaves hello2 untargeted. Both use hello.jar
    // under apps/, and the child fetches both MBeans by name.
    Files.write(new File(tmp.getRoot(), "config.xml").toPath(), (
      "<Domain Name='testdomain'><Server Name='testserver' ListenAddress='" + host
      + "' ListenPort='" + port + "'><Log FileName='testserver.log' RotationType='none'/></Server>"
      + "<Application Name='app' Path='apps/'>"
      + "<EJBComponent Name='hello' URI='hello.jar' Targets='testserver'/>"
      + "<EJBComponent Name='hello2' URI='hello.jar'/></Application>"
      + "</Domain>").getBytes("UTF-8"));
    // The child gets the same class path and its server name through weblogic.Name. It runs in the
    // temp folder, so the relative paths in config.xml and in Child resolve there. Its stdout and
    // stderr both go to out.txt.
    Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
                                   System.getProperty("java.class.path"),
                                   "-Dweblogic.Name=testserver", Child.class.getName())
      .directory(tmp.getRoot()).redirectErrorStream(true)
      .redirectOutput(tmp.newFile("out.txt")).start();
    // After 60 seconds the child is killed and waited for, so exitValue below cannot throw.
    if (!p.waitFor(60, TimeUnit.SECONDS)) p.destroyForcibly().waitFor();
    String out = new String(Files.readAllBytes(new File(tmp.getRoot(), "out.txt").toPath()));
    // The child exits with 2 after printing any throwable's stack trace into out.txt, and that
    // file's text is the assertion message.
    assertEquals(out, 0, p.exitValue());
    String refusal = "Unable to start the EJB Service, EJB 2.0 has not been enabled.";
    // the application manager's deployment, the direct calls and the call with the jar's file
    assertEquals(out, 4, out.split(refusal, -1).length - 1);
    // At least one directory starting with tmp_ejb must exist, and the first one listed must hold
    // an extracted hello directory.
    String[] dirs = tmp.getRoot().list((d, n) -> n.startsWith("tmp_ejb"));
    assertTrue(new File(tmp.getRoot(), dirs[0] + "/hello").isDirectory());
    String log = new String(Files.readAllBytes(new File(tmp.getRoot(), "testserver.log").toPath()));
    // No deployment may be logged, so the refusal came before any bean was deployed.
    assertFalse(log, log.contains("Deploying EJB jar"));
  }

  /** Runs in the child JVM: starts the server, then deploys directly. */
  public static class Child {
    public static void main(String[] args) {
      // Any failure, including a JUnit AssertionError, is caught below so the child exits with 2
      // rather than 0.
      try {
        call(Server.class, "start");
        EJBComponentMBean c = (EJBComponentMBean)Admin.getMBeanHome().getMBean("hello", "EJBComponent");
        ClassLoader cl = Child.class.getClassLoader();
        // This must return without throwing, since any exception ends the child with 2. The
        // refusal shows only in the output that the parent counts.
        Deployer.deploy("direct", new JarFile("apps/hello.jar"), cl, c);
        try {
          // The malformed descriptor fails with a parse error naming the jar path and prints no
          // refusal, which the parent's count of 4 depends on.
          Deployer.deploy("bad", new JarFile("apps/bad.jar"), cl, c);
          fail("bad descriptor deployed");
        } catch (EJBDeploymentException e) {
          assertEquals("Failed to parse apps/bad.jar", e.getMessage());
        }
        try {
          // No refused deployment may leave test.HelloHome bound in the server's naming tree.
          new InitialContext().lookup("test.HelloHome");
          fail("home bound");
        } catch (NameNotFoundException e) {
        }
        // Refused deployments are not recorded, and no component runtime MBean is registered.
        assertFalse(Deployer.deploymentContains("hello") || Deployer.deploymentContains("direct"));
        assertTrue(Admin.getMBeanHome().getMBeanServer()
                   .queryNames(new ObjectName("*:Type=EJBComponentRuntime,*"), null).isEmpty());
        // The File overload, under the name hello, must also return normally after its refusal.
        Deployer.deploy("hello", new File("apps/hello.jar"), cl);
        // behind the check, a second component's beans are linked to that component
        EJBComponentMBean c2 = (EJBComponentMBean)Admin.getMBeanHome().getMBean("hello2", "EJBComponent");
        JarFile jar = new JarFile("apps/hello.jar");
        // direct2 is refused like direct. The lines below then run deployDescriptor by hand with a
        // fresh runtime MBean named direct2.
        Deployer.deploy("direct2", jar, cl, c2);
        DeploymentInfo di = new DeploymentInfoImpl(DDUtils.loadDeploymentDescriptor(jar), cl);
        ComponentMBean rt = new ComponentMBean("direct2", "EJBComponentRuntime");
        Environment naming = new Environment();
        naming.setCreateIntermediateContexts(true);
        Deployer.deployDescriptor(naming.getInitialContext(),
                                  (BeanInfo)di.getBeanInfos().iterator().next(), jar, di, rt, "direct2");
        // The runtime MBean's private component field must hold hello2's configuration MBean, the
        // one passed to deploy for direct2.
        Field component = ComponentMBean.class.getDeclaredField("component");
        component.setAccessible(true);
        assertEquals("hello2", ((EJBComponentMBean)component.get(rt)).getName());
        call(Server.class, "stop");
      } catch (Throwable t) {
        t.printStackTrace();
        System.exit(2);
      }
      System.exit(0);
    }
  }

  @Test
  public void deployDescriptorBindsTheHomeAndUndeployUnbindsIt() throws Exception {
    // The MBean queries below read this server, which reset releases.
    mbs = MBeanServerFactory.createMBeanServer();
    // Installed for this test only; reset puts null back.
    Kernel.setLogManager(new LogManager(null));
    // Hello has a String and an Integer env-entry and is bound as test.HelloHome. Bad has an
    // Integer entry valued many, which cannot be converted.
    JarFile jar = jar("hello.jar", session("Hello", env("greeting", "String", "Hi")
      + env("max", "Integer", "3")) + session("Bad", env("max", "Integer", "many")), "Hello");
    DeploymentInfo di = new DeploymentInfoImpl(DDUtils.loadDeploymentDescriptor(jar),
                                               getClass().getClassLoader());
    // getComponentRuntimeMBean is not public, so it is reached by reflection and invoked
    // statically with the component name.
    Method m = Deployer.class.getDeclaredMethod("getComponentRuntimeMBean", String.class);
    m.setAccessible(true);
    EJBComponentRuntimeMBean cmbean = (EJBComponentRuntimeMBean)m.invoke(null, "hello");
    // the server's naming tree, as deploy gets it
    Environment naming = new Environment();
    naming.setCreateIntermediateContexts(true);
    Context ictx = naming.getInitialContext();
    // The test relies on the iterator giving Hello first, then Bad, as they are listed.
    Iterator it = di.getBeanInfos().iterator();
    BeanInfo hello = (BeanInfo)it.next();
    Deployer.deployDescriptor(ictx, hello, jar, di, cmbean, "hello");
    try {
      // The bad entry must fail with an EJBDeploymentException caused by an EnvironmentException;
      // the Hello binding made before it stays.
      Deployer.deployDescriptor(ictx, (BeanInfo)it.next(), jar, di, cmbean, "hello");
      fail("bad env-entry deployed");
    } catch (EJBDeploymentException x) {
      assertTrue(x.getCause() instanceof EnvironmentException);
    }

    // The home's environment holds each entry under env/, converted to its declared type: the
    // string Hi and the Integer 3.
    Context env = ((BaseEJBHome)ictx.lookup("test.HelloHome")).getEnvironment();
    assertEquals("Hi", env.lookup("env/greeting"));
    assertEquals(Integer.valueOf(3), env.lookup("env/max"));
    // One home runtime MBean, for Hello, and one component runtime MBean; the failed Bad bean left
    // no home MBean.
    assertEquals(1, mbs.queryNames(new ObjectName("*:Type=EJBHomeRuntime,*"), null).size());
    assertEquals(1, mbs.queryNames(new ObjectName("*:Type=EJBComponentRuntime,*"), null).size());

    // deploy records the JNDI names of what it bound
    Field f = Deployer.class.getDeclaredField("deploymentMap");
    // deploymentMap is a non-public static field. The test fills it by hand under the deployment
    // name with the list of JNDI names, which undeploy uses to unbind.
    f.setAccessible(true);
    ArrayList names = new ArrayList();
    names.add(hello.getJNDIName());
    ((Map)f.get(null)).put("hello", names);
    // undeploy must unbind test.HelloHome, unregister every MBean whose Type starts with EJB, and
    // drop the hello entry.
    Deployer.undeploy("hello");
    try {
      ictx.lookup("test.HelloHome");
      fail("still bound");
    } catch (NameNotFoundException e) {
    }
    assertEquals(0, mbs.queryNames(new ObjectName("*:Type=EJB*,*"), null).size());
    assertFalse(Deployer.deploymentContains("hello"));
  }

  @Test
  public void refusesCMP11BeansCompiledByThe60GABuild() throws Exception {
    // Three entity beans: CMP 1.x, CMP 2.x, and bean-managed with no cmp-version. No second
    // descriptor is written, so none of them gets a jndi-name.
    JarFile jar = jar("cmp.jar", entity("Old", "Container", "1.x") + entity("New", "Container", "2.x")
                      + entity("Bmp", "Bean", null), null);
    Iterator it = new DeploymentInfoImpl(DDUtils.loadDeploymentDescriptor(jar),
                                         getClass().getClassLoader()).getBeanInfos().iterator();
    BeanInfo old = (BeanInfo)it.next();
    // The version string that must trigger the refusal for the 1.x bean. An SP1 string and a null
    // version pass for the same bean.
    String ga = "6.0 GA #94427 ";
    try {
      Deployer.checkForWLS6GACompiledCMP11(old, ga, "cmp.jar");
      fail("CMP 1.1 bean of the 6.0 GA build deployed");
    } catch (EJBDeploymentException e) {
      assertTrue(e.getMessage(), e.getMessage().contains("re-run weblogic.ejbc before deploying cmp.jar"));
    }
    Deployer.checkForWLS6GACompiledCMP11(old, "6.0 SP1 #99999", "cmp.jar");
    Deployer.checkForWLS6GACompiledCMP11(old, null, "cmp.jar");
    // The 2.x bean and the bean-managed one pass even with that string, so of these three only the
    // 1.x bean is refused.
    Deployer.checkForWLS6GACompiledCMP11((BeanInfo)it.next(), ga, "cmp.jar");
    Deployer.checkForWLS6GACompiledCMP11((BeanInfo)it.next(), ga, "cmp.jar");
  }

  @Test
  public void deploymentListenersAreCalledUntilRemoved() throws Exception {
    // calls[0] counts before-deploy calls and calls[1] after-deploy calls; an array lets the
    // anonymous class change them.
    final int[] calls = new int[2];
    DeploymentListener l = new DeploymentListener() {
      public void onBeforeDeploy() { calls[0]++; }
      public void onAfterDeploy() { calls[1]++; }
    };
    Deployer.addDeploymentListener(l);
    call(Deployer.class, "runBeforeDeploymentListeners");
    call(Deployer.class, "runAfterDeploymentListeners");
    // removeDeploymentListener returns the listener it removed. The after-deploy run that follows
    // must not reach it, leaving each count at 1.
    assertSame(l, Deployer.removeDeploymentListener(l));
    call(Deployer.class, "runAfterDeploymentListeners");
    assertArrayEquals(new int[] {1, 1}, calls);
  }

  /** Calls a static method without arguments that is not public. */
  private static void call(Class c, String method) throws Exception {
    // getDeclaredMethod finds only a method declared on c itself with no parameters. invoke with a
    // null receiver needs it to be static.
    Method m = c.getDeclaredMethod(method);
    m.setAccessible(true);
    m.invoke(null);
  }

  /**
   * A stateless session bean; more is appended after session-type, just before the closing tag.
   */
  private static String session(String name, String more) {
    return "<session><ejb-name>" + name + "</ejb-name><home>test.Home</home><remote>test.Remote"
      + "</remote><ejb-class>" + CLASS + "</ejb-class><session-type>Stateless</session-type>"
      + more + "</session>";
  }

  /**
   * persistence is the persistence-type text; a null cmpVersion leaves out the cmp-version
   * element.
   */
  private static String entity(String name, String persistence, String cmpVersion) {
    return "<entity><ejb-name>" + name + "</ejb-name><home>test.Home</home><remote>test.Remote"
      + "</remote><ejb-class>" + CLASS + "</ejb-class><persistence-type>" + persistence
      + "</persistence-type><prim-key-class>java.lang.String</prim-key-class><reentrant>False"
      + "</reentrant>" + (cmpVersion == null ? "" : "<cmp-version>" + cmpVersion + "</cmp-version>")
      + "</entity>";
  }

  /**
   * type is a simple name under java.lang, such as String or Integer.
   */
  private static String env(String name, String type, String value) {
    return "<env-entry><env-entry-name>" + name + "</env-entry-name><env-entry-type>java.lang."
      + type + "</env-entry-type><env-entry-value>" + value + "</env-entry-value></env-entry>";
  }

  /** Writes a jar of those beans, the one named jndiBean (if any) bound as test.HelloHome. */
  private JarFile jar(String name, String beans, String jndiBean) throws Exception {
    // The relative name resolves under the temp root, which lets the child, working there, open
    // apps/hello.jar.
    File f = new File(tmp.getRoot(), name);
    // The second descriptor binds jndiBean as test.HelloHome. When jndiBean is null, that
    // descriptor is left out of the jar.
    Files.write(f.toPath(), jarBytes("<ejb-jar><enterprise-beans>" + beans
      + "</enterprise-beans></ejb-jar>", jndiBean == null ? null : "<weblogic-ejb-jar>"
      + "<weblogic-enterprise-bean><ejb-name>" + jndiBean + "</ejb-name><jndi-name>test.HelloHome"
      + "</jndi-name></weblogic-enterprise-bean></weblogic-ejb-jar>"));
    return new JarFile(f);
  }

  /** A jar of those descriptors (the second may be null). */
  private static byte[] jarBytes(String ejbJar, String wlEjbJar) throws Exception {
    ByteArrayOutputStream b = new ByteArrayOutputStream();
    try (JarOutputStream out = new JarOutputStream(b)) {
      // Each entry starts with a DOCTYPE carrying the public id of its descriptor type.
      // ProcessorDriver chooses the DTD by that id and refuses any other.
      entry(out, "META-INF/ejb-jar.xml", "ejb-jar", "-//Sun Microsystems, Inc.//DTD Enterprise "
            + "JavaBeans 2.0//EN", ejbJar);
      if (wlEjbJar != null) {
        entry(out, "META-INF/weblogic-ejb-jar.xml", "weblogic-ejb-jar", "-//BEA Systems, Inc.//DTD "
              + "WebLogic 6.0.0 EJB//EN", wlEjbJar);
      }
    }
    return b.toByteArray();
  }

  private static void entry(JarOutputStream out, String name, String root, String publicId,
                            String xml) throws Exception {
    out.putNextEntry(new JarEntry(name));
    // The DOCTYPE comes straight before the root element, with no XML declaration, and the bytes
    // are UTF-8, the default encoding when there is no declaration.
    out.write(("<!DOCTYPE " + root + " PUBLIC \"" + publicId + "\" \"x.dtd\">" + xml)
              .getBytes("UTF-8"));
  }
}
