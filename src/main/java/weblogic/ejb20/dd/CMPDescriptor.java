/*
 * Holds an entity bean's container-managed persistence settings, filled in by add and set calls.
 * The field, query and persistence-type lists only grow, while the other settings are single
 * values. Only the field list, the query list and the CMP version can be read back. The nested
 * types hold a persistence-type entry and the persistence-use entry.
 */
package weblogic.ejb20.dd;

import java.util.ArrayList;
import java.util.List;

/**
 * The container-managed persistence settings of an entity bean: its fields, queries and
 * persistence type.
 */
public class CMPDescriptor {

  /**
   * These lists are final and created here, so they are never null. The getters hand out the same
   * list objects, so a caller's changes show up here.
   */
  private final List containerManagedFields = new ArrayList();
  private final List queries = new ArrayList();
  private final List persistenceTypeAnnotations = new ArrayList();
  /**
   * This stays null until setPersistenceUse is called.
   */
  private PersistenceTypeUse persistenceUse;
  private boolean findersLoadBean;
  private String abstractSchemaName;
  private String cmpVersion;
  private String cmPrimaryKeyFieldName;

  /**
   * Appends in call order and keeps duplicates.
   */
  public void addContainerManagedField(FieldDescriptor f) { containerManagedFields.add(f); }
  public List getContainerManagedFields() { return containerManagedFields; }

  public void addQuery(QueryDescriptor q) { queries.add(q); }
  public List getQueries() { return queries; }

  /**
   * Each call appends, so several offered persistence types can be recorded.
   */
  public void addPersistenceTypeAnnotation(PersistenceTypeInfo p) { persistenceTypeAnnotations.add(p); }
  public void setPersistenceUse(PersistenceTypeUse p) { persistenceUse = p; }
  public void setFindersLoadBean(boolean b) { findersLoadBean = b; }
  public void setAbstractSchemaName(String s) { abstractSchemaName = s; }

  public String getCMPVersion() { return cmpVersion; }
  public void setCMPVersion(String s) { cmpVersion = s; }
  public void setCMPrimaryKeyFieldName(String s) { cmPrimaryKeyFieldName = s; }

  /** A persistence type offered for the bean: persistence-type. */
  public static class PersistenceTypeInfo {
    private String identifier;
    private String version;
    private String fileName;

    public void setIdentifier(String s) { identifier = s; }
    public void setVersion(String s) { version = s; }
    public void setFileName(String s) { fileName = s; }
  }

  /** The persistence type the bean uses: persistence-use. */
  public static class PersistenceTypeUse {
    private String identifier;
    private String version;

    public void setIdentifier(String s) { identifier = s; }
    public void setVersion(String s) { version = s; }
  }
}
