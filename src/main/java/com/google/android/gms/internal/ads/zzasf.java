/*
 * Collects touch statistics from motion events and turns subclass-built payloads into encoded
 * signal strings. zzk and zzl update the shared counters and retained events under the instance
 * lock. zze, zzf, zzg and zzh all funnel into zzm with an action code: 3 for click, 2 for view, 1
 * for the context-only signal. zzm asks the abstract zzb, zzd or zzc for a payload, encodes it
 * with zzaqx.zza, and reports timings through an optional zzasd logger. After a click signal, the
 * next touch event clears all counters so each click reflects fresh input.
 */
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.a00ds.internal.client.zzba;
import com.common.decrypt_string;

import java.util.Arrays;
import java.util.LinkedList;

public abstract class zzasf implements zzase {
  protected static volatile zzatj zza;
  protected DisplayMetrics zzq;
  /**
   * Holds copies of the most recent ACTION_UP events, capped at six, and owns them until they are
   * recycled.
   */
  protected final LinkedList zzc = new LinkedList();
  protected zzatb zzr;
  protected long zzd = 0;
  protected float zzl;
  protected float zzm;
  protected float zzn;
  protected float zzo;
  protected long zze = 0;
  protected long zzf = 0;
  protected long zzg = 0;
  protected long zzh = 0;
  protected long zzi = 0;
  protected long zzj = 0;
  /**
   * Total raw screen distance travelled since the last ACTION_DOWN.
   */
  protected double zzk;
  private double zzs;
  private double zzt;
  protected MotionEvent zzb;
  /**
   * Set by a click signal so the next touch event resets collected state first.
   */
  private boolean zzu = false;
  /**
   * True when the last event came from a real MotionEvent, false after zzl synthesized one.
   */
  protected boolean zzp = false;

  /**
   * Any failure here is swallowed, so zzq may stay null and zzr is created only when the zzcx flag
   * is on.
   */
  protected zzasf(Context context) {
    try {
      zzaqx.zzd();
      zzq = context.getResources().getDisplayMetrics();
      if (((Boolean) zzba.zzc().zza(zzbdc.zzcx)).booleanValue()) {
        zzr = new zzatb();
      }
    } catch (Throwable t) {
      // Ignoring...
    }
  }

  /**
   * Clears every counter and recycles retained events. When the list is non-empty, zzb is one of
   * its entries, so recycling the list covers it; otherwise zzb is recycled alone.
   */
  private final void zzj() {
    zzh = 0;
    zzd = 0;
    zze = 0;
    zzf = 0;
    zzg = 0;
    zzi = 0;
    zzj = 0;
    if (!zzc.isEmpty()) {
      for (MotionEvent recent : (LinkedList<MotionEvent>) zzc) {
        recent.recycle();
      }
      zzc.clear();
    } else if (zzb != null) {
      zzb.recycle();
    }
    zzb = null;
  }

  /**
   * Builds and encodes one signal. It returns "5" when no payload was produced or zzaz() reports
   * zero, and "7" when encoding throws. For example, a click (action 3) whose encoding fails logs
   * event 1007 and returns "7", while a click whose payload builder throws leaves thisSession null
   * and returns "5".
   */
  private final String zzm(Context context, String clientInfo, int eventAction,
      View clientView, Activity activity, byte[] secrets) {
    long signalStart = System.currentTimeMillis();
    // Timing events are sent only when the zzcp flag is on and the shared environment supplies a
    // logger.
    boolean loggingEnabled = ((Boolean) zzba.zzc().zza(zzbdc.zzcp)).booleanValue();
    zzasd logger = null;
    String sessionId = null;
    if (loggingEnabled) {
      logger = zza != null ? zza.zzd() : null;
      sessionId = decrypt_string.decrypt(new int[]{47408, 82, 85});
    }
    zzgwi thisSession = null;
    try {
      int eventType = 1000;
      if (eventAction == 3) {
        thisSession = zzb(context, clientView, activity);
        // Marks that a click signal was taken, so zzk resets the counters on the next touch.
        zzu = true;
        eventType = 1002;
      } else if (eventAction == 2) {
        thisSession = zzd(context, clientView, activity);
        eventType = 1008;
      } else {
        // Any other action code takes the context-only path with no session config.
        thisSession = zzc(context, null);
      }
      if (loggingEnabled && logger != null) {
        logger.zzc(eventType,
            -1,
            System.currentTimeMillis() - signalStart,
            sessionId,
            null);
      }
    } catch (Exception e) {
      if (loggingEnabled && logger != null) {
        int eventType = 1001;
        if (eventAction == 3) {
          eventType = 1003;
        } else if (eventAction == 2) {
          eventType = 1009;
        }
        logger.zzc(eventType,
            -1,
            System.currentTimeMillis() - signalStart,
            sessionId,
            e);
      }
    }

    long signalEncodeStart = System.currentTimeMillis();
    String signal = null;
    try {
      // Success codes are 1000, 1002 and 1008 for build, 1004, 1006 and 1010 for encoding; each
      // failure code is one higher.
      if (thisSession == null || ((zzaqd) thisSession.zzal()).zzaz() == 0) {
        signal = Integer.toString(5);
      } else {
        zzgun record = (zzaqd) thisSession.zzal();
        signal =
            zzaqx.zza(record.zzax(),
            clientInfo);

        if (loggingEnabled && logger != null) {
          int eventType = 1004;
          if (eventAction == 3) {
            eventType = 1006;
          } else if (eventAction == 2) {
            eventType = 1010;
          }

          logger.zzc(eventType,
              -1,
              System.currentTimeMillis() - signalEncodeStart,
              sessionId,
              null);
        }
      }
    } catch (Exception e) {
      signal = Integer.toString(7);
      if (loggingEnabled && logger != null) {
        int eventType = 1005;
        if (eventAction == 3) {
          eventType = 1007;
        } else if (eventAction == 2) {
          eventType = 1011;
        }

        logger.zzc(eventType,
            -1,
            System.currentTimeMillis() - signalEncodeStart,
            sessionId,
            e);
      }
    }
    return signal;
  }

