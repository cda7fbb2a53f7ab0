package weblogic.ejb20.interfaces;

import java.rmi.RemoteException;

/**
 * A bean home bound in the naming tree.
 */
public interface RemoteHome {

  /** Takes the home out of service. */
  void undeploy() throws RemoteException;
}
