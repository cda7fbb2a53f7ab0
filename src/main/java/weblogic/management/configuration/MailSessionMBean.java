package weblogic.management.configuration;

/**
 * A mail session.
 */
public interface MailSessionMBean extends ConfigurationMBean {
}
