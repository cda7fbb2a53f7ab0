package weblogic.management.configuration;

/**
 * The file realm of the domain's security.
 */
public interface FileRealmMBean extends ConfigurationMBean {
}
