/*
 * Each callback walks the listener set and forwards only to members that implement that callback's
 * interface. Membership is checked with instanceof on every call, so one listener that implements
 * several interfaces receives every kind it supports. The six overlay callbacks first build a
 * filtered list with zza() and then forward to it.
 */
package com.google.android.gms.internal.ads;

import java.util.Set;

/**
 * One object for every listener slot of a web view's client (zzcii.zzM): the page's clicks, app
 * events, overlay and close events and click counts go to each listener of the set (zzdpp) that
 * takes that kind, in the set's order.
 */
public final class zzdpm implements com.google.android.gms.a00ds.internal.client.zza, zzbit,
        com.google.android.gms.a00ds.internal.overlay.zzo, zzbiv,
        com.google.android.gms.a00ds.internal.overlay.zzz, zzdge {
    /**
     * The set is held without a copy. zzdpp passes its own LinkedHashSet here, so events reach
     * listeners in the order the graph supplied them. If the set is empty, every callback does
     * nothing.
     */
    private final Set zza;

    zzdpm(Set listeners) {
        this.zza = listeners;
    }

    @Override
    public final void onAdClicked() {
        // A listener that does not implement this interface is skipped silently, with no error.
        for (Object listener : this.zza) {
            if (listener instanceof com.google.android.gms.a00ds.internal.client.zza) {
                ((com.google.android.gms.a00ds.internal.client.zza) listener).onAdClicked();
            }
        }
    }

    @Override
    public final void zzb(String name, String value) {
        for (Object listener : this.zza) {
            if (listener instanceof zzbiv) {
                ((zzbiv) listener).zzb(name, value);
            }
        }
    }

    @Override
    public final void zzbL() {
        for (Object listener : this.zza) {
            if (listener instanceof zzdge) {
                ((zzdge) listener).zzbL();
            }
        }
    }

    @Override
    public final void zzg() {
        for (Object listener : this.zza) {
            if (listener instanceof com.google.android.gms.a00ds.internal.overlay.zzz) {
                ((com.google.android.gms.a00ds.internal.overlay.zzz) listener).zzg();
            }
        }
    }

    @Override
    public final void zzbM() {
        // This loop and the other overlay loops run over the list zza() returns, not over the set
        // itself.
        for (com.google.android.gms.a00ds.internal.overlay.zzo listener : zza()) {
            listener.zzbM();
        }
    }

    @Override
    public final void zzbp() {
        for (com.google.android.gms.a00ds.internal.overlay.zzo listener : zza()) {
            listener.zzbp();
        }
    }

    @Override
    public final void zzbv() {
        for (com.google.android.gms.a00ds.internal.overlay.zzo listener : zza()) {
            listener.zzbv();
        }
    }

    @Override
    public final void zzbw() {
        for (com.google.android.gms.a00ds.internal.overlay.zzo listener : zza()) {
            listener.zzbw();
        }
    }

    @Override
    public final void zzby() {
        for (com.google.android.gms.a00ds.internal.overlay.zzo listener : zza()) {
            listener.zzby();
        }
    }

    @Override
    public final void zzbz(int windowFlags) {
        // The same windowFlags value goes unchanged to every overlay listener.
        for (com.google.android.gms.a00ds.internal.overlay.zzo listener : zza()) {
            listener.zzbz(windowFlags);
        }
    }

    /**
     * A new list is built on each call, keeping set order. For example, a set of A (zzo), B (zzbiv
     * only) and C (zzo) gives [A, C].
     */
    private java.util.List<com.google.android.gms.a00ds.internal.overlay.zzo> zza() {
        java.util.List<com.google.android.gms.a00ds.internal.overlay.zzo> overlays = new java.util.ArrayList<>();
        for (Object listener : this.zza) {
            if (listener instanceof com.google.android.gms.a00ds.internal.overlay.zzo) {
                overlays.add((com.google.android.gms.a00ds.internal.overlay.zzo) listener);
            }
        }
        return overlays;
    }
}
