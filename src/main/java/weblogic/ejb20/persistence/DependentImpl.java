/*
 * Holds one dependent object as the descriptor reader fills it in; only the name is read back, and
 * DependentsImpl keys its map by it when the dependent is added.
 */
package weblogic.ejb20.persistence;

import java.util.ArrayList;
import java.util.List;

/**
 * A dependent object class of ejb-jar.xml and its fields.
 */
public class DependentImpl {

  private String name;
  private String description;
  private String dependentClassName;
  /**
   * Both field lists keep the order of the add calls and keep duplicates.
   */
  private final List primaryKeyFieldNames = new ArrayList();
  private final List cmFieldNames = new ArrayList();

  public String getName() { return name; }
  public void setName(String s) { name = s; }
  public void setDescription(String s) { description = s; }
  public void setDependentClassName(String s) { dependentClassName = s; }
  public void addPrimaryKeyFieldName(String s) { primaryKeyFieldNames.add(s); }
  public void addCMFieldName(String s) { cmFieldNames.add(s); }
}
