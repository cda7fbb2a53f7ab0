// Stands in for remote naming and remote method calls between servers (t3:// provider URLs): here
// the calls travel as Java serialization over HTTP to the listener of the server called.
package weblogic.jndi.internal;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.UUID;

import javax.naming.AuthenticationException;
import javax.naming.CommunicationException;
import javax.naming.Context;
import javax.naming.NamingException;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import weblogic.jndi.Environment;
import weblogic.rmi.extensions.RemoteRuntimeException;
import weblogic.security.acl.Security;

/**
 * Remote naming for t3://host:port provider URLs. getContext(url, user, password) gives a context
 * on the naming tree of the server listening at host:port. Each call on it, and on each remote
 * reference got through it, is POSTed as Java serialization to /t3 on that server's listener
 * (served once serve() has added the handler to it), with the user and password given with the
 * context. There that user logs in to that server's realm (Security.login: a wrong pair, or none,
 * gives AuthenticationException) and the call runs as that user. A result or argument that cannot
 * be serialized travels as a remote reference: a proxy with the public interfaces of the object,
 * whose calls go to the server that holds the object, where the reference stands for the object
 * itself again; a reference received carries the user and password of the call that brought it. A call that does not
 * reach the server throws CommunicationException when the method throws NamingException, else
 * RemoteRuntimeException.
 */
public final class RemoteNaming implements HttpHandler {

  private static final String PATH = "/t3";
  // names this process in its references, so that an old reference is not taken for a new one
  private static final String JVM = UUID.randomUUID().toString();

  private static String localUrl;
  private static final ArrayList exported = new ArrayList();

  private RemoteNaming() {
  }

  /** Serves remote calls on the listener, whose URL (http://host:port) references carry. */
  public static void serve(HttpServer server, String url) {
    localUrl = url;
    server.createContext(PATH, new RemoteNaming());
  }

  /** A context on the naming tree of the server at the t3://host:port URL. */
  public static Context getContext(String t3Url, String user, String password) {
    return (Context)Proxy.newProxyInstance(RemoteNaming.class.getClassLoader(),
      new Class[] {Context.class}, new Ref("http" + t3Url.substring(2), null, 0, user, password));
  }

  private static synchronized int export(Object obj) {
    for (int i = 0; i < exported.size(); i++) {
      if (exported.get(i) == obj) return i + 1;
    }
    exported.add(obj);
    return exported.size();
  }

  private static synchronized Object exported(String jvm, int id) {
    if (id == 0 && jvm == null) return null;
    if (!JVM.equals(jvm) || id > exported.size()) {
      throw new RemoteRuntimeException("No object " + id + " at " + localUrl, null);
    }
    return exported.get(id - 1);
  }

  /**
   * Runs a call: {jvm, id, declaring interface, method name, parameter types, arguments}, with
   * headers username and password; answers {result, exception}. Object 0 is a context on this
   * server's tree.
   */
  public void handle(HttpExchange exchange) throws IOException {
    Object[] reply = new Object[2];
    try {
      String user = exchange.getRequestHeaders().getFirst("username");
      String password = exchange.getRequestHeaders().getFirst("password");
      try {
        Security.login(user, password);
      } catch (SecurityException e) {
        throw new AuthenticationException(e.getMessage());
      }
      try {
        Object[] call = (Object[])new In(exchange.getRequestBody(), user, password).readObject();
        Object target = exported((String)call[0], ((Integer)call[1]).intValue());
        if (target == null) target = new Environment().getInitialContext();
        Method m = ((Class)call[2]).getMethod((String)call[3], (Class[])call[4]);
        reply[0] = m.invoke(target, (Object[])call[5]);
      } finally {
        Security.logout();
      }
    } catch (InvocationTargetException e) {
      reply[1] = e.getTargetException();
    } catch (Throwable t) {
      reply[1] = t;
    }
    exchange.sendResponseHeaders(200, 0);
    ObjectOutputStream out = new Out(exchange.getResponseBody());
    out.writeObject(reply);
    out.close();
  }

