/*
 * A request built by zzbq.zzb that carries a body and headers supplied by the caller. zzl returns
 * the headers, or an empty map when none were given. zzx returns the body as given, which may be
 * null. A delivered response goes through zzo to zzz, which hands the string to the zzcbm logger
 * and then to the superclass.
 */
package com.google.android.gms.a00ds.internal.util;

import com.google.android.gms.internal.ads.zzami;
import com.google.android.gms.internal.ads.zzane;
import com.google.android.gms.internal.ads.zzanf;
import com.google.android.gms.internal.ads.zzaoe;
import com.google.android.gms.internal.ads.zzcbm;

import java.util.Collections;
import java.util.Map;

final class zzbk extends zzaoe
{
    final byte[] zza;
    final Map zzb;
    final zzcbm zzc;
    
    zzbk(final zzbq requestManager, final int method, final String url, final zzanf listener, final zzane errorListener, final byte[] body, final Map headers, final zzcbm logger) {
        super(method, url, listener, errorListener);
        this.zza = body;
        this.zzb = headers;
        this.zzc = logger;
    }
    
    @Override
    public final Map zzl() throws zzami {
        Map headers;
        if ((headers = this.zzb) == null) {
            headers = Collections.emptyMap();
        }
        return headers;
    }
    
    @Override
    protected final void zzo(final Object o) {
        // The delivered object is cast to String, so any other response type throws
        // ClassCastException here.
        this.zzz((String)o);
    }
    
    @Override
    public final byte[] zzx() throws zzami {
        byte[] body;
        if ((body = this.zza) == null) {
            body = null;
        }
        return body;
    }
    
    @Override
    protected final void zzz(final String s) {
        // The logger sees the response before the superclass delivers it to the listener.
        this.zzc.zzg(s);
        super.zzz(s);
    }
}
