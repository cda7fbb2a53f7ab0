package weblogic.management.configuration;

/**
 * The configuration is broken beyond what the caller can handle; unchecked.
 */
public class ConfigurationError extends Error {

  public ConfigurationError(String msg) {
    super(msg);
  }

  public ConfigurationError(Throwable cause) {
    super(cause);
  }

  public ConfigurationError(String msg, Throwable cause) {
    super(msg, cause);
  }
}
