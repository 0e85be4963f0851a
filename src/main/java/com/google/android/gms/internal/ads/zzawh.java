package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Whether the app is in the foreground, from its activities' lifecycle (zzt.zzb()): started once
 * by the graph's setup (zzd), it tells its listeners (zzc) when the first activity resumes and
 * when the last one pauses.
 */
public final class zzawh implements Application.ActivityLifecycleCallbacks {
    private final CopyOnWriteArrayList<zzawj> zza = new CopyOnWriteArrayList<>();
    private Application zzb;
    private int zzc;

    /** Starts watching the app's activities (once). */
    public final synchronized void zzd(Context context) {
        if (this.zzb != null) {
            return;
        }
        Context app = context.getApplicationContext();
        if (app instanceof Application) {
            this.zzb = (Application) app;
            this.zzb.registerActivityLifecycleCallbacks(this);
        }
    }

    public final void zzc(zzawj listener) {
        this.zza.add(listener);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        boolean first;
        synchronized (this) {
            first = this.zzc++ == 0;
        }
        if (first) {
            for (zzawj listener : this.zza) {
                listener.zza(true);
            }
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        boolean last;
        synchronized (this) {
            last = this.zzc > 0 && --this.zzc == 0;
        }
        if (last) {
            for (zzawj listener : this.zza) {
                listener.zza(false);
            }
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }
}
