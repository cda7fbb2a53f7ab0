// Stands in for the licence server's refusal.
package com.bea.utils.misc;

public class ProcessException extends Exception {

  public ProcessException(String msg) {
    super(msg);
  }
}
