/*
 * Hides one of two signal engines, zzash or zzasb, behind zzase. The constructor reads flags,
 * picks mode 1 or 2, and runs run() either inline or on the zzcca.zza executor. run() creates the
 * engine, releases the latch zzb and drops zzj and zzl. Query methods mostly wait on that latch
 * through zzd() and then delegate to the engine chosen by zzj(). Motion events that arrive before
 * any engine exists are queued in zzc and replayed by zzm before the next delegated call.
 */
package com.google.android.gms.a00ds.internal;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.common.decrypt_string;
import com.google.android.gms.a00ds.internal.client.zzay;
import com.google.android.gms.a00ds.internal.client.zzba;
import com.google.android.gms.internal.ads.zzasb;
import com.google.android.gms.internal.ads.zzase;
import com.google.android.gms.internal.ads.zzash;
import com.google.android.gms.internal.ads.zzbdc;
import com.google.android.gms.internal.ads.zzcbg;
import com.google.android.gms.internal.ads.zzcbn;
import com.google.android.gms.internal.ads.zzcbt;
import com.google.android.gms.internal.ads.zzcca;
import com.google.android.gms.internal.ads.zzfnt;
import com.google.android.gms.internal.ads.zzfov;
import com.google.android.gms.internal.ads.zzfpp;

import java.util.List;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

public final class zzi implements Runnable, zzase {

  /**
   * This list is used to save motion events that might happen before the
   * {@link zzash} or {@link zzasb} is initialized.
   */
  private final List zzc = new Vector();

  /**
   * The {@link zzash} signal engine.
   */
  private final AtomicReference zzd =
      new AtomicReference();

  /**
   * The {@link zzasb} signal engine, used when the mode is 2.
   */
  private final AtomicReference zze =
      new AtomicReference();

  /**
   * A latch responsible for blocking signal retrieval calls until {@link #run()} has been
   * fully executed.
   */
  final CountDownLatch zzb = new CountDownLatch(1);

  /**
   * The context passed to the constructor. {@link #zzj} is reset to null once {@link #run()}
   * has finished.
   */
  private final Context zzk;
  private Context zzj;

  /**
   * The config passed to the constructor. {@link #zzl} is reset to null once {@link #run()}
   * has finished.
   */
  private final zzcbt zzm;
  private zzcbt zzl;

  /**
   * Reports errors and latencies.
   */
  private final zzfnt zzi;

  /**
   * Cached thread pool shared by the zzfnt reporter and the background zzasb load in mode 2.
   */
  private final Executor zzh;

  /**
   * Flag zzcd. When set and zza is false, zzi() forces mode 1.
   */
  private final boolean zzf;

  /**
   * Flag zzci. When set, a zzasb whose zzr() is false is replaced by zzash.
   */
  private final boolean zzg;

  /**
   * Flag zzch, passed to zzfnt and as the last argument of every zzasb.zza call.
   */
  private final boolean zzn;

  /**
   * The mode decides which signal generate engine will be used.
   */
  private int zzo;

  /**
   * Result of zzc(), computed in the constructor or in run() depending on flag zzdk.
   */
  protected boolean zza;

  public zzi(Context context, zzcbt config) {
    this.zzj = context;
    this.zzk = context;
    this.zzl = config;
    this.zzm = config;
    zzh = Executors.newCachedThreadPool();
    // zzn is assigned inside this argument list, so it is set before zzi is built.
    zzi = zzfnt.zza(context, zzh,
        zzn = (Boolean) zzba.zzc().zza(zzbdc.zzch));
    zzf = (Boolean) zzba.zzc().zza(zzbdc.zzcd);
    zzg = (Boolean) zzba.zzc().zza(zzbdc.zzci);
    if ((Boolean) zzba.zzc().zza(zzbdc.zzcg)) {
      zzo = 2;
    } else {
      zzo = 1;
    }
    // Flag zzdk decides whether zzc() runs here on the constructing thread or later inside run().
    if (!(Boolean) zzba.zzc().zza(zzbdc.zzdk)) {
      zza = zzc();
    }
    // run() executes inline only when flag zzdd is false and zzcbg.zzu() is false; every other
    // case schedules it on zzcca.zza.
    if (!(Boolean) zzba.zzc().zza(zzbdc.zzdd)) {
      zzay.zzb();
      if (!zzcbg.zzu()) {
        this.run();
        return;
      }
    }
    zzcca.zza.execute(this);
  }

  /**
   * Static accessor through which zzh reaches the reporter.
   */
  static zzfnt zza(zzi owner) {
    return owner.zzi;
  }

