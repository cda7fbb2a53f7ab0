// Stands in for ejbc, the EJB compiler: see EJBC.
package weblogic.ejb20.ejbc;

import weblogic.ejb20.utils.ErrorCollectionException;
import weblogic.utils.Getopt2;

public final class EJBCFactory {

  private EJBCFactory() {
  }

  public static EJBC createEJBC(Getopt2 opts) throws ErrorCollectionException {
    return new EJBC();
  }
}
