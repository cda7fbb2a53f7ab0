// Stands in for ejbc, the EJB compiler that generates and compiles the container classes of a
// jar's beans. The stand-in container (the homes in weblogic.ejb20.internal) needs none, so it
// generates nothing.
package weblogic.ejb20.ejbc;

import weblogic.ejb20.dd.DD;
import weblogic.ejb20.utils.ErrorCollectionException;
import weblogic.management.configuration.EJBComponentMBean;

public class EJBC {

  /** Takes the jar's descriptor and class loader. */
  public void setupEJB(DD dd, ClassLoader cl, EJBComponentMBean mbean)
    throws ErrorCollectionException {
  }

  /** Generates and compiles the container classes into the -d directory: none here. */
  public void compileEJB() throws ErrorCollectionException {
  }
}
