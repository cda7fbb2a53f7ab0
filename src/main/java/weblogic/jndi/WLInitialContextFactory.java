package weblogic.jndi;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.spi.InitialContextFactory;

import weblogic.jndi.internal.BasicNamingNode;

/**
 * Gives contexts on the one naming tree of this process; jndi.properties names this factory, so
 * a plain InitialContext reaches the same tree. A provider URL is not used: the tree is local.
 */
public class WLInitialContextFactory implements InitialContextFactory {

  private static final BasicNamingNode root = new BasicNamingNode();

  public Context getInitialContext(Hashtable env) {
    return root.getContext(env);
  }
}
