/*
 * Holds one role of a relation as setters fill it in (name, multiplicity, role source,
 * relationship field); a later set call replaces the earlier value.
 */
package weblogic.ejb20.persistence;

/**
 * One side of an ejb-relation.
 */
public class EjbRelationshipRoleImpl {

  private String description;
  private String ejbRelationshipRoleName;
  private String multiplicity;
  private RoleSourceImpl roleSource;
  private CmrFieldImpl cmrField;

  public void setDescription(String s) { description = s; }
  public void setEjbRelationshipRoleName(String s) { ejbRelationshipRoleName = s; }
  public void setMultiplicity(String s) { multiplicity = s; }
  public void setRoleSource(RoleSourceImpl r) { roleSource = r; }
  public void setCmrField(CmrFieldImpl f) { cmrField = f; }
}
