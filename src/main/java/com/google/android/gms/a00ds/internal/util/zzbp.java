/*
 * The request that zzbq.zza uses, whose outcome lands in one zzccf future. The constructor
 * registers a zzbo error listener on the same future and logs the url and GET with a fresh zzcbm.
 * zzh parses the raw response with zzanx.zzb. zzo logs the headers and status, and logs the body
 * only when zzcbm.zzk allows it and the body is not null. It then passes the whole response to the
 * future.
 */
package com.google.android.gms.a00ds.internal.util;

import com.google.android.gms.internal.ads.zzamw;
import com.google.android.gms.internal.ads.zzana;
import com.google.android.gms.internal.ads.zzang;
import com.google.android.gms.internal.ads.zzanx;
import com.google.android.gms.internal.ads.zzcbm;
import com.google.android.gms.internal.ads.zzccf;

import java.util.Map;

public final class zzbp extends zzana
{
    private final zzccf zza;
    private final zzcbm zzb;
    
    public zzbp(final String url, final Map map, final zzccf future) {
        super(0, url, new zzbo(future));
        this.zza = future;
        this.zzb = new zzcbm(null);
        this.zzb.zzd(url, "GET", null, null);
    }
    
    @Override
    protected final zzang zzh(final zzamw response) {
        return zzang.zzb(response, zzanx.zzb(response));
    }
    
    @Override
    protected final void zzo(final Object o) {
        final zzamw response = (zzamw)o;
        final Map headers = response.zzc;
        final int statusCode = response.zza;
        this.zzb.zzf(headers, statusCode);
        final byte[] body = response.zzb;
        if (zzcbm.zzk() && body != null) {
            this.zzb.zzh(body);
        }
        this.zza.zzc(response);
    }
}
