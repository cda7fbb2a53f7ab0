package weblogic.ejb20.interfaces;

/**
 * Told when a jar's beans are deployed.
 */
public interface DeploymentListener {

  void onBeforeDeploy();

  void onAfterDeploy();
}
