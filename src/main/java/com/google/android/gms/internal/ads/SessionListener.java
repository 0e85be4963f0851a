/*
 * Listener type that adds two event-plus-flag methods, zzq and zzr, to zzbnk and zzbmx.
 */
package com.google.android.gms.internal.ads;

public interface SessionListener extends zzbnk, zzbmx {
  public void zzq(String event, zzbkd flag);
  public void zzr(String event, zzbkd flag);
}
