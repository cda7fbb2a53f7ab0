package weblogic.management.runtime;

import javax.jms.Connection;
import javax.jms.MessageConsumer;
import javax.jms.Session;

/**
 * A deployed message-driven bean: the destination it listens to and its JMS connection,
 * sessions and consumers.
 */
public interface EJBMessageDrivenRuntimeMBean extends EJBRuntimeMBean {

  /** The JNDI name of the destination. */
  String getDestinationName();

  /** True for a topic, false for a queue. */
  boolean isDestinationTopic();

  MessageConsumer[] getMessageConsumers();

  void setMessageConsumers(MessageConsumer[] consumers);

  Session[] getSessions();

  void setSessions(Session[] sessions);

  Connection getConnection();

  void setConnection(Connection connection);
}
