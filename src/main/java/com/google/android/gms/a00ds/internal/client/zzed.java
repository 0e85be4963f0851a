/*
 * A Runnable that, when run, calls zzo on the held client with the stored context and null. The
 * constructor's string argument is not kept.
 */
package com.google.android.gms.a00ds.internal.client;

import android.content.Context;

public final class zzed implements Runnable {
    public final zzej zza;

    public final Context zzb;

    @Override
    public final void run() {
        this.zza.zzo(this.zzb, null);
    }

    public zzed(zzej client, Context context, String str) {
        this.zza = client;
        this.zzb = context;
    }

}
