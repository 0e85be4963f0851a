/*
 * Adapts the ad-callback contract zzbpx to a rewarded-video listener. Each supported event is
 * re-sent with the adapter wrapped as an IObjectWrapper, and it is skipped when the listener is
 * null. Both error forms collapse to a bare error code, and a zzbxg reward is rebuilt as a zzbxc
 * before it is forwarded.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.a00ds.mediation.Adapter;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * The ad callback of a rewarded load that arrived through the rewarded-video listener zzbxb
 * (zzbqs.zzB): each event goes on to that listener with the wrapped adapter as its source.
 * Events the listener has no call for are dropped.
 */
final class zzbqv implements zzbpx {
    private final Adapter zza;
    private final zzbxb zzb;

    zzbqv(Adapter adapter, zzbxb listener) {
        this.zza = adapter;
        this.zzb = listener;
    }

    /**
     * A new wrapper is built for each event; nothing is cached between calls.
     */
    private IObjectWrapper zzz() {
        return ObjectWrapper.wrap(this.zza);
    }

    /**
     * No binder backs this object, so this returns null.
     */
    @Override
    public final IBinder asBinder() {
        return null;
    }

    @Override
    public final void zze() throws RemoteException {
        if (this.zzb != null) {
            this.zzb.zze(zzz());
        }
    }

    @Override
    public final void zzf() throws RemoteException {
        if (this.zzb != null) {
            this.zzb.zzf(zzz());
        }
    }

    @Override
    public final void zzg(int errorCode) throws RemoteException {
        if (this.zzb != null) {
            this.zzb.zzg(zzz(), errorCode);
        }
    }

    /**
     * Only the error's code field reaches the listener; its message and other fields are dropped.
     */
    @Override
    public final void zzh(com.google.android.gms.a00ds.internal.client.zze adError) throws RemoteException {
        zzg(adError.zza);
    }

    /**
     * The message is dropped; only errorCode goes on through zzg.
     */
    @Override
    public final void zzi(int errorCode, String message) throws RemoteException {
        zzg(errorCode);
    }

    /**
     * zzj, zzk and zzl have no matching listener call and are ignored, so they throw nothing.
     */
    @Override
    public final void zzj(int errorCode) {
    }

    @Override
    public final void zzk(com.google.android.gms.a00ds.internal.client.zze adError) {
    }

    @Override
    public final void zzl(String message) {
    }

    @Override
    public final void zzm() {
    }

    /**
     * Left-application goes to the listener's zzh.
     */
    @Override
    public final void zzn() throws RemoteException {
        if (this.zzb != null) {
            this.zzb.zzh(zzz());
        }
    }

    @Override
    public final void zzo() throws RemoteException {
        if (this.zzb != null) {
            this.zzb.zzi(zzz());
        }
    }

    @Override
    public final void zzp() throws RemoteException {
        if (this.zzb != null) {
            this.zzb.zzj(zzz());
        }
    }

    @Override
    public final void zzq(String name, String data) {
    }

    @Override
    public final void zzr(zzbhc nativeCustomAd, String assetName) {
    }

    @Override
    public final void zzs(zzbxc reward) throws RemoteException {
        if (this.zzb != null) {
            this.zzb.zzm(zzz(), reward);
        }
    }

    /**
     * Rebuilds the reward from the zzbxg's type (zzf) and amount (zze), the same pair that zzbsc's
     * anonymous zzbxf returns.
     */
    @Override
    public final void zzt(zzbxg reward) throws RemoteException {
        if (this.zzb != null) {
            this.zzb.zzm(zzz(), new zzbxc(reward.zzf(), reward.zze()));
        }
    }

    @Override
    public final void zzu() throws RemoteException {
        if (this.zzb != null) {
            this.zzb.zzn(zzz());
        }
    }

    /**
     * zzv, zzw and zzx are dropped; zzbsc sends video pause and play as zzw and zzx, so rewarded
     * listeners never see those.
     */
    @Override
    public final void zzv() {
    }

    @Override
    public final void zzw() {
    }

    @Override
    public final void zzx() {
    }

    /**
     * zzy, which zzbsc sends for video start, goes to the listener's zzo.
     */
    @Override
    public final void zzy() throws RemoteException {
        if (this.zzb != null) {
            this.zzb.zzo(zzz());
        }
    }
}
