package weblogic.management;

/**
 * An MBean could not be created or registered.
 */
public class MBeanCreationException extends ManagementException {

  public MBeanCreationException(String msg) {
    super(msg);
  }

  public MBeanCreationException(String msg, Throwable cause) {
    super(msg, cause);
  }
}
