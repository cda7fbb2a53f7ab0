package weblogic.management.configuration;

import javax.management.InvalidAttributeValueException;

/**
 * The domain's security settings.
 */
public interface SecurityMBean extends ConfigurationMBean {

  /**
   * The user the server itself acts as.
   * @default system
   */
  String getSystemUser();

  RealmMBean getRealm();

  void setRealm(RealmMBean realm) throws InvalidAttributeValueException;

  PasswordPolicyMBean getPasswordPolicy();

  void setPasswordPolicy(PasswordPolicyMBean policy) throws InvalidAttributeValueException;
}
