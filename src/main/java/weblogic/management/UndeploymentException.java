/*
 * Checked exception for a failed undeployment, carrying a message and optionally a cause.
 */
package weblogic.management;

/**
 * An undeployment failed.
 */
public class UndeploymentException extends ManagementException {

  public UndeploymentException(String msg) {
    super(msg);
  }

  public UndeploymentException(String msg, Throwable cause) {
    super(msg, cause);
  }
}
