package com.google.android.gms.a00ds.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * How a full-screen overlay shows (AdOverlayInfoParcel.zzo): zza transparent, zzb immersive, zzd and
 * zze blur the stored background bitmap zzf (-1 for none) with that radius, zzg hides the
 * navigation bar, zzh and zzi are the close-button options.
 */
public final class zzj extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzj> CREATOR = new zzk();
    public final boolean zza;
    public final boolean zzb;
    public final boolean zzd;
    public final float zze;
    public final int zzf;
    public final boolean zzg;
    public final boolean zzh;
    public final boolean zzi;

    public zzj(boolean transparent, boolean immersive, boolean blur, float blurRadius, int backgroundId, boolean hideNavigation, boolean closeOption, boolean closeOverride) {
        this.zza = transparent;
        this.zzb = immersive;
        this.zzd = blur;
        this.zze = blurRadius;
        this.zzf = backgroundId;
        this.zzg = hideNavigation;
        this.zzh = closeOption;
        this.zzi = closeOverride;
    }

    /** Ids here must match the cases in zzk.createFromParcel. */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBoolean(parcel, 2, this.zza);
        SafeParcelWriter.writeBoolean(parcel, 3, this.zzb);
        SafeParcelWriter.writeBoolean(parcel, 5, this.zzd);
        SafeParcelWriter.writeFloat(parcel, 6, this.zze);
        SafeParcelWriter.writeInt(parcel, 7, this.zzf);
        SafeParcelWriter.writeBoolean(parcel, 8, this.zzg);
        SafeParcelWriter.writeBoolean(parcel, 9, this.zzh);
        SafeParcelWriter.writeBoolean(parcel, 10, this.zzi);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
