package com.google.android.gms.internal.ads;

import android.util.Base64;

/**
 * Encodes a signal record (the bytes of a zzaqd) into the text that goes into urls: web-safe
 * Base64 without padding or line breaks. A client id, when given, goes before the record,
 * separated by '.'.
 */
public final class zzaqx {
    private static volatile boolean zza;

    private zzaqx() {
    }

    /** Readies the encoder once per process. */
    public static void zzd() {
        if (!zza) {
            synchronized (zzaqx.class) {
                zza = true;
            }
        }
    }

    public static String zza(byte[] record, String clientInfo) {
        zzd();
        String encoded = Base64.encodeToString(record, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        if (clientInfo == null || clientInfo.isEmpty()) {
            return encoded;
        }
        return Base64.encodeToString(clientInfo.getBytes(), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP) + "." + encoded;
    }
}
