package weblogic.management.configuration;

import javax.management.InvalidAttributeValueException;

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
   * The directory the server runs in; config.xml sets it to the domain directory.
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

  void setListenPort(int port) throws InvalidAttributeValueException;

  /** The host name or address the server listens on; none for every address of the machine. */
  String getListenAddress();

  String getJavaCompiler();

  String getJavaCompilerPreClassPath();

  String getJavaCompilerPostClassPath();
}
