package com.google.android.gms.internal.ads;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A measurement session of the viewability library: its id (zzh), its publisher into the page
 * (zzg), the ad view it measures (zze sets it, held weakly). Started sessions (zzc) are the walker's
 * (zzfnf): the first one starts it, and when the last one finishes (zzd) it stops.
 */
public final class zzflj {
    private static final CopyOnWriteArrayList zza = new CopyOnWriteArrayList();
    private final String zzb = UUID.randomUUID().toString();
    private final zzfmk zzc;
    private WeakReference zzd = new WeakReference(null);

    public zzflj(zzfmk publisher) {
        this.zzc = publisher;
    }

    /** The started sessions, in the order they started. */
    public static Collection zza() {
        return Collections.unmodifiableList(zza);
    }

    public final String zzh() {
        return this.zzb;
    }

    public final zzfmk zzg() {
        return this.zzc;
    }

    public final void zze(View adView) {
        this.zzd = new WeakReference(adView);
    }

    public final View zzf() {
        return (View) this.zzd.get();
    }

    /** Starts the session in its page; a second start does nothing. */
    public final void zzc(zzflh context) {
        if (zza.contains(this)) {
            return;
        }
        this.zzc.zzg(this, context);
        zza.add(this);
        if (zza.size() == 1) {
            zzfnf.zzd().zzh();
        }
    }

    /** Finishes the session: its page is let go of. */
    public final void zzd() {
        if (!zza.remove(this)) {
            return;
        }
        this.zzc.zzc();
        if (zza.isEmpty()) {
            zzfnf.zzd().zzi();
        }
    }
}
