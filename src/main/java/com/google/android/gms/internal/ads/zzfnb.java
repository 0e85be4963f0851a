/*
 * Runnable that passes the result of zzfnf.zzd() to zzfnf.zzg.
 */
package com.google.android.gms.internal.ads;

final class zzfnb implements Runnable {
  @Override
  public final void run() {
    zzfnf.zzg(zzfnf.zzd());
  }
}
