package weblogic.management.configuration;

/**
 * A security realm of Windows NT users.
 */
public interface NTRealmMBean extends ConfigurationMBean {
}
