package weblogic.jndi;

import java.util.Hashtable;

import javax.naming.AuthenticationException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import weblogic.jndi.internal.RemoteNaming;
import weblogic.security.acl.Security;

/**
 * The settings of a naming context, gathered by setters, and the initial context they give: a
 * context on this server's naming tree (WLInitialContextFactory), or, with a t3://host:port
 * provider URL, on the tree of the server listening there (RemoteNaming).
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
   * A context with these settings. A principal set here logs in with the credentials and becomes
   * the thread's current user (Security.login); a wrong pair fails with AuthenticationException.
   * On another server's tree the principal logs in there, with each call.
   */
  public Context getInitialContext() throws NamingException {
    String user = (String)env.get(Context.SECURITY_PRINCIPAL);
    String url = (String)env.get(Context.PROVIDER_URL);
    if (url != null && url.startsWith("t3://")) {
      return RemoteNaming.getContext(url, user, (String)env.get(Context.SECURITY_CREDENTIALS));
    }
    if (user != null) {
      try {
        Security.login(user, (String)env.get(Context.SECURITY_CREDENTIALS));
      } catch (SecurityException e) {
        throw new AuthenticationException(e.getMessage());
      }
    }
    return new InitialContext((Hashtable)env.clone());
  }
}
