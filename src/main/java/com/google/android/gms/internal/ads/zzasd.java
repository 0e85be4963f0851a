/*
 * Records timing and outcome events for signal collection through the shared static client zza,
 * with each instance bound to one zzatj environment. The constructor hands a zzasc task to the
 * environment's zzk() executor, and zzc then blocks on the shared condition variable (exposed by
 * zza()) until something opens it. Events are dropped unless zzb is true and a client is present.
 * Any failure while building or sending an event is swallowed, so logging never breaks the caller.
 */
package com.google.android.gms.internal.ads;

import android.os.Build;
import android.os.ConditionVariable;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class zzasd {
  protected static volatile zzfpv zza = null;
  private static final ConditionVariable zzc = new ConditionVariable();
  private static volatile Random zzd = null;

  /**
   * Returns a random int, using ThreadLocalRandom on API 21 and later and falling back to the
   * lazily created shared Random when that is unavailable or throws.
   */
  public static final int zzd() {
    try {
      if (Build.VERSION.SDK_INT >= 21) {
        return ThreadLocalRandom.current().nextInt();
      } else {
        return zze().nextInt();
      }
    } catch (RuntimeException e) {
      return zze().nextInt();
    }
  }

  /**
   * Double-checked locking on the volatile field, so at most one Random is published even under
   * concurrent first calls.
   */
  private static Random zze() {
    if (zzd == null) {
      synchronized (zzasd.class) {
        if (zzd == null) {
          zzd = new Random();
        }
      }
    }
    return zzd;
  }

  protected volatile Boolean zzb;
  private final zzatj zze;

  static ConditionVariable zza() {
    return zzc;
  }

  static zzatj zzb(zzasd logger) {
    return logger.zze;
  }

  public zzasd(zzatj environment) {
    this.zze = environment;
    environment.zzk().execute(new zzasc(this));
  }

  public final void zzc(int eventType, int eventSubtype, long eventValue,
      String sessionId, Exception eventError) {
    try {
      // Waits here until the condition variable is opened, so early events stall rather than being
      // lost.
      zzc.block();
      // If zzb is still null, unboxing it throws a NullPointerException that the catch below
      // absorbs, so the event is dropped.
      if (!zzb || zza == null) {
        return;
      } else {
        zzaos eventBuilder = zzaow.zza();
        eventBuilder.zza(zze.zza.getPackageName());
        eventBuilder.zze(eventValue);
        if (sessionId != null) {
          eventBuilder.zzb(sessionId);
        }
        if (eventError != null) {
          StringWriter stringWriter = new StringWriter();
          eventError.printStackTrace(new PrintWriter(stringWriter));
          eventBuilder.zzf(stringWriter.toString());
          eventBuilder.zzd(eventError.getClass().getName());
        }
        // The request is built from the serialized event bytes, and type and optional subtype are
        // attached before zzc() sends it.
        zzfpu request = zza.zza(
            ((zzaow) eventBuilder.zzal()).zzax());
        request.zza(eventType);
        // A subtype of -1 means none, so no subtype is set.
        if (eventSubtype != -1) {
          request.zzb(eventSubtype);
        }
        request.zzc();
      }
    } catch (Exception e) {
      // Ignoring...
    }
  }
}
