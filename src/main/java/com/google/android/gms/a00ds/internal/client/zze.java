package com.google.android.gms.a00ds.internal.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.common.decrypt_string;
import com.google.android.gms.a00ds.AdError;
import com.google.android.gms.a00ds.LoadAdError;
import com.google.android.gms.a00ds.ResponseInfo;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Parcelable error holding a code, domain and text, an optional cause and an optional binder for
 * response info.
 */
public final class zze extends AbstractSafeParcelable {
    public final int zza;
    public final String zzb;
    public final String zzc;
    public zze zzd;
    public IBinder zze;
    public static final Parcelable.Creator<zze> CREATOR = new zzf();

    public zze(int code,
               String domain,
               String text,
               zze cause,
               IBinder binder) {
        this.zza = code;
        this.zzb = domain;
        this.zzc = text;
        this.zzd = cause;
        this.zze = binder;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int code = this.zza;
        // Field ids 1 to 5 must match what CREATOR (zzf) reads. With the final argument false,
        // null strings, cause or binder are left out of the parcel.
        int headerPosition = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, code);
        SafeParcelWriter.writeString(out, 2, this.zzb, false);
        SafeParcelWriter.writeString(out, 3, this.zzc, false);
        SafeParcelWriter.writeParcelable(out, 4, this.zzd, flags, false);
        SafeParcelWriter.writeIBinder(out, 5, this.zze, false);
        SafeParcelWriter.finishObjectHeader(out, headerPosition);
    }

    public final AdError zza() {
        AdError causeError;
        // Only the direct cause is converted, and it is built without its own cause, so any deeper
        // chain is dropped.
        if (this.zzd == null) {
            causeError = null;
        } else {
            int causeCode = this.zzd.zza;
            String causeText = this.zzd.zzc;
            String causeDomain = this.zzd.zzb;
            causeError = new AdError(causeCode, causeDomain, causeText);
        }

        String text = this.zzc;
        String domain = this.zzb;
        int code = this.zza;
        return new AdError(code, domain, text, causeError);
    }

    public final LoadAdError zzb() {
        AdError causeError;
        if (this.zzd == null) {
            causeError = null;
        } else {
            int causeCode = this.zzd.zza;
            String causeText = this.zzd.zzc;
            String causeDomain = this.zzd.zzb;
            causeError = new AdError(causeCode, causeDomain, causeText);
        }

        String text = this.zzc;
        String domain = this.zzb;
        int code = this.zza;
        Object responseInfo = null;
        IBinder binder = this.zze;
        // With no binder, the response info stays null and is passed to ResponseInfo.zza as null.
        if(binder != null) {
            IInterface local = binder.queryLocalInterface(decrypt_string.decrypt(new int[]{44320, 67, 79, 77, 14, 71, 79, 79, 71, 76, 69, 14, 65, 78, 68, 82, 79,
                    73, 68, 14, 71, 77, 83, 14, 65, 16, 16, 68, 83, 14, 73, 78, 84, 69, 82, 78, 65, 76, 14, 67, 76, 73, 69,
                    78, 84, 14, 105, 114, 69, 83, 80, 79, 78, 83, 69, 105, 78, 70, 79}));
            // Use the local implementation when the binder is in-process, otherwise wrap it in a proxy.
            if(local instanceof zzdn) {
                responseInfo = (zzdn)local;
            }
            else {
                responseInfo = new zzdl(binder);
            }
        }
        return new LoadAdError(code, domain, text, causeError, ResponseInfo.zza((zzdn)responseInfo));
    }
}
