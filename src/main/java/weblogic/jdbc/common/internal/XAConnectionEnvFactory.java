package weblogic.jdbc.common.internal;

import java.util.Enumeration;
import java.util.Properties;

import javax.sql.XAConnection;
import javax.sql.XADataSource;

import weblogic.common.ResourceException;
import weblogic.common.T3ResourceFactory;

/**
 * Makes the connections of a pool on an XA data source. The driver names the data source class;
 * each of the pool's properties, and the URL when there is one (as "URL"), goes to the data
 * source's String setter of that name (user to setUser). The XA debug level is taken and not
 * used: there is no XA tracing here.
 */
public class XAConnectionEnvFactory implements T3ResourceFactory {

    private String name;
    private XADataSource ds;
    private int loginDelaySecs;

    public XAConnectionEnvFactory(String name, String driver, String url, int loginDelaySecs,
                                  int xaDebugLevel, Properties props) throws Exception {
        this.name = name;
        this.loginDelaySecs = loginDelaySecs;
        ds = (XADataSource)Class.forName(driver).getDeclaredConstructor().newInstance();
        Properties all = new Properties();
        all.putAll(props);
        if (url != null) all.setProperty("URL", url);
        for (Enumeration e = all.propertyNames(); e.hasMoreElements(); ) {
            String key = (String)e.nextElement();
            String setter = "set" + Character.toUpperCase(key.charAt(0)) + key.substring(1);
            ds.getClass().getMethod(setter, new Class[] {String.class})
              .invoke(ds, new Object[] {all.getProperty(key)});
        }
    }

    /** A new connection of the pool, taken from a new XA connection. */
    public Object newResource() throws ResourceException {
        try {
            if (loginDelaySecs > 0) Thread.sleep(loginDelaySecs * 1000L);
            XAConnection xa = ds.getXAConnection();
            return new ConnectionEnv(name, xa.getConnection(), xa);
        } catch (Exception e) {
            throw new ResourceException("Connection pool " + name + " cannot connect: " + e.getMessage());
        }
    }
}
