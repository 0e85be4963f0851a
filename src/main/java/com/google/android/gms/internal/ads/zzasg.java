package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * The signal collector: builds the record (a zzaqd through its builder zzapg) of a query, a click
 * or a view from the touches zzasf counted, the view and the device, and runs the record's
 * collectors (zzp) on the environment's pool, each within a second.
 */
public class zzasg extends zzasf {
    /** Whether the extra collectors (zzash) run: the flag the collector was made with. */
    protected boolean zzu;
    private final String zzv;

    protected zzasg(Context context, String uriKey, boolean throwException) {
        super(context);
        this.zzv = uriKey;
        this.zzu = throwException;
    }

    /** Makes the shared environment (zzasf.zza) once per process. */
    protected static void zzr(Context context, boolean doLog) {
        if (zza == null) {
            synchronized (zzasg.class) {
                if (zza == null) {
                    zza = new zzatj(context, doLog);
                }
            }
        }
    }

    /** The collectors of a record: here the app's package and the display's size. */
    protected List zzp(zzatj environment, Context context, zzapg content, zzaoz config) {
        List records = new ArrayList();
        records.add((Callable) () -> {
            synchronized (content) {
                content.zzB(context.getPackageName());
                if (zzq != null) {
                    content.zzC(zzq.widthPixels);
                    content.zzD(zzq.heightPixels);
                }
            }
            return null;
        });
        return records;
    }

    private zzapg zzs(Context context, zzaoz config) {
        zzapg content = (zzapg) zzaqd.zzc().zzaA();
        content.zzE(System.currentTimeMillis());
        if (this.zzv != null) {
            content.zzd(this.zzv);
        }
        zzatj environment = zza;
        if (environment == null) {
            return content;
        }
        List<Callable<Object>> records = zzp(environment, context, content, config);
        try {
            environment.zzk().invokeAll(records, 1000L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return content;
    }

    @Override
    protected long zza(StackTraceElement[] stack) throws zzasz {
        if (stack == null || stack.length == 0) {
            throw new zzasz();
        }
        return stack.length;
    }

    @Override
    protected zzapg zzc(Context context, zzaoz sessionConfig) {
        return zzs(context, sessionConfig);
    }

    /** A click: the touches counted since the last click, the last lift's place and the view. */
    @Override
    protected zzapg zzb(Context context, View clientView, Activity activity) {
        zzapg content = zzs(context, null);
        synchronized (this) {
            synchronized (content) {
                content.zzF(zzd).zzG(zze).zzH(zzf).zzI(zzg).zzJ(zzh).zzK(zzi).zzL(zzj).zzM((long) zzk).zzr(zzp);
                if (zzb != null) {
                    content.zzN((long) zzb.getX()).zzO((long) zzb.getY());
                }
                if (zzr != null && zzr.zza() >= 0) {
                    content.zzP(zzr.zza());
                }
                zzt(content, clientView, activity);
            }
        }
        return content;
    }

    @Override
    protected zzapg zzd(Context context, View clientView, Activity activity) {
        zzapg content = zzs(context, null);
        synchronized (content) {
            zzt(content, clientView, activity);
        }
        return content;
    }

    private static void zzt(zzapg content, View clientView, Activity activity) {
        if (clientView != null) {
            content.zzQ(clientView.getWidth()).zzS(clientView.getHeight()).zzT(clientView.getVisibility());
        }
        content.zzU(activity != null ? 1L : 0L);
    }

    @Override
    protected zzatl zzi(MotionEvent event) throws zzasz {
        return new zzatl(event, zzq);
    }
}
