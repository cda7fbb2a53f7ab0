/*
 * Declares where a deployment is sent: the targets it is deployed to.
 */
package weblogic.management.configuration;

import javax.management.InvalidAttributeValueException;

/**
 * Something deployed to targets.
 */
public interface DeploymentMBean extends ConfigurationMBean {

  TargetMBean[] getTargets();

  void setTargets(TargetMBean[] targets) throws InvalidAttributeValueException;

  /**
   * On the generic ConfigurationMBeanImpl, an addX call appends to the plural array attribute,
   * here Targets.
   */
  void addTarget(TargetMBean target);
}
