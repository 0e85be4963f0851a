/*
 * Runnable that passes the request's zza to zzm on the view's zza member, sending any
 * IllegalStateException, with a decrypt_string label, to zzbus for the view's context.
 */
package com.google.android.gms.a00ds;

import com.common.decrypt_string;
import com.google.android.gms.internal.ads.zzbus;

public final class zzf implements Runnable {
    public final BaseAdView zza;
    public final AdRequest zzb;

    public zzf(final BaseAdView adView, final AdRequest adRequest) {
        this.zza = adView;
        this.zzb = adRequest;
    }

    @Override
    public final void run() {
        try {
            // zzb.zza is read when run executes, not at construction.
            zza.zza.zzm(zzb.zza);
        } catch (final IllegalStateException x) {
            zzbus.zza(zza.getContext()).zzf(x, decrypt_string.decrypt(new int[]{12680, 202, 233, 251, 237, 201, 236, 222,
            225, 237, 255, 166, 228, 231, 233, 236, 201, 236}));
        }
    }
}
