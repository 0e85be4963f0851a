package com.google.android.gms.a00ds.nonagon.signalgeneration;

import android.util.JsonReader;

import com.google.android.gms.internal.ads.zzbwa;
import com.google.android.gms.internal.ads.zzgai;
import com.google.android.gms.internal.ads.zzgbb;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.StringReader;

/**
 * Turns the body of a signal answer (a stream of JSON) into its result (zzam): the parsed fields
 * and, in zzb, the JSON text itself.
 */
final class zzaj implements zzgai {
    private final zzbwa zza;

    zzaj(zzbwa request) {
        this.zza = request;
    }

    @Override
    public final ListenableFuture zza(Object input) throws Exception {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = (InputStream) input) {
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                body.write(buffer, 0, read);
            }
        }
        String json = body.toString("UTF-8");
        zzam result = new zzam(new JsonReader(new StringReader(json)));
        result.zzb = json;
        return zzgbb.zzh(result);
    }
}
