package weblogic.ejb20.interfaces;

/**
 * A message-driven bean.
 */
public interface MessageDrivenBeanInfo extends BeanInfo {
}
