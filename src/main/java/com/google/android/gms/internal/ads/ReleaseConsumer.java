/*
 * Consumer form of a session release. It reaches the owning SessionManager through
 * SessionHandle.getManager and calls releaseSession, which lowers the open-session count and may
 * start teardown.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;
import com.google.android.gms.a00ds.internal.util.zze;

final class ReleaseConsumer implements zzccj {
  final SessionHandle manager;

  ReleaseConsumer(SessionHandle session) {
    this.manager = session;
  }

  @Override
  public final void zza(Object obj) {
    // A value that is not a SessionListener throws ClassCastException here, and the session is
    // then not released.
    SessionListener listener = (SessionListener) obj;
    zze.zza(decrypt_string.decrypt(new int[]{
                                                   42531,      113,       70,       79,       70,       66,       80,       74,       77,       68, 
                                                       3,       70,       77,       68,       74,       77,       70,        3,       81,       70, 
                                                      69,       70,       81,       70,       77,       64,       70,       13
                                                 })
                         );
    // releaseSession throws IllegalStateException if the manager has no open session.
    SessionHandle.getManager(manager).releaseSession();
  }
}
