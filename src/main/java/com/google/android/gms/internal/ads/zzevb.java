/*
 * Starts a set of zzeuy signal sources and combines their futures into one future. Sources whose
 * id is listed in the zzkT flag are skipped. Each started source gets a completion listener that
 * logs how long it took. The fields zzf (when the last zza call started) and zzg (a count of
 * completions) are shared with those listeners. zza must run before any listener fires, because
 * the total time is reported only while zzf is nonzero.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.common.decrypt_string;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

/** Collects signals from a dynamic set of signal sources. */
public final class zzevb {
  private final Context zza;
  private final Executor zzc;
  private final Set zzb;
  private final zzfkh zzd;
  private final zzdtp zze_2;
  /**
   * Elapsed-realtime start of the most recent zza call; stays 0 until zza first runs, and zzb
   * skips the total-time entry while it is 0.
   */
  private long zzf = 0;
  /**
   * Number of completions counted by zzb; it is reset to 0 only when it equals the size of the
   * full source set zzb, including skipped sources.
   */
  private int zzg = 0;

  public zzevb(Context context, Executor executor, Set signalSources, zzfkh eventLogger, zzdtp eventBuilderFactory) {
    this.zza = context;
    this.zzc = executor;
    this.zzb = signalSources;
    this.zzd = eventLogger;
    this.zze_2 = eventBuilderFactory;
  }

  /** Starts every signal source that is not excluded by flag and returns a future combining their results. */
  public final ListenableFuture zza(Object metadata) {
    zzfjw builder =
         zzfjv.zza(zza, 8);
    builder.zzh();

    // Sized to the full source set; it ends up shorter when the flag excludes sources.
    List signalFutures = new ArrayList<ListenableFuture>(zzb.size());
    List filteredIds = new ArrayList();
    // An empty flag value leaves filteredIds empty, so no source is skipped; if it splits into
    // "12" and "40", sources whose zza() returns 12 or 40 are not started.
    if (!((String) com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(
            zzbdc.zzkT)).isEmpty()) {
      filteredIds = Arrays.asList(((String) com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(
              zzbdc.zzkT)).split(decrypt_string.decrypt(new int[] {59418,54})));
    }
    // Recorded before any source starts, so the total time in zzb covers the whole fan-out.
    zzf = com.google.android.gms.a00ds.internal.zzt.zzB().elapsedRealtime();
    for (zzeuy signalSource : (Set<zzeuy>) zzb) {
      // The match is exact string equality on String.valueOf of the int id, so an entry must equal
      // the id's decimal text.
      if (!filteredIds.contains(String.valueOf(signalSource.zza()))) {
        // Taken before zzb() is called, so the measured time includes any work zzb() does before
        // returning its future.
        long callStartMillis = com.google.android.gms.a00ds.internal.zzt.zzB().elapsedRealtime();
        ListenableFuture signalsFuture = signalSource.zzb();
        // Guava listeners run once the future completes, whether it succeeds or fails, so every
        // started source reports its timing.
        signalsFuture.addListener(
            () -> zzb(callStartMillis, signalSource),
            zzcca.zzf);
        signalFutures.add(signalsFuture);
      }
    }

    // All started futures are combined through zzgbb, with zzeva holding the list and metadata and
    // running on zzc.
    ListenableFuture collectedSignalsFuture =
        zzgbb.zzb(signalFutures).zza(new zzeva(signalFutures, metadata), zzc);
    // Only when zzfkk.zza() is true are the combined future, logger zzd and the builder passed to
    // zzfkg.
    if (zzfkk.zza()) {
      zzfkg.zza(collectedSignalsFuture, zzd, builder);
    }
    return collectedSignalsFuture;
  }

  /** Logs the time a single signal source took and, once all sources finished, the total time. */
  public final void zzb(long callStartMillis, zzeuy signalSource) {
    long callTookMillis = com.google.android.gms.a00ds.internal.zzt.zzB().elapsedRealtime() - callStartMillis;
    if (((Boolean) zzbey.zza.zze()).booleanValue()) {
      String nameNoSpaces =
          zzfun.zzc(signalSource.getClass().getCanonicalName());
      // 57 plus the name length is only an initial capacity; StringBuilder grows if more is
      // appended.
      StringBuilder sb = new StringBuilder(57 + nameNoSpaces.length());
      sb.append(decrypt_string.decrypt(new int[] {6568,251,193,207,198,201,196,136,218,221,198,220,193,197,205,136,128,197,219,129,136,146,136}));
      sb.append(nameNoSpaces);
      sb.append(decrypt_string.decrypt(new int[] {5593,249,228,249}));
      sb.append(callTookMillis);
      com.google.android.gms.a00ds.internal.util.zze.zza(sb.toString());
    }
    // With zzbY off, no event is built and the completion count is not touched.
    if (!(Boolean) com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(zzbdc.zzbY)) {
      return;
    }
    zzdto eventBuilder = zze_2.zza();
    eventBuilder.zzb(decrypt_string.decrypt(new int[] {52642,195,193,214,203,205,204}), decrypt_string.decrypt(new int[] {52880,252,241,228,207,253,227}));
    eventBuilder.zzb(decrypt_string.decrypt(new int[] {7359,211,222,203,224,216,205,207}), decrypt_string.decrypt(new int[] {23316,103,125,115,75,120,117,96,75,115,102,100}));
    eventBuilder.zzb(decrypt_string.decrypt(new int[] {57925,41,36,49,26,44,33}), String.valueOf(signalSource.zza()));
    eventBuilder.zzb(decrypt_string.decrypt(new int[] {65345,34,45,32,53,30,44,50}), String.valueOf(callTookMillis));
    if ((Boolean) com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(zzbdc.zzbZ)) {
      synchronized (this) {
        // Listeners run on zzcca.zzf and may run at once, so the increment is locked.
        zzg++;
      }
      eventBuilder.zzb(decrypt_string.decrypt(new int[] {34448,227,245,225,207,254,229,253}), com.google.android.gms.a00ds.internal.zzt.zzo().zzh().zzd());
      synchronized (this) {
        // The check and the reset share one lock, so only one completion reports the total. With 3
        // sources, the third completion makes zzg 3, adds the total and resets zzg to 0.
        if (zzg == zzb.size() && zzf != 0) {
          String elapsedTime = String.valueOf(com.google.android.gms.a00ds.internal.zzt.zzB().elapsedRealtime() - zzf);
          zzg = 0;
          // Ids 40 through 51 log the total under one key; others, such as 38, use the other key.
          if (signalSource.zza() > 39 && signalSource.zza() < 52) {
            eventBuilder.zzb(decrypt_string.decrypt(new int[] {15084,128,141,152,179,139,129,159,159,139}), elapsedTime);
          } else {
            eventBuilder.zzb(decrypt_string.decrypt(new int[] {19021,33,44,57,18,46,33,62,42}), elapsedTime);
          }
        }
      }
    }
    // Reached on every path that passes the zzbY check, whether or not the counting flag is on.
    eventBuilder.zzh();
  }
}
