package weblogic.ejb20.interfaces;

/**
 * An entity bean.
 */
public interface EntityBeanInfo extends ClientDrivenBeanInfo {

  String getEJBName();

  boolean getIsBeanManagedPersistence();

  /** The container-managed persistence of the bean; null for bean-managed persistence. */
  CMPInfo getCMPInfo();

  String getPrimaryKeyClassName();

  /** The home deploy made, or null before. */
  Object getEjbHome();
}
