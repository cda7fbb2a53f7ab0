package weblogic.management.application;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarFile;

import javax.management.ObjectName;

import weblogic.ejb20.deployer.Deployer;
import weblogic.management.Admin;
import weblogic.management.RemoteMBeanServer;
import weblogic.management.configuration.ApplicationMBean;
import weblogic.management.configuration.ComponentMBean;
import weblogic.management.configuration.EJBComponentMBean;
import weblogic.management.configuration.TargetMBean;
import weblogic.management.configuration.WebAppComponentMBean;
import weblogic.management.internal.Helper;
import weblogic.servlet.internal.HttpServer;
import weblogic.utils.classloaders.ClasspathClassFinder;
import weblogic.utils.classloaders.GenericClassLoader;
import weblogic.utils.classloaders.MultiClassFinder;

/**
 * The application manager of a domain (DomainMBean.getApplicationManager(); one per domain).
 * Started last in the server's start, it hands each component of the domain's applications that
 * is targeted at this server to the deployer of the component's type.
 */
public class ApplicationManager {

  private static Hashtable managers = new Hashtable();

  private String domain;
  private boolean started;

  private ApplicationManager(String domain) {
    this.domain = domain;
  }

  /** The application manager of the domain. */
  public static synchronized ApplicationManager getApplicationManager(String domain) {
    ApplicationManager manager = (ApplicationManager)managers.get(domain);
    if (manager == null) managers.put(domain, manager = new ApplicationManager(domain));
    return manager;
  }

  /**
   * Deploys the components (the admin MBeans of this domain whose type is a ComponentMBean, their
   * application being their Parent) targeted at this server; a second start does nothing.
   */
  public synchronized void start() {
    if (started) return;
    started = true;
    RemoteMBeanServer server = Admin.getMBeanHome().getMBeanServer();
    Iterator it = server.queryNames(null, null).iterator();
    while (it.hasNext()) {
      ObjectName on = (ObjectName)it.next();
      Class type = Helper.mbeanInterface(on.getKeyProperty("Type"));
      if (type != null && ComponentMBean.class.isAssignableFrom(type)
          && on.getDomain().equals(domain) && on.getKeyProperty("Location") == null) {
        ComponentMBean component = (ComponentMBean)Helper.getMBean(server, on);
        if (isTargetedHere(component)) deploy(component);
      }
    }
  }

  private static boolean isTargetedHere(ComponentMBean component) {
    TargetMBean[] targets = component.getTargets();
    for (int i = 0; i < targets.length; i++) {
      if (targets[i].getName().equals(Admin.getServerName())) return true;
    }
    return false;
  }

  /**
   * Hands the component to the deployer of its type: each type has its branch here.
   */
  private void deploy(ComponentMBean component) {
    if (component instanceof WebAppComponentMBean) {
      HttpServer.getServer().deploy((WebAppComponentMBean)component);
    } else if (component instanceof EJBComponentMBean) {
      deployEJB((EJBComponentMBean)component);
    }
  }

  /**
   * Hands an EJB jar (its application's Path followed by its URI) to the EJB deployer, with a
   * class loader over the jar; a failure is logged.
   */
  private void deployEJB(EJBComponentMBean component) {
    try {
      RemoteMBeanServer server = Admin.getMBeanHome().getMBeanServer();
      Object parent = server.getAttribute(component.getObjectName(), "Parent");
      ApplicationMBean app = parent instanceof ApplicationMBean ? (ApplicationMBean)parent
        : (ApplicationMBean)Helper.getMBean(server, (ObjectName)parent);
      String archive = app.getPath() + component.getURI();
      MultiClassFinder finder = new MultiClassFinder();
      finder.addFinderFirst(new ClasspathClassFinder(archive));
      ClassLoader cl = new GenericClassLoader(finder, getClass().getClassLoader());
      Deployer.deploy(component.getName(), new JarFile(archive), cl, component);
    } catch (Exception e) {
      Helper.error("The EJB component " + component.getName() + " could not be deployed", e);
    }
  }
}
