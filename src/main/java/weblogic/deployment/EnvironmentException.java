package weblogic.deployment;

/**
 * A bean's environment (its env-entries and references) could not be built.
 */
public class EnvironmentException extends Exception {

  public EnvironmentException(String msg) {
    super(msg);
  }

  public EnvironmentException(String msg, Throwable cause) {
    super(msg, cause);
  }
}
