package com.google.android.gms.internal.ads;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A request to the ad cache service for one URL (field 2), sent over zzayd; zzayc reads it back
 * with its fields 2 to 11 in the order of the constructor. zzcfv sets the read position (zzh),
 * the cache key (zzi) and the priority (zzj) before it asks.
 */
public final class zzayb extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzayb> CREATOR = new zzayc();
    public final String zza;
    public final long zzb;
    public final String zzc;
    public final String zzd;
    public final String zze;
    public final Bundle zzf;
    public final boolean zzg;
    public long zzh;
    public String zzi;
    public int zzj;

    public zzayb(String url, long time, String first, String second, String third, Bundle extras,
                 boolean flag, long position, String cacheKey, int priority) {
        this.zza = url;
        this.zzb = time;
        this.zzc = first;
        this.zzd = second;
        this.zze = third;
        this.zzf = extras;
        this.zzg = flag;
        this.zzh = position;
        this.zzi = cacheKey;
        this.zzj = priority;
    }

    /** The request for a media URI, or null when there is none to ask for. */
    public static zzayb zza(Uri uri) {
        if (uri == null) {
            return null;
        }
        return new zzayb(uri.toString(), 0L, null, null, null, null, false, 0L, null, 0);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, this.zza, false);
        SafeParcelWriter.writeLong(parcel, 3, this.zzb);
        SafeParcelWriter.writeString(parcel, 4, this.zzc, false);
        SafeParcelWriter.writeString(parcel, 5, this.zzd, false);
        SafeParcelWriter.writeString(parcel, 6, this.zze, false);
        SafeParcelWriter.writeBundle(parcel, 7, this.zzf, false);
        SafeParcelWriter.writeBoolean(parcel, 8, this.zzg);
        SafeParcelWriter.writeLong(parcel, 9, this.zzh);
        SafeParcelWriter.writeString(parcel, 10, this.zzi, false);
        SafeParcelWriter.writeInt(parcel, 11, this.zzj);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
