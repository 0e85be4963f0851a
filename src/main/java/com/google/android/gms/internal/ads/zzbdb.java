package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zzbdb implements zzfuo {
    public final Context zza;

    public zzbdb(Context context) {
        this.zza = context;
    }

    @Override
    public final Object zza() {
        // Reading the field makes sure zzbdc is initialized first.
        zzbcu ignored = zzbdc.zza;
        // Runs only for its effect on the stored context and always returns null.
        com.google.android.gms.a00ds.internal.client.zzba.zzc().zzc(this.zza);
        return null;
    }
}
