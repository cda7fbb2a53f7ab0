package weblogic.management.configuration;

/**
 * A security realm of LDAP users.
 */
public interface LDAPRealmMBean extends ConfigurationMBean {
}
