package weblogic.jdbc.common.internal;

import java.security.Principal;
import java.sql.SQLException;
import java.util.Hashtable;

import weblogic.common.ResourceException;
import weblogic.common.internal.ResourceAllocator;
import weblogic.management.configuration.JDBCConnectionPoolMBean;
import weblogic.management.configuration.JDBCMultiPoolMBean;

/**
 * A pool of connection pools (a JDBCMultiPool), registered by its name on construction. A reserve
 * takes a connection from the first of its started pools, in PoolList order, that has one to
 * give at once; when none has and the caller waits, it waits on the first of them.
 */
public class MultiPool {

    private static Hashtable multiPools = new Hashtable();

    private JDBCMultiPoolMBean config;

    public MultiPool(JDBCMultiPoolMBean config) {
        this.config = config;
        multiPools.put(config.getName(), this);
    }

    /** The multipool of that name, or null. */
    public static MultiPool getMultiPool(String name) {
        return (MultiPool)multiPools.get(name);
    }

    /**
     * A connection of one of the pools: waitForIt false never waits; otherwise a wait of 0 secs
     * waits as long as it takes, others that many seconds.
     */
    public ConnectionEnv findPool(Principal user, int waitSecs, boolean waitForIt) throws Exception {
        JDBCConnectionPoolMBean[] list = config.getPoolList();
        ResourceAllocator first = null;
        ResourceException failure = null;
        for (int i = 0; i < list.length; i++) {
            ResourceAllocator pool = ResourceAllocator.getPool(list[i].getName());
            if (pool == null) continue;
            if (first == null) first = pool;
            try {
                return (ConnectionEnv)pool.reserveNoWait(user);
            } catch (ResourceException e) {
                failure = e;
            }
        }
        if (first == null) throw new SQLException("No pool of multipool " + config.getName() + " is started");
        if (!waitForIt) throw failure;
        if (waitSecs == 0) return (ConnectionEnv)first.reserve(user);
        return (ConnectionEnv)first.reserveWaitSecs(user, waitSecs);
    }
}
