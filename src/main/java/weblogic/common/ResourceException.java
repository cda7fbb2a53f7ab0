package weblogic.common;

/**
 * A pooled resource could not be created, configured, reserved or released.
 */
public class ResourceException extends Exception {

  public ResourceException(String msg) {
    super(msg);
  }
}
