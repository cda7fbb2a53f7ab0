// Stands in for the EJB container's message-driven beans (what BeanInfo.deploy does for one):
// the bean's JMS listener, and its runtime MBean. There is no JMS provider here, so it has no
// connection, sessions or consumers, and holds no messages in flight.
package weblogic.ejb20.internal;

import java.util.AbstractCollection;
import java.util.LinkedList;

import javax.jms.Connection;
import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.MessageListener;
import javax.jms.Session;

import weblogic.management.ManagementException;
import weblogic.management.runtime.EJBComponentRuntimeMBean;
import weblogic.management.runtime.EJBMessageDrivenRuntimeMBean;
import weblogic.management.runtime.RuntimeMBeanDelegate;

public class MDListener extends RuntimeMBeanDelegate
  implements MessageListener, EJBMessageDrivenRuntimeMBean {

  private String destination;
  private boolean topic;
  private MessageConsumer[] consumers = new MessageConsumer[0];
  private Session[] sessions = new Session[0];
  private Connection connection;
  private LinkedList messages = new LinkedList();

  public MDListener(String name, String destination, boolean topic) throws ManagementException {
    super(name);
    this.destination = destination;
    this.topic = topic;
  }

  /** Adds this bean to the jar's runtime MBean. */
  public void deploy(EJBComponentRuntimeMBean cmbean) {
    ((ComponentMBean)cmbean).addBean(this);
  }

  /** The messages being delivered to the bean. */
  public AbstractCollection getMessageList() { return messages; }

  public void onMessage(Message m) {
  }

  public String getDestinationName() { return destination; }

  public boolean isDestinationTopic() { return topic; }

  public MessageConsumer[] getMessageConsumers() { return consumers; }

  public void setMessageConsumers(MessageConsumer[] consumers) { this.consumers = consumers; }

  public Session[] getSessions() { return sessions; }

  public void setSessions(Session[] sessions) { this.sessions = sessions; }

  public Connection getConnection() { return connection; }

  public void setConnection(Connection connection) { this.connection = connection; }
}
