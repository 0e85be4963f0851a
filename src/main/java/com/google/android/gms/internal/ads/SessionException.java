/*
 * Checked exception for session failures, with or without a message.
 */
package com.google.android.gms.internal.ads;

public final class SessionException extends Exception {
  public SessionException() {
  }

  public SessionException(String message) {
    super(message);
  }
}
