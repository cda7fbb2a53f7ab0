package weblogic.jdbc.common.internal;

import javax.sql.XADataSource;

/**
 * Tells the kinds of JDBC driver classes apart.
 */
public final class DataSourceUtil {

    private DataSourceUtil() {
    }

    /** Whether the class of that name is an XA data source; false when it cannot be loaded. */
    public static boolean isXADataSource(String className) {
        try {
            return XADataSource.class.isAssignableFrom(Class.forName(className));
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
