package com.google.android.gms.internal.ads;

/**
 * The shared handlers of messages from the ad's JavaScript: zzo takes the replies to requests sent
 * to the JavaScript engine.
 */
public final class zzbkc {
    public static final ScriptFlagSet zzo = new ScriptFlagSet();

    private zzbkc() {}

    /**
     * The two messages of a native ad's custom template page (zzdnn.zzg registers them on its web
     * view). What they ask is told only by their hidden names, so each is logged with what it
     * carries.
     */
    public static final zzbkd zzs = (source, params) -> zzcbn.zze("Custom template message: " + params);

    public static final zzbkd zzt_2 = (source, params) -> zzcbn.zze("Custom template message: " + params);
}
