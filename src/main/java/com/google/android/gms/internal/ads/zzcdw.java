package com.google.android.gms.internal.ads;

/**
 * The ad's video host that a precache loader (zzcfh) works for: it names the user agent (zzbm) and
 * the number of loaders it allows (zzf), is told which loader serves a key (zzt), and takes the
 * loader's events (zzbmx.zzd). A precache message also sets its player's buffer limits (zzA, zzy,
 * zzx); zzj is its player, null while it has none.
 */
public interface zzcdw extends zzbmx {
    String zzbm();

    int zzf();

    void zzt(String key, zzcfh loader);

    zzcdx zzj();

    void zzA(int bufferMs);

    void zzy(int bufferForPlaybackMs);

    void zzx(int bufferForRebufferMs);
}
