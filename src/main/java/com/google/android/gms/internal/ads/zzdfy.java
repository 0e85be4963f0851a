/*
 * Listeners are registered with zzo, and zza then binds the view, hooks its tree observer and
 * sends one snapshot at once. Every later layout or scroll sends another snapshot to all current
 * listeners, each on its own executor; listeners added after an event only see later snapshots.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.PowerManager;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/**
 * Tracks an ad view's state on screen (zza) for its listeners (zzo, each on its executor): each
 * layout or scroll of the view's tree gives them a new snapshot (zzavp) through zzavq.zzbu.
 */
public final class zzdfy implements ViewTreeObserver.OnGlobalLayoutListener, ViewTreeObserver.OnScrollChangedListener {
    /**
     * Concurrent, so zzo can add listeners while zzb iterates; registering a listener again
     * replaces its executor.
     */
    private final Map<Object, Executor> zza = new ConcurrentHashMap<>();
    private View zzb;

    public final void zzo(Object listener, Executor executor) {
        this.zza.put(listener, executor);
    }

    public final void zza(View view) {
        this.zzb = view;
        ViewTreeObserver observer = view.getViewTreeObserver();
        // A dead observer cannot take listeners, so the view then gets only the immediate
        // snapshot.
        if (observer.isAlive()) {
            observer.addOnGlobalLayoutListener(this);
            observer.addOnScrollChangedListener(this);
        }
        zzb();
    }

    @Override
    public final void onGlobalLayout() {
        zzb();
    }

    @Override
    public final void onScrollChanged() {
        zzb();
    }

    private void zzb() {
        View view = this.zzb;
        if (view == null) {
            return;
        }
        PowerManager power = (PowerManager) view.getContext().getSystemService(Context.POWER_SERVICE);
        // With no PowerManager, the screen counts as interactive.
        final zzavp snapshot = new zzavp(view, power == null || power.isInteractive());
        for (Map.Entry<Object, Executor> entry : this.zza.entrySet()) {
            // Keys of any other type are kept but never told.
            if (entry.getKey() instanceof zzavq) {
                final zzavq listener = (zzavq) entry.getKey();
                entry.getValue().execute(() -> listener.zzbu(snapshot));
            }
        }
    }
}
