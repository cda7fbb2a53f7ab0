package weblogic.ejb20.interfaces;

/**
 * A bean that clients call through its home: a session or entity bean.
 */
public interface ClientDrivenBeanInfo extends BeanInfo {

  String getRemoteInterfaceName();

  String getHomeInterfaceName();
}
