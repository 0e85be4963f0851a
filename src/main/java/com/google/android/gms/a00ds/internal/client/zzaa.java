package com.google.android.gms.a00ds.internal.client;

import android.app.Activity;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzbcu;
import com.google.android.gms.internal.ads.zzbdc;
import com.google.android.gms.internal.ads.zzbto;
import com.google.android.gms.internal.ads.zzbtp;
import com.google.android.gms.internal.ads.zzbtr;
import com.google.android.gms.internal.ads.zzbts;
import com.google.android.gms.internal.ads.zzbus;
import com.google.android.gms.internal.ads.zzcbq;
import com.google.android.gms.internal.ads.zzcbr;

final class zzaa extends zzax {
    final zzaw zzb;
    final Activity zza;

    /**
     * Both arguments are kept: zzc needs the factory for its local path and its failure handling.
     */
    zzaa(zzaw factory, Activity activity) {
        this.zzb = factory;
        this.zza = activity;
    }

    @Override
    protected final Object zza() {
        // After the zzaw.zzt call this fallback returns null, so callers get no object from it.
        zzaw.zzt(this.zza, decrypt_string.decrypt(new int[]{47439, 46, 43, 16, 32, 57, 42, 61, 35, 46, 54}));
        return null;
    }

    @Override
    public final Object zzb(zzce adManagerCreator2) throws RemoteException {
        // Only the wrapped activity is sent; unlike the sibling creators, no creator or version
        // number goes with it.
        return adManagerCreator2.zzm(ObjectWrapper.wrap(this.zza));
    }

    @Override
    public final Object zzc() throws RemoteException {
        zzbtp result;
        zzbdc.zza(this.zza);
        zzbcu flagAdLoader = zzbdc.zzjX;
        // Flag off: the object comes from the factory's local zzaw.zzn(...) path. Flag on: it is
        // loaded through zzcbr.zzb.
        if (!((Boolean) zzba.zzc().zza(flagAdLoader)).booleanValue()) {
            result = zzaw.zzn(this.zzb).zza(this.zza);
        } else {
            try {
                IObjectWrapper wrap = ObjectWrapper.wrap(this.zza);
                return zzbto.zzI(((zzbts) zzcbr.zzb(this.zza, decrypt_string.decrypt(new int[]{59028, 247, 251, 249, 186, 243, 251, 251, 243, 248, 241, 186, 245, 250, 240, 230, 251, 253, 240, 186, 243, 249, 231, 186, 245, 164, 164, 240, 231, 186, 215, 252, 253, 249, 241, 230, 245, 213, 240, 219, 226, 241, 230, 248, 245, 237, 215, 230, 241, 245, 224, 251, 230, 221, 249, 228, 248}), value -> zzbtr.zzb((android.os.IBinder) value))).zze(wrap));
            } catch (RemoteException | zzcbq | NullPointerException e) {
                zzaw.zzs(this.zzb, zzbus.zza(this.zza.getApplicationContext()));
                zzaw.zzp(this.zzb).zzf(e, decrypt_string.decrypt(new int[]{18294, 53, 26, 31, 19, 24, 2, 55, 6, 31, 52, 4, 25, 29, 19, 4, 88, 21, 4, 19, 23, 2, 19, 55, 18, 57, 0, 19, 4, 26, 23, 15}));
                result = null;
            }
        }
        return result;
    }
}
