package com.google.android.gms.internal.ads;

import com.common.decrypt_string;
import com.google.android.gms.a00ds.internal.util.zze;

/**
 * Attaches the JavaScript engine of the supplied engine view (zzbnb) to the handle. The manager
 * argument is not kept.
 */
final class AttachConsumer implements zzccj {
  final SessionHandle handle;

  AttachConsumer(SessionManager manager, SessionHandle handle) {
    this.handle = handle;
  }

  @Override
  public final void zza(Object obj) {
    // The cast assumes a zzbnb. Any other object throws ClassCastException.
    zzbnb connection = (zzbnb) obj;
    zze.zza(decrypt_string.decrypt(new int[]{
                                                    3558,      161,      131,      146,      146,      143,      136,      129,      198,      135, 
                                                     198,      136,      131,      145,      198,      149,      131,      149,      149,      143, 
                                                     137,      136,      198,      128,      137,      148,      198,      172,      181,      198, 
                                                     163,      136,      129,      143,      136,      131,      200
                                                 })
                         );
    SubscriptionTracker tracker = connection.zzj();
    handle.zzg(tracker);
  }
}
