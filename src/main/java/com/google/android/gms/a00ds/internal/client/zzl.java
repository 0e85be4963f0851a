/*
 * Carries 25 request values, set once in the constructor, and writes each as its own safe-parcel
 * field numbered in the order the constructor takes them. Three object fields are never null after
 * construction: the bundles zzc and zzm and the list zzv are replaced with empty ones, while every
 * other object field keeps a null that was passed in. Every object write passes false, so any null
 * that remains is left out of the parcel; the int, long and boolean fields are always written.
 */
package com.google.android.gms.a00ds.internal.client;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.List;

/**
 * The ad request as the client sends it (built by zzp from a zzdx). Field ids 1 to 25 follow the
 * constructor order, as zzn reads them back.
 */
public final class zzl extends AbstractSafeParcelable {
    /**
     * Android finds this static field by its name to rebuild a zzl, and its reader must use the
     * same ids as writeToParcel below.
     */
    public static final Parcelable.Creator<zzl> CREATOR = new zzn();

    public final int zza;
    public final long zzb;
    public final Bundle zzc;
    public final int zzd;
    public final List zze;
    public final boolean zzf;
    public final int zzg;
    public final boolean zzh;
    public final String zzi;
    public final zzfh zzj;
    public final Location zzk;
    public final String zzl;
    public final Bundle zzm;
    public final Bundle zzn;
    public final List zzo;
    public final String zzp;
    public final String zzq;
    public final boolean zzr;
    public final zzc zzs;
    public final int zzt;
    public final String zzu;
    public final List zzv;
    public final int zzw;
    public final String zzx;
    public final int zzy;

    /**
     * Stores every argument as given apart from the three defaults below; bundles and lists are
     * kept by reference, not copied, so later changes the caller makes to them show through here.
     */
    public zzl(int versionCode, long timestamp, Bundle extras, int requestCode, List keywords, boolean manualRefresh, int childDirectedTag, boolean secondaryFlag, String requestLabel, zzfh searchRequest, Location location, String contentString, Bundle networkExtras, Bundle pluginExtras, List categories, String extraString, String callingInfo, boolean requestFlag, zzc extraInfo, int underAgeTag, String maxContentRating, List neighboringList, int requestLimit, String requestString, int personalizationState) {
        this.zza = versionCode;
        this.zzb = timestamp;
        // Absent bundles read back as empty ones, so callers can read keys without a null check.
        this.zzc = extras == null ? new Bundle() : extras;
        this.zzd = requestCode;
        this.zze = keywords;
        this.zzf = manualRefresh;
        this.zzg = childDirectedTag;
        this.zzh = secondaryFlag;
        this.zzi = requestLabel;
        this.zzj = searchRequest;
        this.zzk = location;
        this.zzl = contentString;
        this.zzm = networkExtras == null ? new Bundle() : networkExtras;
        // Unlike the bundles above, a null pluginExtras stays null, and field 14 is then left out
        // of the parcel.
        this.zzn = pluginExtras;
        this.zzo = categories;
        this.zzp = extraString;
        this.zzq = callingInfo;
        this.zzr = requestFlag;
        this.zzs = extraInfo;
        this.zzt = underAgeTag;
        this.zzu = maxContentRating;
        // A null list becomes a new empty list, so field 22 is always written, as an empty list in
        // that case.
        this.zzv = neighboringList == null ? new ArrayList() : neighboringList;
        this.zzw = requestLimit;
        this.zzx = requestString;
        this.zzy = personalizationState;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned position is needed by finishObjectHeader to fill in the object's length, so
        // every field write must come between the two calls.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.zza);
        SafeParcelWriter.writeLong(parcel, 2, this.zzb);
        // zzc is never null here, so field 3 is always present, even when its bundle is empty.
        SafeParcelWriter.writeBundle(parcel, 3, this.zzc, false);
        SafeParcelWriter.writeInt(parcel, 4, this.zzd);
        SafeParcelWriter.writeStringList(parcel, 5, this.zze, false);
        SafeParcelWriter.writeBoolean(parcel, 6, this.zzf);
        SafeParcelWriter.writeInt(parcel, 7, this.zzg);
        SafeParcelWriter.writeBoolean(parcel, 8, this.zzh);
        SafeParcelWriter.writeString(parcel, 9, this.zzi, false);
        SafeParcelWriter.writeParcelable(parcel, 10, this.zzj, flags, false);
        // The location is written as a nested Parcelable under id 11, and flags are passed on to
        // its own writeToParcel.
        SafeParcelWriter.writeParcelable(parcel, 11, this.zzk, flags, false);
        SafeParcelWriter.writeString(parcel, 12, this.zzl, false);
        SafeParcelWriter.writeBundle(parcel, 13, this.zzm, false);
        SafeParcelWriter.writeBundle(parcel, 14, this.zzn, false);
        SafeParcelWriter.writeStringList(parcel, 15, this.zzo, false);
        SafeParcelWriter.writeString(parcel, 16, this.zzp, false);
        SafeParcelWriter.writeString(parcel, 17, this.zzq, false);
        SafeParcelWriter.writeBoolean(parcel, 18, this.zzr);
        SafeParcelWriter.writeParcelable(parcel, 19, this.zzs, flags, false);
        SafeParcelWriter.writeInt(parcel, 20, this.zzt);
        SafeParcelWriter.writeString(parcel, 21, this.zzu, false);
        SafeParcelWriter.writeStringList(parcel, 22, this.zzv, false);
        SafeParcelWriter.writeInt(parcel, 23, this.zzw);
        SafeParcelWriter.writeString(parcel, 24, this.zzx, false);
        SafeParcelWriter.writeInt(parcel, 25, this.zzy);
        // Closes the object by filling in its length from the saved position; a field written
        // after this call would fall outside the object.
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
