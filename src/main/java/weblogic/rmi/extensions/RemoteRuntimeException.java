package weblogic.rmi.extensions;

import weblogic.utils.NestedRuntimeException;

/**
 * A call to another server failed on the way (the server could not be reached); unchecked.
 */
public class RemoteRuntimeException extends NestedRuntimeException {

  public RemoteRuntimeException(String msg, Throwable nested) {
    super(msg, nested);
  }
}
