package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The client's version as it is sent with requests and reports: the version text (zza), the
 * client's version (zzb), the version of the services side it was built against (zzc), whether it
 * is the client library (zzd) and whether it runs in the services' process (zze).
 */
public final class zzcbt extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzcbt> CREATOR = new zzcbu();

    public String zza;
    public int zzb;
    public int zzc;
    public boolean zzd;
    public boolean zze;

    public zzcbt(int version, int servicesVersion, boolean clientLibrary) {
        this(version, servicesVersion, clientLibrary, false);
    }

    public zzcbt(int version, int servicesVersion, boolean clientLibrary, boolean inServices) {
        this("v" + version + "." + servicesVersion + "." + (clientLibrary ? "1" : "0"), version, servicesVersion, clientLibrary, inServices);
    }

    zzcbt(String versionText, int version, int servicesVersion, boolean clientLibrary, boolean inServices) {
        this.zza = versionText;
        this.zzb = version;
        this.zzc = servicesVersion;
        this.zzd = clientLibrary;
        this.zze = inServices;
    }

    /**
     * This client library's version (the one LiteSdkInfo reports).
     */
    public static zzcbt zza() {
        return new zzcbt(234310000, 234310000, true);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, this.zza, false);
        SafeParcelWriter.writeInt(parcel, 3, this.zzb);
        SafeParcelWriter.writeInt(parcel, 4, this.zzc);
        SafeParcelWriter.writeBoolean(parcel, 5, this.zzd);
        SafeParcelWriter.writeBoolean(parcel, 6, this.zze);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
