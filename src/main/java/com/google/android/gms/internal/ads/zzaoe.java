/*
 * Decodes the response body on the worker thread, in the charset zzanx reads from Content-Type,
 * keeps the caching headers, and passes the text to the listener on the main thread.
 */
package com.google.android.gms.internal.ads;

import java.io.UnsupportedEncodingException;

/**
 * A request whose result is the response body as text, in the charset its headers name.
 */
public class zzaoe extends zzana {
    private final zzanf zza;

    public zzaoe(int method, String url, zzanf listener, zzane errorListener) {
        super(method, url, errorListener);
        this.zza = listener;
    }

    @Override
    protected final zzang zzh(zzamw response) {
        String text;
        try {
            text = new String(response.zzb, zzanx.zza(response.zzc));
        } catch (UnsupportedEncodingException e) {
            // An unknown charset name falls back to the platform default charset.
            text = new String(response.zzb);
        }
        return zzang.zzb(text, zzanx.zzb(response));
    }

    @Override
    protected void zzo(Object result) {
        this.zzz((String) result);
    }

    protected void zzz(String text) {
        if (this.zza != null) {
            this.zza.zza(text);
        }
    }
}
