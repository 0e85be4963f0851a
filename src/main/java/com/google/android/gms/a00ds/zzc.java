/*
 * Runnable that calls zzp on the view's zza member, and on IllegalStateException passes the
 * exception and a decrypt_string result to zzf of the zzbus for the view's context.
 */
package com.google.android.gms.a00ds;

import com.common.decrypt_string;
import com.google.android.gms.internal.ads.zzbus;

public final class zzc implements Runnable {

    public final BaseAdView zza;

    public zzc(final BaseAdView adView) {
        this.zza = adView;
    }

    @Override
    public final void run() {
        try {
            this.zza.zza.zzp();
        } catch (final IllegalStateException x) {
            zzbus.zza(zza.getContext()).zzf(x, decrypt_string.decrypt(new int[]{3407, 13, 46, 60, 42, 14, 43, 25, 38, 42,
            56, 97, 61, 42, 60, 58, 34, 42}));
        }
    }
}
