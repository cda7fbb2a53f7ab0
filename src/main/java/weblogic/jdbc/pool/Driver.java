package weblogic.jdbc.pool;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Properties;

import weblogic.jdbc.common.internal.ConnectionEnv;
import weblogic.jdbc.common.internal.ConnectionPool;
import weblogic.security.acl.Security;

/**
 * The pool driver of a server. connect("jdbc:weblogic:pool", props) reserves, for the thread's
 * current user and waiting until one is free, a connection of the pool or multipool that the
 * property "connectionPoolID" names. Closing the connection it returns hands it back to its pool
 * once: a second close does nothing, any other call after close fails.
 */
public class Driver {

  public Connection connect(String url, Properties props) throws SQLException {
    if (!"jdbc:weblogic:pool".equals(url)) throw new SQLException("Not a pool URL: " + url);
    String pool = props == null ? null : props.getProperty("connectionPoolID");
    if (pool == null) throw new SQLException("No connectionPoolID given");
    final ConnectionEnv env;
    try {
      env = ConnectionPool.reserve(Security.getCurrentUser(), pool);
    } catch (SQLException e) {
      throw e;
    } catch (Exception e) {
      throw new SQLException(e.getMessage(), e);
    }
    return (Connection)Proxy.newProxyInstance(Connection.class.getClassLoader(),
                                              new Class[] {Connection.class}, new InvocationHandler() {
      private boolean closed;

      public Object invoke(Object proxy, Method m, Object[] args) throws Throwable {
        String name = m.getName();
        if (m.getDeclaringClass() == Object.class) {
          return name.equals("equals") ? Boolean.valueOf(proxy == args[0]) : m.invoke(this, args);
        }
        synchronized (this) {
          if (name.equals("close")) {
            if (!closed) {
              closed = true;
              try {
                ConnectionPool.release(env);
              } catch (Exception e) {
                throw new SQLException(e.getMessage(), e);
              }
            }
            return null;
          }
          if (closed) {
            if (name.equals("isClosed")) return Boolean.TRUE;
            throw new SQLException("The connection is closed");
          }
        }
        try {
          return m.invoke(env.getConnection(), args);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
    });
  }
}
