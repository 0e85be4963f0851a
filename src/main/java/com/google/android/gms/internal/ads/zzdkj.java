/*
 * Video controller extending zzdp that supports only a few calls. Two float getters read from an
 * optional zzbqg, and a callback getter and setter are forwarded to an optional zzdq under a
 * private lock. Every other method throws RemoteException, so callers must treat those operations
 * as unavailable. Either delegate may be null; then the getters return 0.0f or null and the setter
 * does nothing.
 */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import javax.annotation.Nullable;

public final class zzdkj extends com.google.android.gms.a00ds.internal.client.zzdp {
    /**
     * Lock used by zzi and zzm, so reading and setting the callback on zzb do not interleave.
     */
    private final Object zza = new Object();
    @Nullable
    private final com.google.android.gms.a00ds.internal.client.zzdq zzb;
    @Nullable
    private final zzbqg zzc;

    public zzdkj(@Nullable com.google.android.gms.a00ds.internal.client.zzdq adSize, @Nullable zzbqg videoInfo) {
        this.zzb = adSize;
        this.zzc = videoInfo;
    }

    @Override
    public final float zze() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final float zzf() throws RemoteException {
        zzbqg videoInfo = this.zzc;
        // Without a zzbqg this reports 0.0f instead of throwing; zzg below behaves the same way.
        if (videoInfo != null) {
            return videoInfo.zzg();
        }
        return 0.0f;
    }

    @Override
    public final float zzg() throws RemoteException {
        zzbqg videoInfo = this.zzc;
        if (videoInfo != null) {
            return videoInfo.zzh();
        }
        return 0.0f;
    }

    @Override
    public final int zzh() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    @Nullable
    public final com.google.android.gms.a00ds.internal.client.zzdt zzi() throws RemoteException {
        synchronized (this.zza) {
            // Returns null when no zzdq was supplied, otherwise whatever callback that object
            // currently returns.
            if (this.zzb != null) {
                com.google.android.gms.a00ds.internal.client.zzdt callback = this.zzb.zzi();
                return callback;
            }
            return null;
        }
    }

    @Override
    public final void zzj(boolean muted) throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final void zzk() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final void zzl() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final void zzm(@Nullable com.google.android.gms.a00ds.internal.client.zzdt playerCallback) throws RemoteException {
        synchronized (this.zza) {
            // When no zzdq was supplied, the callback is silently dropped.
            if (this.zzb != null) {
                this.zzb.zzm(playerCallback);
            }
        }
    }

    @Override
    public final void zzn() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final boolean zzo() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final boolean zzp() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final boolean zzq() throws RemoteException {
        throw new RemoteException();
    }
}
