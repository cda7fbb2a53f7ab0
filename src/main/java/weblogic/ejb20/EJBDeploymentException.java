package weblogic.ejb20;

/**
 * An EJB jar could not be deployed.
 */
public class EJBDeploymentException extends Exception {

  public EJBDeploymentException(String msg) {
    super(msg);
  }

  public EJBDeploymentException(String msg, Throwable cause) {
    super(msg, cause);
  }
}