  protected abstract long zza(StackTraceElement[] stack) throws zzasz;

  protected abstract zzapg zzc(
      Context context, zzaoz sessionConfig);

  protected abstract zzapg zzb(
      Context context, View clientView, Activity activity);

  protected abstract zzapg zzd(
      Context context, View clientView, Activity activity);

  @Override
  public final String zze(Context context, String clientInfo, View clientView) {
    return zzm(context,
        clientInfo,
        3,
        clientView,
        null,
        null);
  }

  @Override
  public final String zzf(
      Context context, String clientInfo, View clientView, Activity activity) {
    return zzm(context,
        clientInfo,
        3,
        clientView,
        activity,
        null);
  }

  @Override
  public final String zzg(Context context) {
    // Refuses to produce this signal when zzatm.zzc() reports true.
    if (zzatm.zzc()) {
      throw new IllegalStateException(decrypt_string.decrypt(new int[]{52052, 0, 60, 49, 116, 55, 53, 56, 56, 49,
                    38, 116, 57, 33, 39, 32, 116, 58, 59, 32, 116, 54, 49, 116, 55, 53, 56, 56, 49, 48, 116, 50, 38, 59,
                    57, 116, 32, 60, 49, 116, 1, 29, 116, 32, 60, 38, 49, 53, 48, 122}));
    }
    return zzm(context,
        null,
        1,
        null,
        null,
        null);
  }

  @Override
  public final String zzh(Context context, View clientView, Activity activity) {
    return zzm(context,
        null,
        2,
        clientView,
        activity,
        null);
  }

  @Override
  public void zzo(View clientView) {}

  protected abstract zzatl zzi(MotionEvent event) throws zzasz;

  @Override
  public final void zzk(MotionEvent event) {
    synchronized (this) {
      // A pending click reset happens before this event is counted, so it starts the new tally.
      if (zzu) {
        zzj();
        zzu = false;
      }
      switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
          zzk = 0.0;
          zzs = event.getRawX();
          zzt = event.getRawY();
          break;
        case MotionEvent.ACTION_MOVE:
        case MotionEvent.ACTION_UP:
          double diffX = event.getRawX() - zzs;
          double diffY = event.getRawY() - zzt;
          zzk += Math.sqrt(diffX * diffX + diffY * diffY);
          zzs = event.getRawX();
          zzt = event.getRawY();
          break;
      }
      zzatl touchInfo = null;
      switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
          zzl = event.getX();
          zzm = event.getY();
          zzn = event.getRawX();
          zzo = event.getRawY();
          zzd++;
          break;
        case MotionEvent.ACTION_MOVE:
          // A MOVE event may batch earlier samples, so its history size plus one is counted.
          zze += event.getHistorySize() + 1;
          try {
            touchInfo = zzi(event);
            // Sums are added only when the subclass supplied both parts, and the second sum also
            // needs display metrics.
            if (touchInfo.zzd != null && touchInfo.zzg != null) {
              zzi += touchInfo.zzd.longValue() + touchInfo.zzg.longValue();
            }
            if (zzq != null && touchInfo.zze != null &&
                touchInfo.zzh != null) {
              zzj += touchInfo.zze.longValue() + touchInfo.zzh.longValue();
            }
          } catch (zzasz e) {
            // Ignoring.
          }
          break;
        case MotionEvent.ACTION_UP:
          // Stores a copy because the caller's event may be recycled after dispatch; the copy is
          // owned here.
          zzb = MotionEvent.obtain(event);
          zzc.add(zzb);
          // Keeps the six newest copies, recycling the oldest when a seventh arrives.
          if (zzc.size() > 6) {
            ((MotionEvent) zzc.remove()).recycle();
          }
          zzf++;
          try {
            // The subclass derives a value from the current call stack; on failure the previous
            // value stays.
            zzh = zza(new Throwable().getStackTrace());
          } catch (zzasz e) {
            // Ignoring.
          }
          break;
        case MotionEvent.ACTION_CANCEL:
          zzg++;
          break;
      }
      zzp = true;
    }
  }

  @Override
  public final void zzl(int x, int y, int eventTime) {
    synchronized (this) {
      if (zzb != null) {
        // The zzcn flag chooses between a full reset and recycling only the previous event.
        if (((Boolean) zzba.zzc().zza(zzbdc.zzcn)).booleanValue()) {
          zzj();
        } else {
          zzb.recycle();
        }
      }
      if (zzq != null) {
        float density = zzq.density;
        zzb = MotionEvent.obtain(0L,
            eventTime,
            1,
            x * density,
            density * y,
            0.0F,
            0.0F,
            0,
            0.0F,
            0.0F,
            0,
            0);
      } else {
        zzb = null;
      }
      // Marks the stored event as synthetic rather than from real touch input.
      zzp = false;
    }
  }

  @Override
  public final void zzn(StackTraceElement[] stackTrace) {
    // Stack traces are kept only when the zzcx flag is on and zzr was created in the constructor.
    if (((Boolean) zzba.zzc().zza(zzbdc.zzcx)).booleanValue()) {
      if (zzr != null) {
        zzr.zzb(Arrays.asList(stackTrace));
      }
    }
  }
}
