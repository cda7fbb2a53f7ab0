/*
 * Reports a ResourceAllocator's connection statistics as a JDBCConnectionPoolRuntimeMBean. The
 * delegate is named after the pool's resource name, and each getter reads the live value from the
 * allocator on every call, holding no copy.
 */
package weblogic.jdbc.common.internal;

import weblogic.common.internal.ResourceAllocator;
import weblogic.management.ManagementException;
import weblogic.management.runtime.JDBCConnectionPoolRuntimeMBean;
import weblogic.management.runtime.RuntimeMBeanDelegate;

public class ConnectionPoolRuntimeMBeanImpl extends RuntimeMBeanDelegate implements JDBCConnectionPoolRuntimeMBean {
    
    /**
     * Assigned once in the constructor; a null pool fails in the super call before this field is
     * set.
     */
    private ResourceAllocator pool;

    public ConnectionPoolRuntimeMBeanImpl(ResourceAllocator pool) throws ManagementException {
        super(pool.getResourceName());
        this.pool = pool;
    }


    /* (non-Javadoc)
     * @see weblogic.management.runtime.JDBCConnectionPoolRuntimeMBean#getActiveConnectionsCurrentCount()
     */
    public int getActiveConnectionsCurrentCount() {
        return pool.getCurrentActiveConnections();
    }

    /* (non-Javadoc)
     * @see weblogic.management.runtime.JDBCConnectionPoolRuntimeMBean#getActiveConnectionsHighCount()
     */
    public int getActiveConnectionsHighCount() {
        return pool.getHighWaterActiveConnections();
    }

    /* (non-Javadoc)
     * @see weblogic.management.runtime.JDBCConnectionPoolRuntimeMBean#getConnectionsTotalCount()
     */
    public int getConnectionsTotalCount() {
        return pool.getTotalConnections();
    }

    /* (non-Javadoc)
     * @see weblogic.management.runtime.JDBCConnectionPoolRuntimeMBean#getMaxCapacity()
     */
    public int getMaxCapacity() {
        return pool.getMaxCapacity();
    }

    /* (non-Javadoc)
     * @see weblogic.management.runtime.JDBCConnectionPoolRuntimeMBean#getVersionJDBCDriver()
     */
    public String getVersionJDBCDriver() {
        return pool.getDriverVersion();
    }

    /* (non-Javadoc)
     * @see weblogic.management.runtime.JDBCConnectionPoolRuntimeMBean#getWaitSecondsHighCount()
     */
    public int getWaitSecondsHighCount() {
        // High counts come from the allocator's own tracking; nothing here resets them.
        return pool.getLongestWaitSeconds();
    }

    /* (non-Javadoc)
     * @see weblogic.management.runtime.JDBCConnectionPoolRuntimeMBean#getWaitingForConnectionCurrentCount()
     */
    public int getWaitingForConnectionCurrentCount() {
        return pool.getCurrentWaitingForConnection();
    }

    /* (non-Javadoc)
     * @see weblogic.management.runtime.JDBCConnectionPoolRuntimeMBean#getWaitingForConnectionHighCount()
     */
    public int getWaitingForConnectionHighCount() {
        return pool.getHighWaterWaitingForConnection();
    }
    
    
}
