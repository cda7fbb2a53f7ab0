package weblogic.management.configuration;

/**
 * A security realm of users in a database.
 */
public interface RDBMSRealmMBean extends ConfigurationMBean {
}
