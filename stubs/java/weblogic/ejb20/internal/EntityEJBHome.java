// Stands in for the EJB container's entity bean homes: a BaseEJBHome that is its own bean
// manager and keeps the map from ejb-name to bean manager of its jar's CMP 2.0 beans.
package weblogic.ejb20.internal;

import java.util.Map;

import javax.naming.Context;

import weblogic.ejb20.interfaces.BeanInfo;
import weblogic.management.ManagementException;

public class EntityEJBHome extends BaseEJBHome {

  private Map bmMap;

  public EntityEJBHome(BeanInfo info, Context env) throws ManagementException {
    super(info, env);
  }

  public Object getBeanManager() {
    return this;
  }

  public void setBMMap(Map bmMap) {
    this.bmMap = bmMap;
  }
}
