package weblogic.management.configuration;

/**
 * A JDBC data source over a connection pool.
 */
public interface JDBCDataSourceMBean extends ConfigurationMBean {
}
