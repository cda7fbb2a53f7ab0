package weblogic.management;

import javax.management.NotificationBroadcaster;

/**
 * Root of every configuration and runtime MBean interface. The typed views callers hold are
 * MBean proxies over these interfaces; listeners added to them go through the MBean server.
 */
public interface WebLogicMBean extends NotificationBroadcaster {

  /** The Name key of the MBean's object name. */
  String getName();

  /** The name the MBean is registered under. */
  WebLogicObjectName getObjectName();
}
