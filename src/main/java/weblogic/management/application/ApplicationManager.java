package weblogic.management.application;

import java.util.Hashtable;
import java.util.Iterator;

import javax.management.ObjectName;

import weblogic.management.Admin;
import weblogic.management.RemoteMBeanServer;
import weblogic.management.configuration.ComponentMBean;
import weblogic.management.configuration.EJBComponentMBean;
import weblogic.management.configuration.TargetMBean;
import weblogic.management.configuration.WebAppComponentMBean;
import weblogic.management.internal.Helper;
import weblogic.servlet.internal.HttpServer;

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
      // EJB jars: no EJB deployer in the build yet
    }
  }
}
