package com.google.android.gms.a00ds.search;

import com.google.android.gms.a00ds.internal.client.zzdx;

/**
 * A request for a search ad: a request (zza) with the query it is for, built with zzb.
 */
public final class SearchAdRequest {
    private final String zza;
    private final zzdx zzb;

    SearchAdRequest(zzb builder) {
        this.zza = com.google.android.gms.a00ds.search.zzb.zzf(builder);
        this.zzb = new zzdx(com.google.android.gms.a00ds.search.zzb.zza(builder), this);
    }

    public String getQuery() {
        return this.zza;
    }
}
