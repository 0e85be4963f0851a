/*
 * No-argument callback that calls zzh on the session handle it was built with.
 * SessionManager.createSession pairs it with AttachConsumer for each new handle, and the manager
 * argument is not kept.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;
import com.google.android.gms.a00ds.internal.util.zze;

final class StopAction implements zzcch {
  final SessionHandle handle;

  StopAction(SessionManager manager, SessionHandle handle) {
    this.handle = handle;
  }

  @Override
  public final void zza() {
    zze.zza(decrypt_string.decrypt(new int[]{
                                                   43174,       244,       195,       204,       195,       197,       210,       207,       200,       193, 
                                                      134,       212,       195,       192,       195,       212,       195,       200,       197,       195, 
                                                      134,       192,       201,       212,       134,       236,       245,       134,       227,       200, 
                                                      193,       207,       200,       195,       136
                                                 })
                         );
    // SessionHandle does not declare zzh, so this reaches the version it inherits from zzccm.
    handle.zzh();
  }
}
