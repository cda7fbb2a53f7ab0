/*
 * Holds the descriptor data shared by entity, session and message-driven beans. The descriptor
 * loaders fill it through its setters and add methods. The deployer then reads it, for example
 * through BeanInfoImpl and EnvironmentBuilder. The reference and entry lists are created once and
 * are never replaced. The add methods append to them, and the getters return these same lists
 * rather than copies. The name lookups scan a list in insertion order.
 */
package weblogic.ejb20.dd;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * What every kind of bean in a deployment descriptor holds: names, classes, references and the
 * vendor settings.
 */
public abstract class EJBean {

  private String ejbName;
  private String description;
  private String displayName;
  private String smallIconFileName;
  private String largeIconFileName;
  private String homeInterfaceName;
  private String remoteInterfaceName;
  private String beanClassName;
  private String jndiName;
  /**
   * Each list keeps insertion order and accepts duplicates; the lookup methods below return the
   * first match, so a later entry with the same name is never found by them.
   */
  private final List ejbReferences = new ArrayList();
  private final List environmentEntries = new ArrayList();
  private final List resourceReferences = new ArrayList();
  private final List resourceEnvironmentReferences = new ArrayList();
  private final List securityRoleReferences = new ArrayList();
  private boolean useDistributedTx;
  private boolean useCallByReference;
  /**
   * Stored as given, with no range check; a loader is expected to validate the value before
   * setting it.
   */
  private int transactionTimeoutSeconds;
  private CachingDescriptor cachingDescriptor;
  private ClusteringDescriptor clusteringDescriptor;
  private SecurityIdentity securityIdentity;

  public String getEJBName() { return ejbName; }
  public void setEJBName(String s) { ejbName = s; }
  public void setDescription(String s) { description = s; }
  public void setDisplayName(String s) { displayName = s; }
  public void setSmallIconFileName(String s) { smallIconFileName = s; }
  public void setLargeIconFileName(String s) { largeIconFileName = s; }

  public String getHomeInterfaceName() { return homeInterfaceName; }
  public void setHomeInterfaceName(String s) { homeInterfaceName = s; }
  public String getRemoteInterfaceName() { return remoteInterfaceName; }
  public void setRemoteInterfaceName(String s) { remoteInterfaceName = s; }

  public String getBeanClassName() { return beanClassName; }
  public void setBeanClassName(String s) { beanClassName = s; }

  /**
   * Null unless set; BeanInfoImpl then falls back to the EJB name, so a bean "Account" with no
   * JNDI name is bound as "Account".
   */
  public String getJNDIName() { return jndiName; }
  public void setJNDIName(String s) { jndiName = s; }
  /**
   * Returns the live list, so a caller that adds to it changes this bean's references.
   */
  public List getEJBReferences() { return ejbReferences; }
  public void addEJBReference(EJBReference r) { ejbReferences.add(r); }

  /** Returns the ejb-ref of this ejb-ref-name, or null. */
  public EJBReference getEJBReference(String name) {
    // Linear scan that calls equals on name, so name must not be null; on duplicate names the
    // earliest added reference wins.
    for (Iterator i = ejbReferences.iterator(); i.hasNext(); ) {
      EJBReference r = (EJBReference) i.next();
      if (name.equals(r.getName())) return r;
    }
    return null;
  }

  public List getEnvironmentEntries() { return environmentEntries; }
  public void addEnvironmentEntry(EnvironmentEntry e) { environmentEntries.add(e); }

  public List getResourceReferences() { return resourceReferences; }
  public void addResourceReference(ResourceReference r) { resourceReferences.add(r); }

  /** Returns the resource-ref of this res-ref-name, or null. */
  public ResourceReference getResourceReference(String name) {
    // Same scan as getEJBReference, over the resource-refs and keyed by res-ref-name; name must
    // not be null.
    for (Iterator i = resourceReferences.iterator(); i.hasNext(); ) {
      ResourceReference r = (ResourceReference) i.next();
      if (name.equals(r.getName())) return r;
    }
    return null;
  }

  public void addResourceEnvironmentReference(ResourceEnvironmentReference r) {
    resourceEnvironmentReferences.add(r);
  }

  /** Returns the resource-env-ref of this resource-env-ref-name, or null. */
  public ResourceEnvironmentReference getResourceEnvironmentReference(String name) {
    // Matches on the resource-env-ref-name, not on any other field; a null name throws when equals
    // is called.
    for (Iterator i = resourceEnvironmentReferences.iterator(); i.hasNext(); ) {
      ResourceEnvironmentReference r = (ResourceEnvironmentReference) i.next();
      if (name.equals(r.getResourceEnvironmentRefName())) return r;
    }
    return null;
  }

  public void addSecurityRoleReference(SecurityRoleReference r) { securityRoleReferences.add(r); }
  public void setUseDistributedTx(boolean b) { useDistributedTx = b; }
  public void setUseCallByReference(boolean b) { useCallByReference = b; }
  public void setTransactionTimeoutSeconds(int i) { transactionTimeoutSeconds = i; }

  /** Returns the caching and pool settings, or null until the vendor descriptor names the bean. */
  public CachingDescriptor getCachingDescriptor() { return cachingDescriptor; }
  public void setCachingDescriptor(CachingDescriptor c) { cachingDescriptor = c; }

  public ClusteringDescriptor getClusteringDescriptor() { return clusteringDescriptor; }
  public void setClusteringDescriptor(ClusteringDescriptor c) { clusteringDescriptor = c; }

  /** Returns the security-identity, or null if the bean has none. */
  public SecurityIdentity getSecurityIdentity() { return securityIdentity; }
  public void setSecurityIdentity(SecurityIdentity s) { securityIdentity = s; }
}
