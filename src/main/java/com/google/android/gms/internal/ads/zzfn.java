/*
 * Wraps an Android Message together with its zzfo source so that it can be sent once. After
 * sending, the instance returns itself to zzfo's pool through zzfo.zzl.
 */
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Message;

import java.util.Objects;

final class zzfn implements zzep {
  private Message zza;
  private zzfo zzb;

  private zzfn() {
  }

  zzfn(zzfm ignored) {
  }

  // Clears the held message and hands this instance back to the pool.
  private void zzd() {
    // Nulling both fields first keeps a recycled instance from holding on to a stale message.
    this.zza = null;
    this.zzb = null;

    zzfo.zzl(this);
  }

  @Override
  public final void zza() {
    Message message = this.zza;
    // Throws if zzb was never called, or if this instance was already sent and cleared.
    Objects.requireNonNull(message);
    message.sendToTarget();
    zzd();
  }

  /**
   * Returns this so that a send can be chained onto the call.
   */
  public final zzfn zzb(Message message, zzfo callback) {
    this.zza = message;
    this.zzb = callback;
    return this;
  }

  public final boolean zzc(Handler handler) {
    Message message = this.zza;
    Objects.requireNonNull(message);
    // Puts the message ahead of pending ones; the instance is recycled even when the send fails.
    boolean success = handler.sendMessageAtFrontOfQueue(message);
    zzd();
    return success;
  }
}
