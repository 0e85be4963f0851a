/*
 * Receives a SessionListener, casts it to SubscriptionTracker and flushes it, so every event pair
 * the tracker still holds is unregistered from its delegate. The SessionHandle passed to the
 * constructor is not kept.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;
import com.google.android.gms.a00ds.internal.util.zze;

final class FlushAction implements zzccj {
  FlushAction(SessionHandle session) {
  }

  @Override
  public final void zza(Object obj) {
    SessionListener listener = (SessionListener) obj;
    zze.zza(decrypt_string.decrypt(new int[]{
                                                   41125,      224,      203,      193,      204,      203,      194,      133,      207,      196, 
                                                     211,      196,      214,      198,      215,      204,      213,      209,      133,      214, 
                                                     192,      214,      214,      204,      202,      203,      139
                                                 })
                         );
    // A listener that is not a SubscriptionTracker makes this cast throw ClassCastException before
    // anything is flushed.
    SubscriptionTracker tracker = (SubscriptionTracker) listener;
    tracker.flush();
  }
}
