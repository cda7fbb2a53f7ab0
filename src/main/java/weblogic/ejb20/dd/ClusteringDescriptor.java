/*
 * Holds the clustering settings for a bean's home and its stateless instances, filled in by
 * setters. Only home clusterability and the home load algorithm can be read back.
 */
package weblogic.ejb20.dd;

/**
 * A bean's clustering settings from the vendor descriptor.
 */
public class ClusteringDescriptor {

  /**
   * The booleans default to false and the strings to null. So an unset descriptor reads as a
   * non-clusterable home with no load algorithm.
   */
  private boolean homeIsClusterable;
  private boolean statelessBeanIsClusterable;
  private boolean statelessBeanMethodsAreIdempotent;
  private String homeLoadAlgorithm;
  private String homeCallRouterClassName;
  private String statelessBeanLoadAlgorithm;
  private String statelessBeanCallRouterClassName;

  public boolean getHomeIsClusterable() { return homeIsClusterable; }
  public void setHomeIsClusterable(boolean b) { homeIsClusterable = b; }
  public void setStatelessBeanIsClusterable(boolean b) { statelessBeanIsClusterable = b; }
  public void setStatelessBeanMethodsAreIdempotent(boolean b) { statelessBeanMethodsAreIdempotent = b; }

  public String getHomeLoadAlgorithm() { return homeLoadAlgorithm; }
  public void setHomeLoadAlgorithm(String s) { homeLoadAlgorithm = s; }
  public void setHomeCallRouterClassName(String s) { homeCallRouterClassName = s; }
  public void setStatelessBeanLoadAlgorithm(String s) { statelessBeanLoadAlgorithm = s; }
  public void setStatelessBeanCallRouterClassName(String s) { statelessBeanCallRouterClassName = s; }
}
