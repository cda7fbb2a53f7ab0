package weblogic.management;

/**
 * A management operation failed on one or more servers of the domain.
 */
public class DistributedManagementException extends ManagementException {

  public DistributedManagementException(String msg) {
    super(msg);
  }

  public DistributedManagementException(String msg, Throwable cause) {
    super(msg, cause);
  }
}
