package com.google.android.gms.internal.ads;

/**
 * The debug menu's settings (RemoteConfigHelper.getSettings): the chosen mode and whether the debug
 * server has linked this device (then the menu's entries act without asking it first).
 */
public final class AdCache {
    private DebugMode zza = DebugMode.DEFAULT;
    private boolean zzb;

    public final synchronized DebugMode getMode() {
        return this.zza;
    }

    public final synchronized void setMode(DebugMode mode) {
        this.zza = mode;
    }

    public final synchronized boolean isEnabled() {
        return this.zzb;
    }

    public final synchronized void setEnabled(boolean enabled) {
        this.zzb = enabled;
    }
}
