package weblogic.ejb20.interfaces;

import java.util.Collection;

/**
 * The beans of a jar being deployed.
 */
public interface DeploymentInfo {

  /** A BeanInfo for each bean, in descriptor order. */
  Collection getBeanInfos();
}
