package weblogic.ejb20;

/**
 * An EJB jar could not be undeployed.
 */
public class EJBUnDeploymentException extends Exception {

  public EJBUnDeploymentException(String msg) {
    super(msg);
  }

  public EJBUnDeploymentException(String msg, Throwable cause) {
    super(msg, cause);
  }
}
