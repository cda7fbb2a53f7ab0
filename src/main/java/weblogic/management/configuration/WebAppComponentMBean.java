package weblogic.management.configuration;

/**
 * A web application component of an application.
 */
public interface WebAppComponentMBean extends ComponentMBean {
}
