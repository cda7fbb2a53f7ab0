package weblogic.jdbc.common.internal;

import java.sql.Connection;
import java.sql.Driver;
import java.util.Properties;

import weblogic.common.ResourceException;
import weblogic.common.T3ResourceFactory;

/**
 * Makes the connections of a pool through a JDBC driver: the driver class, the URL and the
 * driver's properties (user, password, ...), waiting the login delay before each connect.
 */
public class ConnectionEnvFactory implements T3ResourceFactory {

    private String name;
    private Driver driver;
    private String url;
    private int loginDelaySecs;
    private Properties props;

    /**
     * Loads the driver; a class that is missing or is no java.sql.Driver fails here.
     */
    public ConnectionEnvFactory(String name, String driver, String url, int loginDelaySecs,
                                Properties props) throws Exception {
        this.name = name;
        this.driver = (Driver)Class.forName(driver).getDeclaredConstructor().newInstance();
        this.url = url;
        this.loginDelaySecs = loginDelaySecs;
        this.props = props;
    }

    /** A new connection of the pool. */
    public Object newResource() throws ResourceException {
        try {
            if (loginDelaySecs > 0) Thread.sleep(loginDelaySecs * 1000L);
            Connection conn = driver.connect(url, props);
            if (conn == null) throw new ResourceException("the driver does not take the URL");
            return new ConnectionEnv(name, conn, null);
        } catch (Exception e) {
            throw new ResourceException("Connection pool " + name + " cannot connect to " + url + ": "
                                        + e.getMessage());
        }
    }
}
