package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * The check of a custom template's load (zzdnn.zzg): no web view fails it, a web view is the load
 * itself.
 */
final class zzdng implements zzgai {
    private final ListenableFuture zza;

    zzdng(ListenableFuture load) {
        this.zza = load;
    }

    @Override
    public final ListenableFuture zza(Object webView) throws Exception {
        if (webView == null) {
            return zzgbb.zzg(new zzdxn(1, "Retrieving the custom template of a native response failed"));
        }
        return this.zza;
    }
}
