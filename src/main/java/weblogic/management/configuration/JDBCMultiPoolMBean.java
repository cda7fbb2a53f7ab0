package weblogic.management.configuration;

/**
 * A pool of connection pools.
 */
public interface JDBCMultiPoolMBean extends DeploymentMBean {

  String getACLName();

  /**
   * The connection pools of the multipool, in the order a reserve tries them.
   */
  JDBCConnectionPoolMBean[] getPoolList();
}
