package com.google.android.gms.a00ds.internal.client;

import android.content.Context;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzbcu;
import com.google.android.gms.internal.ads.zzbdc;
import com.google.android.gms.internal.ads.zzbpr;
import com.google.android.gms.internal.ads.zzbus;
import com.google.android.gms.internal.ads.zzcbq;
import com.google.android.gms.internal.ads.zzcbr;

final class zzac extends zzax {
    final Context zza;
    final zzbpr zzb;

    /**
     * The factory argument is not stored; only the context and creator are kept.
     */
    zzac(zzaw factory, Context context, zzbpr creator) {
        this.zza = context;
        this.zzb = creator;
    }

    @Override
    protected final Object zza() {
        zzaw.zzt(this.zza, decrypt_string.decrypt(new int[]{9061, 10, 16, 17, 58, 10, 3, 58, 6, 10, 11, 17, 0, 29, 17, 58, 17, 0, 22, 17, 0, 23}));
        return null;
    }

    @Override
    public final Object zzb(zzce adManagerCreator2) throws RemoteException {
        IObjectWrapper wrap = ObjectWrapper.wrap(this.zza);
        zzbdc.zza(this.zza);
        zzbcu flagMobileAds = zzbdc.zzji;
        // With the flag off, zzb returns null without calling the manager; zzc applies the same
        // check.
        if (!((Boolean) zzba.zzc().zza(flagMobileAds)).booleanValue()) {
            return null;
        }
        // 234310000 matches the second version number that LiteSdkInfo reports.
        return adManagerCreator2.zzh(wrap, this.zzb, 234310000);
    }

    @Override
    public final Object zzc() throws RemoteException {
        // The flag is checked again here, so this path also gives null while it is off.
        zzbdc.zza(this.zza);
        zzbcu flagMobileAds = zzbdc.zzji;
        if (!((Boolean) zzba.zzc().zza(flagMobileAds)).booleanValue()) {
            return null;
        }
        try {
            IObjectWrapper wrap = ObjectWrapper.wrap(this.zza);
            return ((zzdk) zzcbr.zzb(this.zza, decrypt_string.decrypt(new int[]{33984, 163, 175, 173, 238, 167, 175, 175, 167, 172, 165, 238, 161, 174, 164, 178, 175, 169, 164, 238, 167, 173, 179, 238, 161, 240, 240, 164, 179, 238, 132, 185, 174, 161, 173, 169, 180, 165, 143, 181, 180, 143, 166, 131, 175, 174, 180, 165, 184, 180, 148, 165, 179, 180, 165, 178, 131, 178, 165, 161, 180, 175, 178, 137, 173, 176, 172}), zzab.zza)).zze(wrap, this.zzb, 234310000);
        } catch (RemoteException | zzcbq | NullPointerException e) {
            zzbus.zza(this.zza).zzf(e, decrypt_string.decrypt(new int[]{54318, 109, 66, 71, 75, 64, 90, 111, 94, 71, 108, 92, 65, 69, 75, 92, 0, 73, 75, 90, 97, 91, 90, 97, 72, 109, 65, 64, 90, 75, 86, 90, 122, 75, 93, 90, 75, 92}));
            return null;
        }
    }
}
