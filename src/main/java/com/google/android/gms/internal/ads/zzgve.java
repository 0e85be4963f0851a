/*
 * Holds bytes that never change after construction. zzv copies the caller's array, reusing the
 * shared empty instance for zero length, and zzA hands out a fresh copy, so no outside array
 * shares the contents. Text converts through UTF-8 both ways, and equality and hashing compare
 * contents.
 */
package com.google.android.gms.internal.ads;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * An immutable run of bytes, as held by a bytes field of a wire message.
 */
public final class zzgve {
    public static final zzgve zzb = new zzgve(new byte[0]);

    private final byte[] zza;

    private zzgve(byte[] bytes) {
        this.zza = bytes;
    }

    public static zzgve zzv(byte[] bytes) {
        return bytes.length == 0 ? zzb : new zzgve(bytes.clone());
    }

    public static zzgve zzx(String text) {
        // getBytes returns a new array, so no extra copy is needed here.
        return new zzgve(text.getBytes(StandardCharsets.UTF_8));
    }

    public int zzd() {
        return zza.length;
    }

    public byte[] zzA() {
        return zza.clone();
    }

    public String zzB() {
        return new String(zza, StandardCharsets.UTF_8);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof zzgve && Arrays.equals(zza, ((zzgve) other).zza);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(zza);
    }

    @Override
    public String toString() {
        return "zzgve[size=" + zza.length + "]";
    }
}
