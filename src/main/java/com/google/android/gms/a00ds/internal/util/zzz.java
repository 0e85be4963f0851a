/*
 * Last layer of the chain: zzn returns 0 whenever flag zziq is on and otherwise defers to the
 * inherited zzn.
 */
package com.google.android.gms.a00ds.internal.util;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbcu;
import com.google.android.gms.internal.ads.zzbdc;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class zzz extends zzy {
    @Override
    public final int zzn(Context context) {
        zzbcu flag = zzbdc.zziq;
        if ((Boolean) com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(flag)) {
            return 0;
        }
        return super.zzn(context);
    }
}
