package weblogic.management.configuration;

/**
 * A security realm caching another realm.
 */
public interface CachingRealmMBean extends ConfigurationMBean {
}
