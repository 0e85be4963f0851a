package com.google.android.gms.internal.ads;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Charsets the files name: zzc is UTF-8 (the request service's answers, zzebw).
 */
public final class zzftl {
    public static final Charset zzc = StandardCharsets.UTF_8;

    private zzftl() {
    }
}
