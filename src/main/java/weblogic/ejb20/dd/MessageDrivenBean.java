/*
 * Adds to the shared bean data the message-driven settings. These are the transaction and
 * durability flags, acknowledgement mode, destination type and name, selector, and connection
 * details. MessageDrivenBeanInfoImpl reads the destination name and type to deploy a listener.
 */
package weblogic.ejb20.dd;

/**
 * A message-driven bean of a deployment descriptor.
 */
public class MessageDrivenBean extends EJBean {

  private boolean useBeanManagedTx;
  private boolean isDurableDestination;
  private String acknowledgementSemantics;
  /**
   * MessageDrivenBeanInfoImpl treats exactly "javax.jms.Topic" as a topic; any other value,
   * including null, deploys a non-topic listener.
   */
  private String destinationType;
  private String messageSelector;
  private String destinationName;
  private String initialContextFactory;
  private String connectionFactoryJNDIName;
  private String providerURL;

  public void setUseBeanManagedTx(boolean b) { useBeanManagedTx = b; }
  public void setIsDurableDestination(boolean b) { isDurableDestination = b; }
  public void setAcknowledgementSemantics(String s) { acknowledgementSemantics = s; }

  public String getDestinationType() { return destinationType; }
  public void setDestinationType(String s) { destinationType = s; }
  public void setMessageSelector(String s) { messageSelector = s; }

  /**
   * Passed as is to the listener; null when the descriptor gives no destination name.
   */
  public String getDestinationName() { return destinationName; }
  public void setDestinationName(String s) { destinationName = s; }
  public void setInitialContextFactory(String s) { initialContextFactory = s; }
  public void setConnectionFactoryJNDIName(String s) { connectionFactoryJNDIName = s; }
  public void setProviderURL(String s) { providerURL = s; }
}
