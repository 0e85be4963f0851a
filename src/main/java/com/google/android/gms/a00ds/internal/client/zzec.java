/*
 * A Runnable that, when run, calls zzn on the held client with the stored context and null. The
 * constructor's string argument is not kept.
 */
package com.google.android.gms.a00ds.internal.client;

import android.content.Context;

public final class zzec implements Runnable {
    public final zzej zza;

    public final Context zzb;

    @Override
    public final void run() {
        this.zza.zzn(this.zzb, null);
    }

    public zzec(zzej client, Context context, String str) {
        this.zza = client;
        this.zzb = context;
    }
}
