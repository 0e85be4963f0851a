package com.google.android.gms.a00ds.internal.client;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.DisplayMetrics;

import com.google.android.gms.a00ds.AdSize;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.internal.ads.zzcbg;

/**
 * An ad size as the client sends it: its name (zza), height and width in dp (zzb_2, zze) and in
 * pixels (zzc, zzf), whether it spans the screen's width (zzd), the sizes a banner accepts (zzg),
 * and kinds: native (zzh), full screen (zzi), right-to-left layout (zzj), fluid (zzk), app open
 * (zzl), search (zzm), inline adaptive (zzn) and interscroller (zzo). Field ids 2 to 16 as zzr
 * reads them back.
 */
public final class zzq extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzq> CREATOR = new zzr();

    public final String zza;
    public final int zzb_2;
    public final int zzc;
    public final boolean zzd;
    public final int zze;
    public final int zzf;
    public final zzq[] zzg;
    public final boolean zzh;
    public final boolean zzi;
    public boolean zzj;
    public boolean zzk;
    public boolean zzl;
    public boolean zzm;
    public boolean zzn;
    public boolean zzo;

    public zzq(Context context, AdSize adSize) {
        this(context, new AdSize[]{adSize});
    }

    /**
     * The first size is the one shown first; all of them are sent in zzg. A width of FULL_WIDTH
     * takes the screen's width, a height of AUTO_HEIGHT a height that follows the screen's height.
     */
    public zzq(Context context, AdSize[] adSizes) {
        AdSize adSize = adSizes[0];
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        this.zzd = adSize.getWidth() == AdSize.FULL_WIDTH;
        boolean autoHeight = adSize.getHeight() == AdSize.AUTO_HEIGHT;
        this.zzk = com.google.android.gms.a00ds.zzb.zzh(adSize);
        this.zzn = com.google.android.gms.a00ds.zzb.zzf(adSize);
        this.zzo = com.google.android.gms.a00ds.zzb.zzg(adSize);
        int width = com.google.android.gms.a00ds.zzb.zza(adSize);
        int height = com.google.android.gms.a00ds.zzb.zzb(adSize);
        if (this.zzd || this.zzk) {
            // A full-width or fluid size takes the screen's width; a fluid one takes the height
            // its content needs, so none is sent.
            this.zzf = metrics.widthPixels;
            width = zzcbg.zzv(metrics, this.zzf);
            if (this.zzk) {
                height = 0;
            }
        } else {
            zzay.zzb();
            this.zzf = zzcbg.zzx(context, width);
        }
        this.zze = width;
        if (autoHeight) {
            height = zza(metrics);
        }
        this.zzb_2 = height;
        zzay.zzb();
        this.zzc = zzcbg.zzx(context, height);
        this.zza = this.zzd || autoHeight ? width + "x" + height : adSize.toString();
        if (adSizes.length > 1) {
            this.zzg = new zzq[adSizes.length];
            for (int i = 0; i < adSizes.length; i++) {
                this.zzg[i] = new zzq(context, adSizes[i]);
            }
        } else {
            this.zzg = null;
        }
        this.zzh = false;
        this.zzi = false;
        this.zzj = false;
    }

    public zzq(String name, int height, int heightPixels, boolean fullWidth, int width, int widthPixels, zzq[] sizes, boolean nativeSize, boolean fullScreen, boolean rtl, boolean fluid, boolean appOpen, boolean search, boolean inlineAdaptive, boolean interscroller) {
        this.zza = name;
        this.zzb_2 = height;
        this.zzc = heightPixels;
        this.zzd = fullWidth;
        this.zze = width;
        this.zzf = widthPixels;
        this.zzg = sizes;
        this.zzh = nativeSize;
        this.zzi = fullScreen;
        this.zzj = rtl;
        this.zzk = fluid;
        this.zzl = appOpen;
        this.zzm = search;
        this.zzn = inlineAdaptive;
        this.zzo = interscroller;
    }

    /**
     * The height in dp that an AUTO_HEIGHT banner takes on a screen of this height.
     */
    static int zza(DisplayMetrics metrics) {
        int screenHeight = (int) (metrics.heightPixels / metrics.density);
        if (screenHeight <= 400) {
            return 32;
        }
        return screenHeight <= 720 ? 50 : 90;
    }

    /**
     * The size of an app-open ad: the whole screen.
     */
    public static zzq zzb() {
        return new zzq("app_open", 0, 0, false, 0, 0, null, false, true, false, false, true, false, false, false);
    }

    /**
     * The size of a native ad: it takes whatever place its view gets.
     */
    public static zzq zzc() {
        return new zzq("native", 0, 0, false, 0, 0, null, true, false, false, false, false, false, false, false);
    }

    /**
     * No valid size: what a banner sends when one of its sizes is INVALID.
     */
    public static zzq zze() {
        return new zzq("invalid", 0, 0, false, 0, 0, null, false, false, false, false, false, false, false, false);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, this.zza, false);
        SafeParcelWriter.writeInt(parcel, 3, this.zzb_2);
        SafeParcelWriter.writeInt(parcel, 4, this.zzc);
        SafeParcelWriter.writeBoolean(parcel, 5, this.zzd);
        SafeParcelWriter.writeInt(parcel, 6, this.zze);
        SafeParcelWriter.writeInt(parcel, 7, this.zzf);
        SafeParcelWriter.writeTypedArray(parcel, 8, this.zzg, flags, false);
        SafeParcelWriter.writeBoolean(parcel, 9, this.zzh);
        SafeParcelWriter.writeBoolean(parcel, 10, this.zzi);
        SafeParcelWriter.writeBoolean(parcel, 11, this.zzj);
        SafeParcelWriter.writeBoolean(parcel, 12, this.zzk);
        SafeParcelWriter.writeBoolean(parcel, 13, this.zzl);
        SafeParcelWriter.writeBoolean(parcel, 14, this.zzm);
        SafeParcelWriter.writeBoolean(parcel, 15, this.zzn);
        SafeParcelWriter.writeBoolean(parcel, 16, this.zzo);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
