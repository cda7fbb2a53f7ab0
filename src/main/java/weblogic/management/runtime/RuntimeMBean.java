package weblogic.management.runtime;

import weblogic.management.WebLogicMBean;

/**
 * A runtime MBean: the live state of something running in this server.
 */
public interface RuntimeMBean extends WebLogicMBean {
}
