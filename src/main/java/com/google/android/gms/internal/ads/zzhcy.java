package com.google.android.gms.internal.ads;

import java.nio.ByteBuffer;

/**
 * A box whose content starts with a version byte and 24 bits of flags (a "full box").
 */
public abstract class zzhcy extends zzhcw {
    private int zza;
    private int zzb;

    protected zzhcy(String type) {
        super(type);
    }

    /** The version read by zzi. */
    public final int zzh() {
        return this.zza;
    }

    /** Reads the version and the flags; returns the flags. */
    protected final long zzi(ByteBuffer content) {
        this.zza = content.get() & 255;
        this.zzb = ((content.get() & 255) << 16) | ((content.get() & 255) << 8) | (content.get() & 255);
        return this.zzb;
    }
}
