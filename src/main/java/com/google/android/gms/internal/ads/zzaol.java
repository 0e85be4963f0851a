package com.google.android.gms.internal.ads;

import java.nio.ByteBuffer;

/**
 * Big-endian reads of an MP4 box's fields; each advances the buffer.
 */
public final class zzaol {
    private zzaol() {}

    /** A signed 2.30 fixed-point number. */
    public static double zza(ByteBuffer buffer) {
        return buffer.getInt() / 1073741824.0d;
    }

    /** A signed 16.16 fixed-point number. */
    public static double zzb(ByteBuffer buffer) {
        return buffer.getInt() / 65536.0d;
    }

    /** An unsigned 16-bit number. */
    public static int zzd(ByteBuffer buffer) {
        return buffer.getShort() & 65535;
    }

    /** An unsigned 32-bit number. */
    public static long zze(ByteBuffer buffer) {
        return buffer.getInt() & 4294967295L;
    }

    /** A 64-bit number; a negative one cannot be represented and throws. */
    public static long zzf(ByteBuffer buffer) {
        long value = buffer.getLong();
        if (value < 0) {
            throw new RuntimeException("64-bit value out of range: " + value);
        }
        return value;
    }
}
