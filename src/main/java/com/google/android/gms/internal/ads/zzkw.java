package com.google.android.gms.internal.ads;

/**
 * A media player's load control (zzcft): when to keep loading (zzg) and when playback may start
 * (zzh), told when tracks are selected (zze) and when the player prepares (zzb), stops (zzc) or is
 * released (zzd); its allocator (zzi).
 */
public interface zzkw {
    long zza();

    void zzb();

    void zzc();

    void zzd();

    void zze(zzda timeline, zzuk trackGroups, zzlz[] renderers, zzwl trackSelectionArray, zzxy[] trackSelections);

    boolean zzf();

    boolean zzg(long playbackPositionUs, long bufferedDurationUs, float playbackSpeed);

    boolean zzh(zzda timeline, zzuk trackGroups, long bufferedDurationUs, float playbackSpeed, boolean rebuffering, long offsetUs);

    zzyn zzi();
}
