/*
 * Builds each outgoing request on zza's parcel and sends it through zzbh with a per-call
 * transaction code. It then turns the reply's binder into the declared return type. Two helpers
 * share the common layouts: zzr for context, size, unit id, creator and version, and zzs for
 * context, creator and version. Some replies go to a static converter, some are wrapped in a local
 * proxy after a null check, and some are only cast.
 */
package com.google.android.gms.a00ds.internal.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzavg;
import com.google.android.gms.internal.ads.zzavi;
import com.google.android.gms.internal.ads.zzbgm;
import com.google.android.gms.internal.ads.zzbgs;
import com.google.android.gms.internal.ads.zzblb;
import com.google.android.gms.internal.ads.zzble;
import com.google.android.gms.internal.ads.zzbpr;
import com.google.android.gms.internal.ads.zzbth;
import com.google.android.gms.internal.ads.zzbti;
import com.google.android.gms.internal.ads.zzbto;
import com.google.android.gms.internal.ads.zzbtp;
import com.google.android.gms.internal.ads.zzbwt;
import com.google.android.gms.internal.ads.zzbxi;
import com.google.android.gms.internal.ads.zzbxj;
import com.google.android.gms.internal.ads.zzcad;
import com.google.android.gms.internal.ads.zzcae;

/**
 * Proxy for zzce, the client creator of another process: each call writes its arguments in the
 * order zzcd reads them, under zzcd's descriptor and code, and reads back the created client's binder. A client
 * type that has no proxy here can only come from this process.
 */
final class zzcc extends zzavg implements zzce {
    zzcc(IBinder binder) {
        super(binder, decrypt_string.decrypt(new int[]{32737, 130, 142, 140, 207, 134, 142, 142, 134, 141, 132, 207, 128, 143, 133, 147, 142, 136, 133, 207, 134, 140, 146, 207, 128, 209, 209, 133, 146, 207, 136, 143, 149, 132, 147, 143, 128, 141, 207, 130, 141, 136, 132, 143, 149, 207, 168, 162, 141, 136, 132, 143, 149, 160, 145, 136}));
    }

    /**
     * Reads exactly one strong binder and recycles the reply afterwards, so the binder is the only
     * value kept. A null binder in the reply comes back as null.
     */
    private IBinder zzq(int code, Parcel data) throws RemoteException {
        Parcel reply = zzbh(code, data);
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        return binder;
    }

    /**
     * Codes 1, 2 and 13 share this write order, so their receivers must read in exactly this
     * sequence.
     */
    private Parcel zzr(IObjectWrapper context, zzq adSize, String adUnitId, zzbpr adapterCreator, int version) {
        Parcel data = zza();
        zzavi.zzf(data, context);
        zzavi.zzd(data, adSize);
        data.writeString(adUnitId);
        zzavi.zzf(data, adapterCreator);
        data.writeInt(version);
        return data;
    }

    /**
     * Layout shared by codes 6, 14, 15, 16 and 17; zzk appends its callback after it.
     */
    private Parcel zzs(IObjectWrapper context, zzbpr adapterCreator, int version) {
        Parcel data = zza();
        zzavi.zzf(data, context);
        zzavi.zzf(data, adapterCreator);
        data.writeInt(version);
        return data;
    }

    @Override
    public final zzbu zzd(IObjectWrapper context, zzq adSize, String adUnitId, zzbpr adapterCreator, int version) throws RemoteException {
        // zzaj.zzb reaches code 1, and zzak.zzb reaches code 13 through zzc. Codes 1, 2 and 13
        // send the same layout, so only the code tells the receiver which client to build.
        return zzbt.zzac(zzq(1, zzr(context, adSize, adUnitId, adapterCreator, version)));
    }

    @Override
    public final zzbu zze(IObjectWrapper context, zzq adSize, String adUnitId, zzbpr adapterCreator, int version) throws RemoteException {
        return zzbt.zzac(zzq(2, zzr(context, adSize, adUnitId, adapterCreator, version)));
    }

    @Override
    public final zzbu zzc(IObjectWrapper context, zzq adSize, String adUnitId, zzbpr adapterCreator, int version) throws RemoteException {
        return zzbt.zzac(zzq(13, zzr(context, adSize, adUnitId, adapterCreator, version)));
    }

    @Override
    public final zzbq zzb(IObjectWrapper context, String adUnitId, zzbpr adapterCreator, int version) throws RemoteException {
        Parcel data = zza();
        zzavi.zzf(data, context);
        data.writeString(adUnitId);
        zzavi.zzf(data, adapterCreator);
        data.writeInt(version);
        // zzao.zzb reaches this call, code 3, through zzce.zzb.
        IBinder binder = zzq(3, data);
        // A null binder gives null. A binder that is itself a zzbq is returned directly, and any
        // other one gets a zzbo proxy.
        if (binder == null) {
            return null;
        }
        return binder instanceof zzbq ? (zzbq) binder : new zzbo(binder);
    }