  private static Class[] interfaces(Class c) {
    LinkedHashSet set = new LinkedHashSet();
    for (; c != null; c = c.getSuperclass()) {
      Class[] ifs = c.getInterfaces();
      for (int i = 0; i < ifs.length; i++) {
        if (Modifier.isPublic(ifs[i].getModifiers())) set.add(ifs[i]);
      }
    }
    return (Class[])set.toArray(new Class[0]);
  }

  /** A remote reference: the object id at the listener URL of the process that holds it. */
  private static final class Ref implements InvocationHandler, Serializable {

    private static final long serialVersionUID = 1L;

    private String url;
    private String jvm;
    private int id;
    private transient String user;
    private transient String password;

    Ref(String url, String jvm, int id, String user, String password) {
      this.url = url;
      this.jvm = jvm;
      this.id = id;
      this.user = user;
      this.password = password;
    }

    public Object invoke(Object proxy, Method m, Object[] args) throws Throwable {
      if (m.getName().equals("equals") && m.getParameterTypes().length == 1) {
        return Boolean.valueOf(proxy == args[0]);
      }
      if (m.getDeclaringClass() == Object.class) return m.invoke(this, args);
      Object[] reply;
      try {
        HttpURLConnection c = (HttpURLConnection)new URL(url + PATH).openConnection();
        c.setDoOutput(true);
        if (user != null) c.setRequestProperty("username", user);
        if (password != null) c.setRequestProperty("password", password);
        ObjectOutputStream out = new Out(c.getOutputStream());
        out.writeObject(new Object[] {jvm, Integer.valueOf(id), m.getDeclaringClass(), m.getName(),
                                      m.getParameterTypes(), args});
        out.close();
        ObjectInputStream in = new In(c.getInputStream(), user, password);
        reply = (Object[])in.readObject();
        in.close();
      } catch (IOException e) {
        if (Arrays.asList(m.getExceptionTypes()).contains(NamingException.class)) {
          CommunicationException ce = new CommunicationException(url + ": " + e);
          ce.setRootCause(e);
          throw ce;
        }
        throw new RemoteRuntimeException(url + ": " + e, e);
      }
      if (reply[1] != null) throw (Throwable)reply[1];
      return reply[0];
    }
  }

  /** Writes what cannot be serialized (MBean proxies included) as references to it, kept here. */
  private static final class Out extends ObjectOutputStream {

    Out(OutputStream out) throws IOException {
      super(out);
      enableReplaceObject(true);
    }

    protected Object replaceObject(Object obj) {
      boolean proxy = Proxy.isProxyClass(obj.getClass());
      if (localUrl == null || (proxy ? Proxy.getInvocationHandler(obj) instanceof Ref
                               : obj instanceof Serializable)) {
        return obj;
      }
      return Proxy.newProxyInstance(RemoteNaming.class.getClassLoader(), interfaces(obj.getClass()),
                                    new Ref(localUrl, JVM, export(obj), null, null));
    }
  }

  /**
   * Reads references to objects of this process as the objects themselves, and gives other
   * references the user and password of the call.
   */
  private static final class In extends ObjectInputStream {

    private String user;
    private String password;

    In(InputStream in, String user, String password) throws IOException {
      super(in);
      this.user = user;
      this.password = password;
      enableResolveObject(true);
    }

    protected Object resolveObject(Object obj) {
      if (Proxy.isProxyClass(obj.getClass()) && Proxy.getInvocationHandler(obj) instanceof Ref) {
        Ref ref = (Ref)Proxy.getInvocationHandler(obj);
        if (JVM.equals(ref.jvm)) return exported(ref.jvm, ref.id);
        ref.user = user;
        ref.password = password;
      }
      return obj;
    }
  }
}
