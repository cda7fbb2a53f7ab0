/*
 * Gathers the relations and entity references of a descriptor as it is read, and answers the
 * Relationships lookup from the same map that addEjbEntityRef fills.
 */
package weblogic.ejb20.persistence;

import java.util.HashMap;
import java.util.Map;

import weblogic.ejb20.persistence.spi.Relationships;

/**
 * The relationships section of ejb-jar.xml: relations by ejb-relation-name and entity references
 * by remote-ejb-name.
 */
public class RelationshipsImpl implements Relationships {

  private String description;
  private final Map ejbRelations = new HashMap();
  private final Map ejbEntityRefs = new HashMap();

  public void setDescription(String s) { description = s; }
  public void addEjbRelation(EjbRelationImpl r) { ejbRelations.put(r.getEjbRelationName(), r); }
  /**
   * The map itself is returned, so changes made through it change this object.
   */
  public Map getAllEjbRelations() { return ejbRelations; }

  /**
   * The key is the reference's remote-ejb-name at add time; a second reference with the same name
   * replaces the first.
   */
  public void addEjbEntityRef(EjbEntityRefImpl r) { ejbEntityRefs.put(r.getRemoteEjbName(), r); }
  public Map getAllEjbEntityRefs() { return ejbEntityRefs; }

  public Object getEjbEntityRef(String remoteEjbName) { return ejbEntityRefs.get(remoteEjbName); }
}
