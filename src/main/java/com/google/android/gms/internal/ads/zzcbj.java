package com.google.android.gms.internal.ads;

import android.util.JsonWriter;

import com.common.decrypt_string;

import java.io.IOException;

/**
 * The body of an error trace line: the error's message under the params object.
 */
final class zzcbj implements zzcbl {
    private final String zza;

    zzcbj(String message) {
        this.zza = message;
    }

    @Override
    public final void zza(JsonWriter writer) throws IOException {
        writer.name(decrypt_string.decrypt(new int[]{47280, 192, 209, 194, 209, 221, 195})).beginObject();
        writer.name("message").value(this.zza);
        writer.endObject();
    }
}
