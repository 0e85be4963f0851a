/*
 * Relays each AdListener callback to a delegate set through zza(AdListener) and drops the callback
 * while no delegate is set. Every callback and the setter take the same private lock, so the
 * delegate runs while the lock is held and a replacement waits until the running callback returns.
 */
package com.google.android.gms.a00ds.internal.client;

import com.google.android.gms.a00ds.AdListener;
import com.google.android.gms.a00ds.LoadAdError;

/**
 * An ad listener that forwards every callback to a delegate listener, if one is set.
 */
public class zzaz extends AdListener {

    private AdListener zzb;
    private final Object zza = new Object();

    public final void onAdClicked() {
        synchronized (zza) {
            if (this.zzb != null) {
                this.zzb.onAdClicked();
            }
        }
    }

    public final void onAdClosed() {
        synchronized (zza) {
            if (this.zzb != null) {
                this.zzb.onAdClosed();
            }
        }
    }

    /**
     * This method and onAdLoaded are not final, so subclasses may override them; calling super
     * keeps the forwarding.
     */
    public void onAdFailedToLoad(LoadAdError error) {
        synchronized (zza) {
            if (this.zzb != null) {
                this.zzb.onAdFailedToLoad(error);
            }
        }
    }

    public final void onAdImpression() {
        synchronized (zza) {
            if (this.zzb != null) {
                this.zzb.onAdImpression();
            }
        }
    }

    public void onAdLoaded() {
        synchronized (zza) {
            if (this.zzb != null) {
                this.zzb.onAdLoaded();
            }
        }
    }

    public final void onAdOpened() {
        synchronized (zza) {
            if (this.zzb != null) {
                this.zzb.onAdOpened();
            }
        }
    }


    /**
     * Sets the listener that receives the forwarded callbacks.
     * 
     */
    public final void zza(AdListener adListener) {
        synchronized (zza) {
            // Null is accepted and stops forwarding until another listener is set.
            this.zzb = adListener;
        }
    }
}
