/*
 * Adds to the shared bean data the settings that apply only to entity beans. These are the primary
 * key class, the persistence flags, and the container-managed persistence settings that
 * EntityBeanInfoImpl reads.
 */
package weblogic.ejb20.dd;

/**
 * An entity bean of a deployment descriptor.
 */
public class EntityBean extends EJBean {

  private String primaryKeyClassName;
  private String isModifiedMethodName;
  private boolean reentrant;
  private boolean dbIsShared;
  private boolean delayUpdatesUntilEndOfTx;
  private boolean beanManagedPersistence;
  /**
   * Stays null unless set; EntityBeanInfoImpl.uses20CMP dereferences it, so it must be set for any
   * bean that uses container-managed persistence.
   */
  private CMPDescriptor cmpDescriptor;

  public String getPrimaryKeyClassName() { return primaryKeyClassName; }
  public void setPrimaryKeyClassName(String s) { primaryKeyClassName = s; }
  public void setIsModifiedMethodName(String s) { isModifiedMethodName = s; }
  public void setReentrant(boolean b) { reentrant = b; }
  public void setDbIsShared(boolean b) { dbIsShared = b; }
  public void setDelayUpdatesUntilEndOfTx(boolean b) { delayUpdatesUntilEndOfTx = b; }

  /**
   * Defaults to false, so a bean counts as container-managed until a loader sets this flag.
   */
  public boolean isBeanManagedPersistence() { return beanManagedPersistence; }
  public void setBeanManagedPersistence(boolean b) { beanManagedPersistence = b; }

  /** Returns the container-managed persistence settings; null for bean-managed persistence. */
  public CMPDescriptor getCMPDescriptor() { return cmpDescriptor; }
  public void setCMPDescriptor(CMPDescriptor c) { cmpDescriptor = c; }
}
