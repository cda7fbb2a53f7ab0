package weblogic.management.configuration;

/**
 * The password policy of the domain's security.
 */
public interface PasswordPolicyMBean extends ConfigurationMBean {
}
