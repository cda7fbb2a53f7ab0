// Stands in for the EJB compliance checker: see ComplianceChecker.
package weblogic.ejb20.compliance;

public final class ComplianceCheckerFactory {

  private ComplianceCheckerFactory() {
  }

  public static ComplianceChecker getComplianceChecker() {
    return new ComplianceChecker();
  }
}
