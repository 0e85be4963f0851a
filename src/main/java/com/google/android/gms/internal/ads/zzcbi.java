package com.google.android.gms.internal.ads;

import android.util.JsonWriter;

import com.common.decrypt_string;
import com.google.android.gms.common.util.Base64Utils;

import java.io.IOException;

/**
 * The body of a response-body trace line: the bytes in Base64 under the params object.
 */
final class zzcbi implements zzcbl {
    private final byte[] zza;

    zzcbi(byte[] body) {
        this.zza = body;
    }

    @Override
    public final void zza(JsonWriter writer) throws IOException {
        writer.name(decrypt_string.decrypt(new int[]{47280, 192, 209, 194, 209, 221, 195})).beginObject();
        writer.name(decrypt_string.decrypt(new int[]{16118, 148, 153, 146, 143})).value(Base64Utils.encode(this.zza));
        writer.endObject();
    }
}
