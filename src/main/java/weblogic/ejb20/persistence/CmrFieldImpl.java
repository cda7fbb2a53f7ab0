package weblogic.ejb20.persistence;

/**
 * The container-managed relationship field of a relationship role.
 */
public class CmrFieldImpl {

  private String description;
  private String cmrFieldName;
  private String cmrFieldType;

  public void setDescription(String s) { description = s; }
  public void setCmrFieldName(String s) { cmrFieldName = s; }
  public void setCmrFieldType(String s) { cmrFieldType = s; }
}
