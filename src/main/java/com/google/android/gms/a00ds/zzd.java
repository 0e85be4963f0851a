/*
 * Runnable that calls zzk on the view's zza member, and on IllegalStateException passes the
 * exception and a decrypt_string result to zzf of the zzbus for the view's context.
 */
package com.google.android.gms.a00ds;

import com.common.decrypt_string;
import com.google.android.gms.internal.ads.zzbus;

public final class zzd implements Runnable {
    public final BaseAdView zza;

    public zzd(final BaseAdView adView) {
        this.zza = adView;
    }

    @Override
    public final void run() {
        try {
            this.zza.zza.zzk();
        } catch (final IllegalStateException x) {
            zzbus.zza(zza.getContext()).zzf(x, decrypt_string.decrypt(new int[]{50559, 61, 30, 12, 26, 62, 27, 41, 22, 26,
            8, 81, 27, 26, 12, 11, 13, 16, 6}));
        }
    }
}
