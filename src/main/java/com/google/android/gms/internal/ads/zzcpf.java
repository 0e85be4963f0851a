/*
 * Forwards three lifecycle callbacks to a zzffm delegate: zzbo calls zzg, zzbq calls zzt, and zzbr
 * calls zzu and then zzs with the Context. In each method a zzfev thrown by the delegate is caught
 * and logged with the exception through zzcbn.zzk, so that exception type does not reach the
 * caller. Other exception types are not caught here.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.common.decrypt_string;

public final class zzcpf implements zzczc {
    private final zzffm zza;

    public zzcpf(zzffm lifecycleDelegate) {
        this.zza = lifecycleDelegate;
    }

    @Override
    public final void zzbo(Context context) {
        // The context argument is not used by this method.
        try {
            this.zza.zzg();
        } catch (zzfev e) {
            zzcbn.zzk(decrypt_string.decrypt(new int[]{63653, 230, 196, 203, 203, 202, 209, 133, 204, 203, 211, 202, 206, 192, 133, 202, 203, 225, 192, 214, 209, 215, 202, 220, 133, 195, 202, 215, 133, 209, 205, 192, 133, 200, 192, 193, 204, 196, 209, 204, 202, 203, 133, 196, 193, 196, 213, 209, 192, 215, 139}), e);
        }
    }

    @Override
    public final void zzbq(Context context) {
        try {
            this.zza.zzt();
        } catch (zzfev e) {
            zzcbn.zzk(decrypt_string.decrypt(new int[]{52421, 134, 164, 171, 171, 170, 177, 229, 172, 171, 179, 170, 174, 160, 229, 170, 171, 149, 164, 176, 182, 160, 229, 163, 170, 183, 229, 177, 173, 160, 229, 168, 160, 161, 172, 164, 177, 172, 170, 171, 229, 164, 161, 164, 181, 177, 160, 183, 235}), e);
        }
    }

    @Override
    public final void zzbr(Context context) {
        try {
            this.zza.zzu();
            // A null context skips zzs, but zzu has already run; if zzu throws, zzs is not
            // attempted.
            if (context != null) {
                this.zza.zzs(context);
            }
        } catch (zzfev e) {
            zzcbn.zzk(decrypt_string.decrypt(new int[]{2495, 252, 222, 209, 209, 208, 203, 159, 214, 209, 201, 208, 212, 218, 159, 208, 209, 237, 218, 204, 202, 210, 218, 159, 217, 208, 205, 159, 203, 215, 218, 159, 210, 218, 219, 214, 222, 203, 214, 208, 209, 159, 222, 219, 222, 207, 203, 218, 205, 145}), e);
        }
    }
}
