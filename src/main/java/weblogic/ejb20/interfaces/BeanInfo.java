package weblogic.ejb20.interfaces;

import java.util.Collection;
import java.util.jar.JarFile;

import javax.naming.Context;
import javax.naming.Name;

import weblogic.management.runtime.EJBComponentRuntimeMBean;

/**
 * What the deployer knows of a bean of a jar: its class, environment, references and JNDI name.
 */
public interface BeanInfo {

  Class getBeanClass();

  /** The bean's env-entries (weblogic.ejb20.dd.EnvironmentEntry). */
  Collection getAllEnvironmentEntries();

  /** The bean's resource-refs (weblogic.ejb20.dd.ResourceReference). */
  Collection getAllResourceReferences();

  /** The bean's ejb-refs (weblogic.ejb20.dd.EJBReference). */
  Collection getAllEJBReferences();

  /** The name its home is bound under: its jndi-name, else its ejb-name. */
  Name getJNDIName();

  /**
   * Deploys the bean into ictx with env as its environment, its runtime MBeans added to cmbean.
   */
  void deploy(Context ictx, Context env, JarFile jar, DeploymentInfo di,
              EJBComponentRuntimeMBean cmbean) throws Exception;
}
