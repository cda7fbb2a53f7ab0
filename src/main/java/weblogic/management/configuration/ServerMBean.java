package weblogic.management.configuration;

import weblogic.management.runtime.ServerRuntimeMBean;

/**
 * A server of the domain.
 */
public interface ServerMBean extends KernelMBean, TargetMBean {

  ServerDebugMBean getServerDebug();

  SSLMBean getSSL();

  /** The cluster the server belongs to, or null. */
  ClusterMBean getCluster();

  /**
   * The directory the server runs in.
   * @default .
   */
  String getRootDirectory();

  /** The server's runtime MBean, or null before the server runs. */
  ServerRuntimeMBean getServerRuntime();

  DeploymentMBean[] getDeployments();

  void addDeployment(DeploymentMBean deployment);

  /**
   * The port the server listens on.
   * @default 7001
   */
  int getListenPort();

  String getJavaCompiler();

  String getJavaCompilerPreClassPath();

  String getJavaCompilerPostClassPath();
}
