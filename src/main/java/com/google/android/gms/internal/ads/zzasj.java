/*
 * Checked exception that zzasi raises when a click URL cannot take a signal.
 */
package com.google.android.gms.internal.ads;

public final class zzasj extends Exception {
  public zzasj() {
  }

  public zzasj(String message) {
    super(message);
  }
}
