package com.google.android.gms.internal.ads;

import android.util.JsonWriter;

import java.io.IOException;

/**
 * Writes the body of one trace line (zzcbm) into the open JSON object.
 */
interface zzcbl {
    void zza(JsonWriter writer) throws IOException;
}
