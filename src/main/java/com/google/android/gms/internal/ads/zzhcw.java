package com.google.android.gms.internal.ads;

import java.nio.ByteBuffer;

/**
 * A box of an MP4 (ISO base media) file: its four-letter type, and zzf reading its content (what
 * follows the size and type) from a buffer.
 */
public abstract class zzhcw {
    protected final String zzc;

    protected zzhcw(String type) {
        this.zzc = type;
    }

    public abstract void zzf(ByteBuffer content);
}
