package weblogic.ejb20.interfaces;

import java.util.Collection;

/**
 * The container-managed persistence of an entity bean.
 */
public interface CMPInfo {

  /** True for cmp-version 2.x (the default), false for 1.x. */
  boolean uses20CMP();

  /** The jar's ejb-entity-refs (weblogic.ejb20.persistence.EjbEntityRefImpl). */
  Collection getAllEJBEntityReferences();
}
