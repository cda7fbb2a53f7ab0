/*
 * Checked exception for a failed deployment, carrying a message and optionally a cause.
 */
package weblogic.management;

/**
 * A deployment failed.
 */
public class DeploymentException extends ManagementException {

  public DeploymentException(String msg) {
    super(msg);
  }

  public DeploymentException(String msg, Throwable cause) {
    super(msg, cause);
  }
}
