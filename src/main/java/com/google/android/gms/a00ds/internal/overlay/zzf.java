package com.google.android.gms.a00ds.internal.overlay;

/**
 * Checked exception with a message and an optional cause; zzh's constructor throws it.
 */
final class zzf extends Exception {
  public zzf(String message) {
    super(message);
  }

  public zzf(String message, Throwable cause) {
    super(message, cause);
  }
}
