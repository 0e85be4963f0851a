/*
 * Extends SessionListener with calls taking data, a URL, HTML or a zzbnp listener.
 */
package com.google.android.gms.internal.ads;

public interface zzbnb extends SessionListener {
  void zzc();

  void zzf(String data);

  void zzg(String url);

  void zzh(String html);

  boolean zzi();

  SubscriptionTracker zzj();

  void zzk(zzbnp render_listener);
}
