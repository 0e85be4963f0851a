/*
 * Runnable that calls zzn on the view's zza member, and on IllegalStateException passes the
 * exception and a decrypt_string result to zzf of the zzbus for the view's context.
 */
package com.google.android.gms.a00ds;

import com.common.decrypt_string;
import com.google.android.gms.internal.ads.zzbus;

public final class zze implements Runnable {

    public final BaseAdView zza;

    public zze(final BaseAdView adView) {
        this.zza = adView;
    }

    @Override
    public final void run() {
        try {
            zza.zza.zzn();
        } catch (final IllegalStateException x) {
            zzbus.zza(this.zza.getContext()).zzf(x, decrypt_string.decrypt(new int[]{33647, 45, 14, 28, 10, 46, 11, 57, 6,
            10, 24, 65, 31, 14, 26, 28, 10}));
        }
    }
}
