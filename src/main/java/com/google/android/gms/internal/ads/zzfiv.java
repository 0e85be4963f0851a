package com.google.android.gms.internal.ads;

/**
 * Listener told about the stages (zzfio) of an ad request: zzbJ when a stage starts, zzd when it
 * ends, zzbI when it fails, zzbH for a note on a running stage. The string names the event.
 */
public interface zzfiv {
    void zzbH(zzfio type, String event);

    void zzbI(zzfio type, String event, Throwable throwable);

    void zzbJ(zzfio type, String event);

    void zzd(zzfio type, String event);
}
