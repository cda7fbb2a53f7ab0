package weblogic.management;

import java.util.Set;

import javax.management.InstanceNotFoundException;
import javax.management.ObjectName;

import weblogic.management.configuration.ConfigurationMBean;
import weblogic.management.configuration.DomainMBean;
import weblogic.management.runtime.RuntimeMBean;

/**
 * A server's access to its MBeans. Every MBean it returns is a typed view (an MBean proxy of the
 * interface its Type names). Admin MBeans are the domain's configuration MBeans (no Location);
 * configuration MBeans are the per-server copies (type "XConfig").
 */
public interface MBeanHome {

  /** The MBean server holding this home's MBeans. */
  RemoteMBeanServer getMBeanServer();

  /** The MBean registered under the name. */
  WebLogicMBean getMBean(ObjectName name) throws InstanceNotFoundException;

  /** The MBean of that name and type, in any domain. */
  WebLogicMBean getMBean(String name, String type) throws InstanceNotFoundException;

  /** Every MBean of the type. */
  Set getMBeansByType(String type);

  /** The admin MBean of that name and type, in any domain. */
  WebLogicMBean getAdminMBean(String name, String type) throws InstanceNotFoundException;

  /** The admin MBean of that name and type in the domain. */
  WebLogicMBean getAdminMBean(String name, String type, String domain)
    throws InstanceNotFoundException;

  /** The configuration MBean of that name and type (per-server copies have type XConfig). */
  ConfigurationMBean getConfigurationMBean(String name, String type)
    throws InstanceNotFoundException;

  /** The runtime MBean of that name and type. */
  RuntimeMBean getRuntimeMBean(String name, String type) throws InstanceNotFoundException;

  /** The domain's per-server copy of the running domain, or null before there is one. */
  DomainMBean getActiveDomain();

  /** Creates an admin MBean in the domain; a non-null parent becomes its Parent. */
  ConfigurationMBean createAdminMBean(String name, String type, String domain, DomainMBean parent)
    throws MBeanCreationException;

  /** The admin MBean of that name and type, created in this home's domain when absent. */
  ConfigurationMBean findOrCreateAdminMBean(String name, String type)
    throws MBeanCreationException;

  /** The admin MBean of that name and type in the domain, created when absent. */
  ConfigurationMBean findOrCreateAdminMBean(String name, String type, String domain)
    throws MBeanCreationException;

  /** As above; a created MBean gets the parent as its Parent. */
  ConfigurationMBean findOrCreateAdminMBean(String name, String type, String domain,
                                            ConfigurationMBean parent)
    throws MBeanCreationException;
}
