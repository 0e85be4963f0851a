/*
 * Wraps a SessionListener delegate and remembers which event-and-flag pairs are currently
 * registered. zzq forwards to the delegate and records the pair, and zzr forwards and forgets it.
 * flush calls zzr on the delegate for each pair still recorded, then empties the set. The
 * remaining methods pass through, either straight to the delegate or to static zzbmy helpers with
 * this tracker as the target.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;
import com.google.android.gms.a00ds.internal.util.zze;

import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Map;

import org.json.JSONObject;

public final class SubscriptionTracker implements zzbmz, SessionListener {
  private final SessionListener delegate;
  /**
   * Pairs are matched by SimpleEntry equality on both key and value, so a pair recorded twice is
   * kept once. Removal needs an equal event and an equal flag.
   */
  private final HashSet<AbstractMap.SimpleEntry<String, zzbkd>> subscriptions;

  public SubscriptionTracker(SessionListener delegate) {
    this.delegate = delegate;
    this.subscriptions = new HashSet<>();
  }

  @Override
  public final void zza(String js) {
    this.delegate.zza(js);
  }

  @Override
  public final void zzb(String event, String content) {
    zzbmy.zzc(this, event, content);
  }

  public final void flush() {
    for (AbstractMap.SimpleEntry<String, zzbkd> entry : this.subscriptions) {
      // toString is called on the flag, so a recorded null flag throws NullPointerException here.
      String flag = String.valueOf(entry.getValue().toString());
      String logMessage = decrypt_string.decrypt(new int[]{
                                             356,      49,      10,     22,      1,              3,     13,     23,      16,      1, 
                                              22,      13,      10,      3,     68,              1,     18,      1,      10,     16, 
                                              12,       5,      10,      0,      8,              1,     22,     94,     68
                                         }).concat(flag);
      zze.zza(logMessage);
      // This calls delegate.zzr rather than this.zzr, because removing from the set while
      // iterating over it would throw ConcurrentModificationException.
      this.delegate.zzr((String) entry.getKey(), (zzbkd) entry.getValue());
    }
    // The set is cleared after the loop, so a second flush sends nothing for these pairs.
    this.subscriptions.clear();
  }

  @Override
  public final void zzd(String event, Map map) {
    zzbmy.zza(this, event, map);
  }

  @Override
  public final void zzl(String event, JSONObject json) {
    zzbmy.zzd(this, event, json);
  }

  @Override
  public final void zze(String event, JSONObject json) {
    zzbmy.zzb(this, event, json);
  }

  @Override
  public final void zzq(String event, zzbkd flag) {
    // The delegate is called first, so if it throws, the pair is never recorded.
    this.delegate.zzq(event, flag);
    AbstractMap.SimpleEntry<String, zzbkd> entry = new AbstractMap.SimpleEntry<>(event, flag);
    this.subscriptions.add(entry);
  }

  @Override
  public final void zzr(String event, zzbkd flag) {
    // The delegate is told even when the pair was never recorded. Removing an absent pair leaves
    // the set unchanged.
    this.delegate.zzr(event, flag);
    AbstractMap.SimpleEntry<String, zzbkd> entry = new AbstractMap.SimpleEntry<>(event, flag);
    this.subscriptions.remove(entry);
  }
}