  private final zzase zzj() {
    // Uses zzi() rather than zzo, so flag zzf can redirect mode 2 to the zzash slot. Returns null
    // until run() has stored an engine.
    AtomicReference reference = zzi() == 2 ? zze : zzd;
    return (zzase) reference.get();
  }

  /**
   * Forwards the motion events saved in {@link #zzc} to the active engine once it is available
   * and clears the list.
   */
  private final void zzm() {
    List pendingEvents = this.zzc;
    zzase service = zzj();
    // Replays only when both the queue and an engine exist. One-element entries are MotionEvents
    // and three-element entries are integer triples.
    if (!(pendingEvents.isEmpty() || service == null)) {
      for (Object[] objArr : (List<Object[]>) this.zzc) {
        int length = objArr.length;
        if (length == 1) {
          service.zzk((MotionEvent) objArr[0]);
        } else if (length == 3) {
          service.zzl((Integer) objArr[0], (Integer) objArr[1], (Integer) objArr[2]);
        }
      }
      this.zzc.clear();
    }
  }

  /**
   * Initializes the {@link zzash}.
   */
  private final void zzp(boolean isLiteMode) {
    // Reads zzl and zzj, which the finally block in run() sets to null, so this must only be
    // called while run() is executing.
    zzash primary = zzash.zzu(
        this.zzl.zza,
        zzq(this.zzj),
        isLiteMode,
        zzo);
    this.zzd.set(primary);
  }

  private static final Context zzq(Context context) {
    Context applicationContext = context.getApplicationContext();
    return applicationContext == null ? context : applicationContext;
  }

  @Override
  public final void run() {
    try {
      if (((Boolean) zzba.zzc().zza(
          zzbdc.zzdk))) {
        zza = zzc();
      }
      boolean isLiteMode = this.zzl.zzd;
      boolean useFallback = zzn;
      boolean liteModeBlocked = (Boolean) zzba.zzc().zza(zzbdc.zzaV);

      // Lite mode is used only when the config's zzd is true and flag zzaV is false.
      if (isLiteMode &&
          !liteModeBlocked) {
        isLiteMode = true;
      } else {
        isLiteMode = false;
      }
      if (zzi() == 1) {
        zzp(isLiteMode);
        // In mode 2, the zzasb engine is also loaded in the background.
        if (this.zzo == 2) {
          final boolean effectiveAndroidSdk = isLiteMode;
          final boolean moduleVersion = useFallback;
          // The lambda reads the final copies zzm and zzk because it may run after run() has
          // nulled zzl and zzj. The loaded engine is not stored, and a NullPointerException is
          // reported with code 2027 and the elapsed time.
          zzh.execute(() -> {

            long currentTimeMillis = System.currentTimeMillis();
            try {
              zzasb.zza(this.zzm.zza,
                  zzq(this.zzk),
                  effectiveAndroidSdk, moduleVersion).zzp();
            } catch (NullPointerException e) {
              zzi.zzc(2027,
                  System.currentTimeMillis() - currentTimeMillis, e);
            }
          });
        }
      } else {
        // Falls back to the zzash engine when the zzasb engine cannot be used.
        long currentTimeMillis = System.currentTimeMillis();
        try {
          zzasb secondary = zzasb.zza(
              this.zzl.zza,
              zzq(this.zzj),
              isLiteMode,
              useFallback);
          this.zze.set(secondary);
          if (this.zzg &&
              !secondary.zzr()) {
            // Setting zzo to 1 makes zzj() pick the zzash slot that zzp fills next.
            this.zzo = 1;
            zzp(isLiteMode);
          }
        } catch (NullPointerException e) {
          this.zzo = 1;
          zzp(isLiteMode);
          // Reported as code 2031 with the milliseconds spent before the failure.
          zzi.zzc(2031,
              System.currentTimeMillis() - currentTimeMillis,
              e
          );
        }
      }
    } finally {
      // Runs even if initialisation throws, so zzd() callers never block forever. The mutable
      // context and config are released only after that.
      this.zzb.countDown();
      this.zzj = null;
      this.zzl = null;
    }
  }

  /**
   * Needs zzj to be non-null, so it is called only from the constructor or from run() before the
   * finally block. Builds a zzfpp from the context, a zzfov with the reporter, a zzh callback
   * adapter and flag zzce, then returns its zzd(1).
   */
  protected final boolean zzc() {
    Context applicationContext = this.zzj;
    zzh fallbackSignalHelper = new zzh(this);
    zzfnt reporter = zzi;
    Context context = this.zzj;
    return new zzfpp(
        context,
        zzfov.zzb(applicationContext, reporter),
        fallbackSignalHelper,
        (Boolean) zzba.zzc().zza(zzbdc.zzce))
        .zzd(1);
  }

