package weblogic.management.configuration;

import javax.management.InvalidAttributeValueException;

/**
 * The domain's security settings.
 */
public interface SecurityMBean extends ConfigurationMBean {

  RealmMBean getRealm();

  void setRealm(RealmMBean realm) throws InvalidAttributeValueException;

  PasswordPolicyMBean getPasswordPolicy();

  void setPasswordPolicy(PasswordPolicyMBean policy) throws InvalidAttributeValueException;
}
