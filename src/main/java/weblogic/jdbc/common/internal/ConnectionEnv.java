package weblogic.jdbc.common.internal;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import javax.sql.PooledConnection;

/**
 * One connection of a pool: the JDBC connection and the name of the pool it belongs to (and, for
 * an XA data source, the XA connection it was taken from).
 */
public class ConnectionEnv {

    private String poolName;
    private Connection conn;
    private PooledConnection pooled;

    public ConnectionEnv(String poolName, Connection conn, PooledConnection pooled) {
        this.poolName = poolName;
        this.conn = conn;
        this.pooled = pooled;
    }

    public String getPoolName() { return poolName; }

    public Connection getConnection() { return conn; }

    /**
     * Readies the connection for its next user: work left open is rolled back, auto-commit turned
     * back on and the warnings cleared. A broken connection is left to the pool's tests.
     */
    public void cleanup() {
        try {
            if (!conn.getAutoCommit()) {
                conn.rollback();
                conn.setAutoCommit(true);
            }
            conn.clearWarnings();
        } catch (SQLException e) {
        }
    }

    /**
     * Whether the connection works: a count of the rows of the test table succeeds.
     */
    public boolean test(String table) {
        try {
            Statement st = conn.createStatement();
            try {
                st.executeQuery("select count(*) from " + table).close();
            } finally {
                st.close();
            }
            return true;
        } catch (SQLException e) {
            return false;
        }
    }

    /** Closes the connection; errors are ignored. */
    public void destroy() {
        try {
            conn.close();
            if (pooled != null) pooled.close();
        } catch (SQLException e) {
        }
    }
}
