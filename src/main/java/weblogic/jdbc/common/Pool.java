package weblogic.jdbc.common;

/**
 * A JDBC connection pool, as JdbcServices.getPool gives it.
 */
public interface Pool {
}
