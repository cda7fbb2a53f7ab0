package weblogic.management.configuration;

/**
 * A pool of connection pools.
 */
public interface JDBCMultiPoolMBean extends DeploymentMBean {

  String getACLName();
}
