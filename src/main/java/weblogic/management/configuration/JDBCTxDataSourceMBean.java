package weblogic.management.configuration;

/**
 * A transactional JDBC data source over a connection pool.
 */
public interface JDBCTxDataSourceMBean extends ConfigurationMBean {
}
