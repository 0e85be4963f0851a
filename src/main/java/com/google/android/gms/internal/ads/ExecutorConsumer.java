/*
 * Receives a zzbnb and schedules a RegisterRunnable for it through zzcca.zza.execute, instead of
 * doing the registration inline.
 */
package com.google.android.gms.internal.ads;

final class ExecutorConsumer implements zzccj {
  final SessionManager manager;

  ExecutorConsumer(SessionManager session) {
    this.manager = session;
  }

  @Override
  public final void zza(Object obj) {
    zzbnb connection = (zzbnb) obj;
    zzcca.zza.execute(new RegisterRunnable(this, connection));
  }
}
