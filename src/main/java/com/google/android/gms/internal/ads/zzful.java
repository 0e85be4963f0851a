package com.google.android.gms.internal.ads;

import com.google.common.base.Splitter;

import java.util.List;

/**
 * Splits text (handed on to guava's Splitter): at a matched character (zzc), or into pieces of a
 * fixed length (zzb).
 */
public final class zzful {
    private final Splitter zza;

    private zzful(Splitter splitter) {
        this.zza = splitter;
    }

    public static zzful zzb(int length) {
        return new zzful(Splitter.fixedLength(length));
    }

    public static zzful zzc(zzftk separator) {
        return new zzful(Splitter.on(separator.zza));
    }

    public final Iterable zzd(CharSequence text) {
        return zza.split(text);
    }

    public final List zzf(CharSequence text) {
        return zza.splitToList(text);
    }
}
