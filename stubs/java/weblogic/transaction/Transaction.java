// Stands in for the transaction manager's transaction type.
package weblogic.transaction;

import javax.transaction.xa.Xid;

public interface Transaction {

  /** The transaction's XA id. */
  Xid getXID();
}
