package weblogic.management.tools.docs;

import java.util.Comparator;

import javax.management.MBeanFeatureInfo;
import javax.management.MBeanInfo;

/**
 * Orders attribute infos by name and MBean infos by class name, so a sorted set of attributes
 * keeps one per name.
 */
public class InfoComparator implements Comparator {

  public int compare(Object o1, Object o2) {
    return name(o1).compareTo(name(o2));
  }

  private static String name(Object o) {
    return o instanceof MBeanInfo ? ((MBeanInfo)o).getClassName() : ((MBeanFeatureInfo)o).getName();
  }
}
