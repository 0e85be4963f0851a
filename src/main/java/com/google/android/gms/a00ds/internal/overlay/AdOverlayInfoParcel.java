package com.google.android.gms.a00ds.internal.overlay;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.common.decrypt_string;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzbit;
import com.google.android.gms.internal.ads.zzbiv;
import com.google.android.gms.internal.ads.zzbth;
import com.google.android.gms.internal.ads.zzbti;
import com.google.android.gms.internal.ads.zzcbt;
import com.google.android.gms.internal.ads.zzcgv;
import com.google.android.gms.internal.ads.zzcyu;
import com.google.android.gms.internal.ads.zzdge;

/**
 * What a full-screen overlay shows and whom it tells: the target intent (zza), the click, overlay,
 * app-event and close listeners, the ad web view (zzd), its page (zzl url, or zzh html on base
 * zzf), the requested orientation (zzj), the overlay type (zzk: 1 and 2 reuse the web view, 3 builds
 * one, 4 opens zza, 5 hands the overlay to the sink zzv), the version (zzm) and the show options
 * (zzo). Objects of this process travel as wrapped binders; zzn reads it back.
 */
public final class AdOverlayInfoParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AdOverlayInfoParcel> CREATOR = new zzn();
    public final zzc zza;
    public final com.google.android.gms.a00ds.internal.client.zza zzb;
    public final zzo zzc;
    public final zzcgv zzd;
    public final zzbiv zze;
    public final String zzf;
    public final boolean zzg;
    public final String zzh;
    public final zzz zzi;
    public final int zzj;
    public final int zzk;
    public final String zzl;
    public final zzcbt zzm;
    public final String zzn;
    public final com.google.android.gms.a00ds.internal.zzj zzo;
    public final zzbit zzp;
    public final String zzq;
    public final String zzr;
    public final String zzs;
    public final zzcyu zzt;
    public final zzdge zzu;
    public final zzbti zzv;
    public final boolean zzw;

    /** An overlay of the given type over the ad's own web view, with no request for orientation. */
    public AdOverlayInfoParcel(zzo listener, zzcgv webView, int type, zzcbt versionInfo) {
        this.zza = null;
        this.zzb = null;
        this.zzc = listener;
        this.zzd = webView;
        this.zze = null;
        this.zzf = null;
        this.zzg = false;
        this.zzh = null;
        this.zzi = null;
        this.zzj = -1;
        this.zzk = type;
        this.zzl = null;
        this.zzm = versionInfo;
        this.zzn = null;
        this.zzo = null;
        this.zzp = null;
        this.zzq = null;
        this.zzr = null;
        this.zzs = null;
        this.zzt = null;
        this.zzu = null;
        this.zzv = null;
        this.zzw = false;
    }

    /**
     * A full-screen ad's overlay over its web view (the app-open launcher of zzcks): the
     * orientation it asks for (-1 for none) and the listener of its show (zzt).
     */
    public AdOverlayInfoParcel(zzo listener, zzcgv webView, int type, zzcbt versionInfo, int orientation, zzcyu showListener) {
        this(null, null, zzc(listener), zzc(webView), null, null, false, null, null,
                orientation, type, null, versionInfo, null, null, null, null, null, null, zzc(showListener), null,
                null, false);
    }

    AdOverlayInfoParcel(zzc intentInfo, IBinder clickListener, IBinder overlayListener, IBinder webView, IBinder appEventListener, String baseUrl, boolean customClose, String html, IBinder closeListener, int orientation, int type, String url, zzcbt versionInfo, String adId, com.google.android.gms.a00ds.internal.zzj options, IBinder appEventGmsgListener, String eventParam1, String eventParam2, String debugParam, IBinder openListener, IBinder clickCounter, IBinder sink, boolean titled) {
        this.zza = intentInfo;
        this.zzb = (com.google.android.gms.a00ds.internal.client.zza) zzb(clickListener);
        this.zzc = (zzo) zzb(overlayListener);
        this.zzd = (zzcgv) zzb(webView);
        this.zze = (zzbiv) zzb(appEventListener);
        this.zzf = baseUrl;
        this.zzg = customClose;
        this.zzh = html;
        this.zzi = (zzz) zzb(closeListener);
        this.zzj = orientation;
        this.zzk = type;
        this.zzl = url;
        this.zzm = versionInfo;
        this.zzn = adId;
        this.zzo = options;
        this.zzp = (zzbit) zzb(appEventGmsgListener);
        this.zzq = eventParam1;
        this.zzr = eventParam2;
        this.zzs = debugParam;
        this.zzt = (zzcyu) zzb(openListener);
        this.zzu = (zzdge) zzb(clickCounter);
        this.zzv = zzbth.zzb(sink);
        this.zzw = titled;
    }

    /** The parcel that overlay.zzm put into the intent, or null when there is none. */
    public static AdOverlayInfoParcel zza(Intent intent) {
        try {
            String key = decrypt_string.decrypt(new int[]{17,114,126,124,63,118,126,126,118,125,116,63,112,127,117,99,126,120,117,63,118,124,98,63,112,33,33,117,98,63,120,127,116,99,127,112,125,63,126,103,116,99,125,112,104,63,80,117,94,103,116,99,125,112,104,88,127,119,126});
            Bundle bundle = intent.getBundleExtra(key);
            bundle.setClassLoader(AdOverlayInfoParcel.class.getClassLoader());
            return bundle.getParcelable(key);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * An overlay that opens an intent (type 4, zza) and tells the listener its open and close: the
     * intent interstitial of zzbsh.
     */
    public AdOverlayInfoParcel(zzc intentInfo, zzo listener, zzcbt versionInfo) {
        this(intentInfo, null, zzc(listener), null, null, null, false, null, null, -1, 4, null,
                versionInfo, null, null, null, null, null, null, null, null, null, false);
    }

    private static Object zzb(IBinder binder) {
        return binder == null ? null : ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(binder));
    }

    private static IBinder zzc(Object object) {
        return object == null ? null : ObjectWrapper.wrap(object).asBinder();
    }

    /** Ids here must match the cases in zzn.createFromParcel. */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 2, this.zza, flags, false);
        SafeParcelWriter.writeIBinder(parcel, 3, zzc(this.zzb), false);
        SafeParcelWriter.writeIBinder(parcel, 4, zzc(this.zzc), false);
        SafeParcelWriter.writeIBinder(parcel, 5, zzc(this.zzd), false);
        SafeParcelWriter.writeIBinder(parcel, 6, zzc(this.zze), false);
        SafeParcelWriter.writeString(parcel, 7, this.zzf, false);
        SafeParcelWriter.writeBoolean(parcel, 8, this.zzg);
        SafeParcelWriter.writeString(parcel, 9, this.zzh, false);
        SafeParcelWriter.writeIBinder(parcel, 10, zzc(this.zzi), false);
        SafeParcelWriter.writeInt(parcel, 11, this.zzj);
        SafeParcelWriter.writeInt(parcel, 12, this.zzk);
        SafeParcelWriter.writeString(parcel, 13, this.zzl, false);
        SafeParcelWriter.writeParcelable(parcel, 14, this.zzm, flags, false);
        SafeParcelWriter.writeString(parcel, 16, this.zzn, false);
        SafeParcelWriter.writeParcelable(parcel, 17, this.zzo, flags, false);
        SafeParcelWriter.writeIBinder(parcel, 18, zzc(this.zzp), false);
        SafeParcelWriter.writeString(parcel, 19, this.zzq, false);
        SafeParcelWriter.writeString(parcel, 24, this.zzr, false);
        SafeParcelWriter.writeString(parcel, 25, this.zzs, false);
        SafeParcelWriter.writeIBinder(parcel, 26, zzc(this.zzt), false);
        SafeParcelWriter.writeIBinder(parcel, 27, zzc(this.zzu), false);
        SafeParcelWriter.writeIBinder(parcel, 28, this.zzv == null ? null : this.zzv.asBinder(), false);
        SafeParcelWriter.writeBoolean(parcel, 29, this.zzw);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
