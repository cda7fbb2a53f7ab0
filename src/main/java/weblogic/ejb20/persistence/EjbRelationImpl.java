/*
 * Collects one relation's name and roles as the descriptor is read; RelationshipsImpl keys its map
 * by the name when the relation is added, so the name must be set first.
 */
package weblogic.ejb20.persistence;

import java.util.ArrayList;
import java.util.List;

/**
 * An ejb-relation and its relationship roles.
 */
public class EjbRelationImpl {

  private String description;
  private String ejbRelationName;
  private final List roles = new ArrayList();

  public void setDescription(String s) { description = s; }

  public String getEjbRelationName() { return ejbRelationName; }
  public void setEjbRelationName(String s) { ejbRelationName = s; }
  public void addEjbRelationshipRole(EjbRelationshipRoleImpl r) { roles.add(r); }
}