  /**
   * Blocks until run() finishes. An interrupt logs and returns false, which makes callers return
   * their fallback value.
   */
  public final boolean zzd() {
    try {
      this.zzb.await();
      return true;
    } catch (InterruptedException e) {
      String str = decrypt_string.decrypt(new int[]{45553, 184, 159, 133, 148, 131, 131, 132, 129, 133, 148, 149, 209, 149, 132, 131, 152, 159, 150, 209, 182, 176, 181, 162, 152, 150, 159, 144, 157, 130, 209, 146, 131, 148, 144, 133, 152, 158, 159, 223});
      zzcbn.zzk(str, e);
      return false;
    }
  }

  @Override
  public final String zze(Context context, String view, View viewSurface) {
    return zzf(context, view, viewSurface, null);
  }

  @Override
  public final String zzf(Context context,
                          String view, View viewSurface, Activity activity) {
    // Returns the fixed fallback string if waiting was interrupted or no engine was created.
    if (!zzd()) {
      return decrypt_string.decrypt(new int[]{11218});
    }
    zzase service = zzj();
    if ((Boolean) zzba.zzc().zza(
        zzbdc.zzjW)) {
      // With flag zzjW set, the view is passed to the util zzI helper with 4 before delegating.
      zzt.zzp();
      com.google.android.gms.a00ds.internal.util.zzt.zzI(viewSurface, 4, null);
    }
    if (service == null) {
      return decrypt_string.decrypt(new int[]{11218});
    } else {
      zzm();
      // Pending motion events are replayed first so the engine sees them before the query; the
      // application context is passed.
      return service.zzf(zzq(context), view, viewSurface, activity);
    }
  }

  @Override
  public final String zzg(Context context) {
    if (!zzd()) {
      return decrypt_string.decrypt(new int[]{64304});
    }
    zzase service = zzj();
    if (service == null) {
      return decrypt_string.decrypt(new int[]{64304});
    } else {
      zzm();
      return service.zzg(zzq(context));
    }
  }

  /**
   * Waits for initialisation only when flag zzjV is set; otherwise it queries whatever engine
   * exists now. Unlike zzf and zzg, it does not replay queued events and passes the context
   * unchanged.
   */
  @Override
  public final String zzh(Context context, View view, Activity activity) {
    if ((Boolean) zzba.zzc().zza(zzbdc.zzjV)) {
      if (!zzd()) {
        return decrypt_string.decrypt(new int[]{50028});
      }
      zzase service = zzj();
      if ((Boolean) zzba.zzc().zza(
          zzbdc.zzjW)) {
        zzt.zzp();
        com.google.android.gms.a00ds.internal.util.zzt.zzI(view, 2, null);
      }
      if (service == null) {
        return decrypt_string.decrypt(new int[]{50028});
      }
      return service.zzh(context, view, activity);
    } else {
      zzase otherService = zzj();
      if ((Boolean) zzba.zzc().zza(
          zzbdc.zzjW)) {
        zzt.zzp();
        com.google.android.gms.a00ds.internal.util.zzt.zzI(view, 2, null);
      }
      if (otherService == null) {
        return decrypt_string.decrypt(new int[]{50028});
      }
      return otherService.zzh(context, view, activity);
    }
  }

  /**
   * Returns zzo unless flag zzf is set and zza is false, in which case it returns 1. For example,
   * zzf true, zza false and zzo 2 give 1.
   */
  protected final int zzi() {
    boolean enabled = this.zzf;
    if (!enabled) {
      return this.zzo;
    }
    if (this.zza || !enabled) {
      return this.zzo;
    }
    return 1;

  }

  @Override
  public final void zzk(MotionEvent motionEvent) {
    zzase service = zzj();
    if (service != null) {
      zzm();
      service.zzk(motionEvent);
    } else {
      // Queued until an engine exists; the next delegated call replays it.
      this.zzc.add(new Object[]{motionEvent});
    }
  }

  @Override
  public final void zzl(int event, int type, int clickPos) {
    zzase service = zzj();
    if (service != null) {
      zzm();
      service.zzl(event, type, clickPos);
    } else {
      this.zzc.add(
          new Object[]{Integer.valueOf(event), Integer.valueOf(type), Integer.valueOf(clickPos)});
    }
  }

  @Override
  public final void zzn(StackTraceElement[] stackTrace) {
    zzase service;
    // Waits for initialisation; the stack trace is dropped if no engine exists.
    if (!zzd() ||
        (service = zzj()) == null) {
      return;
    }
    service.zzn(stackTrace);
  }

  /**
   * Does not wait for initialisation; the view is ignored while no engine exists.
   */
  @Override
  public final void zzo(View view) {
    zzase service = zzj();
    if (service != null) {
      service.zzo(view);
    }
  }
}
