package weblogic.management.internal;

/**
 * The admin server's MBean home: it reaches the MBeans of the whole domain, which on this single
 * JVM are those of the local home's MBean server.
 */
public class AdminMBeanHomeImpl extends MBeanHomeImpl {

  public AdminMBeanHomeImpl(MBeanHomeImpl home) {
    super(home.getMBeanServer());
  }
}
