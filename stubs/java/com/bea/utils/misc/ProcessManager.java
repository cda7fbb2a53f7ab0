// Stands in for the licence server. There is no licence here: every check is refused.
package com.bea.utils.misc;

import java.util.Properties;

public final class ProcessManager {

  private ProcessManager() {
  }

  /** Checks the licence of the product component the properties name: always refused. */
  public static void memCheck(Properties props) throws ProcessException {
    throw new ProcessException("no licence for " + props.getProperty("component"));
  }
}
