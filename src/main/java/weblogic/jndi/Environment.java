package weblogic.jndi;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * The settings of a naming context, gathered by setters, and the initial context they give: a
 * context on this server's naming tree (WLInitialContextFactory).
 */
public class Environment {

  /** Environment key: create the missing contexts of a name being bound ("true"/"false"). */
  public static final String CREATE_INTERMEDIATE_CONTEXTS =
    "weblogic.jndi.createIntermediateContexts";

  /** Environment key: replicate bindings to the other servers of a cluster ("true"/"false"). */
  public static final String REPLICATE_BINDINGS = "weblogic.jndi.replicateBindings";

  private Hashtable env = new Hashtable();

  public Environment() {
    env.put(Context.INITIAL_CONTEXT_FACTORY, WLInitialContextFactory.class.getName());
  }

  public void setCreateIntermediateContexts(boolean create) {
    env.put(CREATE_INTERMEDIATE_CONTEXTS, String.valueOf(create));
  }

  public void setReplicateBindings(boolean replicate) {
    env.put(REPLICATE_BINDINGS, String.valueOf(replicate));
  }

  public void setProviderUrl(String url) {
    env.put(Context.PROVIDER_URL, url);
  }

  public void setSecurityPrincipal(String principal) {
    env.put(Context.SECURITY_PRINCIPAL, principal);
  }

  public void setSecurityCredentials(String credentials) {
    env.put(Context.SECURITY_CREDENTIALS, credentials);
  }

  /**
   * A context with these settings.
   */
  public Context getInitialContext() throws NamingException {
    return new InitialContext((Hashtable)env.clone());
  }
}
