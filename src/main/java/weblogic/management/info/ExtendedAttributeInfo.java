package weblogic.management.info;

import javax.management.MBeanAttributeInfo;

/**
 * An MBean attribute with what the configuration needs beyond JMX: the attribute's class, its
 * default, legal values, whether null is legal, the old property it replaces and whether it is
 * left out of the configuration.
 */
public class ExtendedAttributeInfo extends MBeanAttributeInfo {

  private static final long serialVersionUID = 1L;

  private Class typeClass;
  private Object defaultValue;
  private boolean legalNull;
  private String oldProp;
  private Object[] legalValues;
  private boolean excluded;

  public ExtendedAttributeInfo(String name, Class type, String description, boolean readable,
                               boolean writable, boolean isIs, Object defaultValue,
                               boolean legalNull, String oldProp, Object[] legalValues,
                               boolean excluded) {
    super(name, type.getName(), description, readable, writable, isIs);
    this.typeClass = type;
    this.defaultValue = defaultValue;
    this.legalNull = legalNull;
    this.oldProp = oldProp;
    this.legalValues = legalValues;
    this.excluded = excluded;
  }

  public Class getTypeClass() { return typeClass; }

  /** The value read before any is set, or null. */
  public Object getDefaultValue() { return defaultValue; }

  public boolean getLegalNull() { return legalNull; }

  /** The name of the old property this attribute replaces, or null. */
  public String getOldProp() { return oldProp; }

  /** The values the attribute may take, or null for any. */
  public Object[] getLegalValues() { return legalValues; }

  /** Whether the attribute can be set by configuration. */
  public boolean isConfigurable() { return isWritable(); }

  /** Whether the attribute is left out of the configuration. */
  public boolean isExcluded() { return excluded; }
}
