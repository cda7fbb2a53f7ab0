// Stands in for the EJB compliance checker, which checks the beans' classes against the EJB
// specification. The stand-in finds no errors.
package weblogic.ejb20.compliance;

import weblogic.ejb20.interfaces.DeploymentInfo;
import weblogic.ejb20.utils.ErrorCollectionException;

public class ComplianceChecker {

  public void checkDeploymentInfo(DeploymentInfo di) throws ErrorCollectionException {
  }
}
