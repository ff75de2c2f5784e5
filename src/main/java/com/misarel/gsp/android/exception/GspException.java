package com.misarel.gsp.android.exception;

/**
 * Checked error of the GSP SDK.
 */
public class GspException extends Exception {

  public GspException(String message) {
    super(message);
  }
}
