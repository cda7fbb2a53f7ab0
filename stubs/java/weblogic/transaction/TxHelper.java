// Stands in for the transaction manager: there is none here, so no thread has a transaction.
package weblogic.transaction;

public final class TxHelper {

  private TxHelper() {
  }

  /** The current thread's transaction: always null. */
  public static Transaction getTransaction() {
    return null;
  }
}
