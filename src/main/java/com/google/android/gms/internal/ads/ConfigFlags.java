package com.google.android.gms.internal.ads;

/**
 * The debug menu's flags, read through zzba.zzc().zza like those of zzbdc: how long two fingers
 * are held before the menu opens (ms), whether its notify and mode entries show, and the debug
 * server the menu asks (none by default).
 */
public final class ConfigFlags {
    public static final zzbcu DEBUG_GESTURE_DELAY = zzbcu.zzh(1, "gads:debug_gesture_delay", 0L);
    public static final zzbcu DEBUG_EXTRA_OPTIONS = zzbcu.zzi(1, "gads:debug_extra_options", Boolean.FALSE);
    public static final zzbcu DEBUG_SERVER_URL = zzbcu.zzj(1, "gads:debug_server_url", "");

    private ConfigFlags() {
    }
}
