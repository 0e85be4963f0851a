/*
 * No-argument counterpart of ReleaseConsumer: releases one session on the SessionManager that owns
 * the handle.
 */
package com.google.android.gms.internal.ads;

final class ReleaseTask implements zzcch {
  final SessionHandle manager;

  ReleaseTask(SessionHandle session) {
    this.manager = session;
  }

  @Override
  public final void zza() {
    SessionHandle.getManager(manager).releaseSession();
  }
}
