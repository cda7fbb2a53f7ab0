package weblogic.management.info;

import javax.management.MBeanConstructorInfo;
import javax.management.MBeanNotificationInfo;
import javax.management.MBeanOperationInfo;

/**
 * The MBean info of an MBean interface: its class name is the interface's name, and its
 * attributes are ExtendedAttributeInfo (getAttributes() returns an ExtendedAttributeInfo[]).
 */
public class ExtendedInfo extends javax.management.MBeanInfo {

  private static final long serialVersionUID = 1L;

  public ExtendedInfo(String interfaceName, String description, ExtendedAttributeInfo[] attributes,
                      MBeanOperationInfo[] operations) {
    super(interfaceName, description, attributes, new MBeanConstructorInfo[0], operations,
          new MBeanNotificationInfo[0]);
  }
}