    @Override
    public final zzbgm zzi(IObjectWrapper adView, IObjectWrapper overlayFrame) throws RemoteException {
        Parcel data = zza();
        zzavi.zzf(data, adView);
        zzavi.zzf(data, overlayFrame);
        // zzas.zzb reaches this call, code 5, without a version number.
        IBinder binder = zzq(5, data);
        // No proxy is built here: only a binder that is itself a zzbgm is returned, and anything
        // else, null included, gives null.
        return binder instanceof zzbgm ? (zzbgm) binder : null;
    }

    @Override
    public final zzbwt zzn(IObjectWrapper context, zzbpr adapterCreator, int version) throws RemoteException {
        IBinder binder = zzq(6, zzs(context, adapterCreator, version));
        return binder instanceof zzbwt ? (zzbwt) binder : null;
    }

    @Override
    public final zzbtp zzm(IObjectWrapper activity) throws RemoteException {
        Parcel data = zza();
        zzavi.zzf(data, activity);
        // Only the activity wrapper is sent, with no version number.
        return zzbto.zzI(zzq(8, data));
    }

    @Override
    public final zzco zzg(IObjectWrapper context, int version) throws RemoteException {
        Parcel data = zza();
        zzavi.zzf(data, context);
        data.writeInt(version);
        // zzaq.zzb reaches this call, code 9.
        IBinder binder = zzq(9, data);
        // Same null check and local-or-proxy choice as zzb, with zzcm as the proxy.
        if (binder == null) {
            return null;
        }
        return binder instanceof zzco ? (zzco) binder : new zzcm(binder);
    }

    @Override
    public final zzbu zzf(IObjectWrapper context, zzq adSize, String adUnitId, int version) throws RemoteException {
        Parcel data = zza();
        zzavi.zzf(data, context);
        zzavi.zzd(data, adSize);
        data.writeString(adUnitId);
        // Unlike zzr's layout, no adapter creator is written between the unit id and the version.
        data.writeInt(version);
        return zzbt.zzac(zzq(10, data));
    }

    @Override
    public final zzbgs zzj(IObjectWrapper containerView, IObjectWrapper clickableViews, IObjectWrapper nonClickableViews) throws RemoteException {
        Parcel data = zza();
        zzavi.zzf(data, containerView);
        zzavi.zzf(data, clickableViews);
        zzavi.zzf(data, nonClickableViews);
        // zzau.zzb reaches this call, code 11; like zzi, it returns only a binder that is already
        // a zzbgs.
        IBinder binder = zzq(11, data);
        return binder instanceof zzbgs ? (zzbgs) binder : null;
    }

    @Override
    public final zzbxj zzo(IObjectWrapper context, String adUnitId, zzbpr adapterCreator, int version) throws RemoteException {
        Parcel data = zza();
        zzavi.zzf(data, context);
        data.writeString(adUnitId);
        zzavi.zzf(data, adapterCreator);
        data.writeInt(version);
        // zzav.zzb reaches this call, code 12; zzbxi.zzq does the conversion.
        return zzbxi.zzq(zzq(12, data));
    }

    @Override
    public final zzcae zzp(IObjectWrapper context, zzbpr adapterCreator, int version) throws RemoteException {
        // zzae.zzb reaches this call, code 14, through zzp.
        return zzcad.zzb(zzq(14, zzs(context, adapterCreator, version)));
    }

    @Override
    public final zzbti zzl(IObjectWrapper context, zzbpr adapterCreator, int version) throws RemoteException {
        return zzbth.zzb(zzq(15, zzs(context, adapterCreator, version)));
    }

    @Override
    public final zzble zzk(IObjectWrapper context, zzbpr adapterCreator, int version, zzblb callback) throws RemoteException {
        Parcel data = zzs(context, adapterCreator, version);
        // The callback goes after zzs's three values, so code 16's receiver reads it last.
        zzavi.zzf(data, callback);
        IBinder binder = zzq(16, data);
        return binder instanceof zzble ? (zzble) binder : null;
    }

    @Override
    public final zzdj zzh(IObjectWrapper context, zzbpr adapterCreator, int version) throws RemoteException {
        // zzac.zzb reaches this call, code 17, through zzce.zzh.
        IBinder binder = zzq(17, zzs(context, adapterCreator, version));
        // A null binder gives null; a binder that is not already a zzdj gets a zzdh proxy.
        if (binder == null) {
            return null;
        }
        return binder instanceof zzdj ? (zzdj) binder : new zzdh(binder);
    }
}
