package com.google.android.gms.internal.ads;

/**
 * Values of the system the signal code reads by name: zzu the processor architecture the runtime
 * reports (the os.arch property), which zzfov takes over the ABI lists when it names an x86 one.
 */
public final class zzfum {
    public static final zzfum zzu = new zzfum("os.arch");

    private final String zza;

    private zzfum(String property) {
        this.zza = property;
    }

    public final String zza() {
        return System.getProperty(this.zza);
    }
}
