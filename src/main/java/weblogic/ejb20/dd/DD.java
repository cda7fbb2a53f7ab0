package weblogic.ejb20.dd;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import weblogic.ejb20.persistence.DependentsImpl;
import weblogic.ejb20.persistence.RelationshipsImpl;
import weblogic.ejb20.persistence.spi.Relationships;

/**
 * The deployment descriptor of an EJB jar: its beans and assembly settings from ejb-jar.xml and
 * the vendor settings from weblogic-ejb-jar.xml.
 */
public class DD {

  private String ejbVersion;
  private String weblogicVersion;
  private String clientJarName;
  private String description;
  private String displayName;
  private String largeIconFileName;
  private String smallIconFileName;
  private String wlDescription;
  private final Map beans = new LinkedHashMap();
  private final List containerTransactions = new ArrayList();
  private final List methodPermissions = new ArrayList();
  private final Map roleDescriptors = new HashMap();
  private final List isolationLevels = new ArrayList();
  private DependentsImpl dependents;
  private RelationshipsImpl relationships;

  public String getEjbVersion() { return ejbVersion; }
  public void setEjbVersion(String v) { ejbVersion = v; }

  public String getWeblogicVersion() { return weblogicVersion; }
  public void setWeblogicVersion(String v) { weblogicVersion = v; }
  public void setClientJarName(String s) { clientJarName = s; }
  public void setDescription(String s) { description = s; }
  public void setDisplayName(String s) { displayName = s; }
  public void setLargeIconFileName(String s) { largeIconFileName = s; }
  public void setSmallIconFileName(String s) { smallIconFileName = s; }
  public void setWLDescription(String s) { wlDescription = s; }

  /** Adds a bean; its ejb-name is its key. */
  public void addBean(EJBean bean) { beans.put(bean.getEJBName(), bean); }

  /** Returns the bean of this ejb-name, or null. */
  public EJBean getBean(String ejbName) { return (EJBean) beans.get(ejbName); }

  /** Returns the beans in descriptor order. */
  public Collection getBeans() { return beans.values(); }

  public void addContainerTransaction(ContainerTransaction ct) { containerTransactions.add(ct); }
  public List getContainerTransactions() { return containerTransactions; }

  public void addMethodPermission(MethodPermission mp) { methodPermissions.add(mp); }
  public List getMethodPermissions() { return methodPermissions; }

  /** Adds a security role; its role-name is its key. */
  public void addRoleDescriptor(RoleDescriptor rd) { roleDescriptors.put(rd.getName(), rd); }

  /** Returns the security role of this role-name, or null. */
  public RoleDescriptor getRoleDescriptor(String name) {
    return (RoleDescriptor) roleDescriptors.get(name);
  }

  public void addIsolationLevel(IsolationLevel iso) { isolationLevels.add(iso); }
  public List getIsolationLevels() { return isolationLevels; }

  public void setDependents(DependentsImpl d) { dependents = d; }
  public void setRelationships(RelationshipsImpl r) { relationships = r; }

  /** Returns the relationships section, or null if the descriptor has none. */
  public Relationships getRelationships() { return relationships; }
}
