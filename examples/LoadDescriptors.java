/*
 * Opens the jar named by the first argument, or else a temporary jar built by demoJar, and loads
 * its deployment descriptor with DDUtils. It then prints the EJB and vendor descriptor versions,
 * one line per bean with its kind, class, home and JNDI name, and the number of container
 * transactions, method permissions and isolation levels. demoJar writes a jar holding both
 * descriptors for one stateless session bean, Hello, whose methods all get the Required attribute.
 */
import java.io.File;
import java.io.FileOutputStream;
import java.util.Iterator;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.JarOutputStream;

import weblogic.ejb20.dd.DD;
import weblogic.ejb20.dd.EJBean;
import weblogic.ejb20.dd.EntityBean;
import weblogic.ejb20.dd.SessionBean;
import weblogic.ejb20.dd.xml.DDUtils;

/**
 * Loads the deployment descriptors of an EJB jar and prints its beans. Without an argument it
 * loads a small jar that it writes first.
 */
public class LoadDescriptors {

  public static void main(String[] args) throws Exception {
    // Only the first argument is used; any further ones are ignored.
    File f = args.length > 0 ? new File(args[0]) : demoJar();
    DD dd;
    // Try-with-resources closes the jar before printing starts, so everything printed is read from
    // dd.
    try (JarFile jar = new JarFile(f)) {
      dd = DDUtils.loadDeploymentDescriptor(jar);
    }
    System.out.println(f + ": EJB " + dd.getEjbVersion() + ", vendor descriptor "
      + dd.getWeblogicVersion());
    for (Iterator i = dd.getBeans().iterator(); i.hasNext(); ) {
      EJBean b = (EJBean) i.next();
      // Entity is tested first, then session, which is split by isStateful; any other bean is
      // reported as message-driven. The demo's Hello has session-type Stateless, so it prints as
      // stateless.
      String kind = b instanceof EntityBean ? "entity"
        : b instanceof SessionBean ? (((SessionBean) b).isStateful() ? "stateful" : "stateless")
        : "message-driven";
      System.out.println("  " + kind + " bean " + b.getEJBName() + ": class "
        + b.getBeanClassName() + ", home " + b.getHomeInterfaceName() + ", JNDI name "
        + b.getJNDIName());
    }
    System.out.println("  " + dd.getContainerTransactions().size() + " container transaction(s), "
      + dd.getMethodPermissions().size() + " method permission(s), "
      + dd.getIsolationLevels().size() + " isolation level(s)");
  }

  private static File demoJar() throws Exception {
    File f = File.createTempFile("demo", ".jar");
    // The temporary file is removed when the JVM exits normally, which is after main has read it.
    f.deleteOnExit();
    try (JarOutputStream out = new JarOutputStream(new FileOutputStream(f))) {
      out.putNextEntry(new JarEntry("META-INF/ejb-jar.xml"));
      out.write(("<!DOCTYPE ejb-jar PUBLIC "
        + "\"-//Sun Microsystems, Inc.//DTD Enterprise JavaBeans 2.0//EN\" \"ejb-jar.dtd\">"
        + "<ejb-jar><enterprise-beans><session><ejb-name>Hello</ejb-name>"
        + "<home>demo.HelloHome</home><remote>demo.Hello</remote>"
        + "<ejb-class>demo.HelloBean</ejb-class><session-type>Stateless</session-type>"
        + "</session></enterprise-beans><assembly-descriptor><container-transaction>"
        + "<method><ejb-name>Hello</ejb-name><method-name>*</method-name></method>"
        + "<trans-attribute>Required</trans-attribute></container-transaction>"
        + "</assembly-descriptor></ejb-jar>").getBytes("UTF-8"));
      // This entry is tied to the bean in ejb-jar.xml by the same ejb-name, Hello, and gives it
      // the JNDI name demo.HelloHome.
      out.putNextEntry(new JarEntry("META-INF/weblogic-ejb-jar.xml"));
      out.write(("<!DOCTYPE weblogic-ejb-jar PUBLIC "
        + "\"-//BEA Systems, Inc.//DTD WebLogic 6.0.0 EJB//EN\" \"weblogic-ejb-jar.dtd\">"
        + "<weblogic-ejb-jar><weblogic-enterprise-bean><ejb-name>Hello</ejb-name>"
        + "<jndi-name>demo.HelloHome</jndi-name></weblogic-enterprise-bean>"
        + "</weblogic-ejb-jar>").getBytes("UTF-8"));
    }
    // The file is returned only after the try block has closed the stream, which finishes the jar
    // so JarFile can open it.
    return f;
  }
}
