/*
 * Checked base exception of management failures, such as deployment errors, with a message and an
 * optional cause.
 */
package weblogic.management;

/**
 * A management operation failed.
 */
public class ManagementException extends Exception {

  public ManagementException(String msg) {
    super(msg);
  }

  public ManagementException(String msg, Throwable cause) {
    super(msg, cause);
  }
}
