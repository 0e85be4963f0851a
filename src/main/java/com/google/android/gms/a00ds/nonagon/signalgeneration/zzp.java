/*
 * Function that casts its input to String, passes it with the stored Uri to zzaa.zzS, and returns
 * that call's result.
 */
package com.google.android.gms.a00ds.nonagon.signalgeneration;

import android.net.Uri;

import com.google.android.gms.internal.ads.zzftn;

public final class zzp implements zzftn
{
    public final zzaa zza;
    public final Uri zzb;
    
    public zzp(final zzaa owner, final Uri uri) {
        this.zza = owner;
        this.zzb = uri;
    }
    
    @Override
    public final Object apply(final Object o) {
        return zzaa.zzS(this.zzb, (String)o);
    }
}
