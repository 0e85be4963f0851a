/*
 * Runnable that sets up measurement for the stored string and hands it to a remote creator. run
 * first gives the context to zzbdc.zza. It then builds a Bundle from two flag values, adding two
 * string entries only when the second flag is on, and creates an AppMeasurementSdk with that
 * bundle. Finally it loads a creator through zzcbr and passes it the wrapped context and a zzbph
 * around the sdk. Load and remote-call failures are logged, not thrown.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.a00ds.internal.client.zzba;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.measurement.api.AppMeasurementSdk;

public final class zzbpj implements Runnable {
    public final zzbpk zza;
    public final Context zzb;
    public final String zzc;

    public zzbpj(zzbpk bridge, Context context, String origin) {
        this.zza = bridge;
        this.zzb = context;
        this.zzc = origin;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Context context = this.zzb;
        // zzbdc.zza receives the context before any zzbdc flag is read below.
        zzbdc.zza(context);
        Bundle bundle = new Bundle();

        zzbcu flag = zzbdc.zzah;
        // The cast unboxes the flag value and assumes the flag holds a Boolean.
        boolean z = (Boolean) zzba.zzc().zza(flag);

        String key1 = decrypt_string.decrypt(new int[]{
                25369, 116, 124, 120, 106, 108, 107, 124, 116, 124, 119, 109, 92, 119, 120, 123, 117, 124, 125
        });

        bundle.putBoolean(key1, z);

        zzbcu extrasFlag = zzbdc.zzao;
        boolean extrasEnabled = (Boolean) zzba.zzc().zza(extrasFlag);
        if (extrasEnabled) {
            String key2 = decrypt_string.decrypt(new int[]{
                    58585, 184, 189, 134, 170, 173, 182, 171, 184, 190, 188
            });
            String value = decrypt_string.decrypt(new int[]{
                    19437, 137, 136, 131, 132, 136, 137
            });
            bundle.putString(key2, value);
            String key3 = decrypt_string.decrypt(new int[]{
                    36456, 9, 6, 9, 4, 17, 28, 1, 11, 27, 55, 27, 28, 7, 26, 9, 15, 13
            });
            // The same decoded value is stored under both keys.
            bundle.putString(key3, value);
        }

        String decrypt1 = decrypt_string.decrypt(new int[]{
                46964, 50, 53, 89, 53, 16, 7
        });
        String decrypt2 = decrypt_string.decrypt(new int[]{
                9225, 104, 100
        });
        // this.zzc and the bundle built above go to getInstance along with two fixed strings.
        AppMeasurementSdk sdk = AppMeasurementSdk.getInstance(context, decrypt1, decrypt2, this.zzc, bundle);
        String decrypt3 = decrypt_string.decrypt(new int[]{
                15415, 84, 88, 90, 25, 80, 88, 88, 80, 91, 82, 25, 86, 89, 83, 69, 88, 94, 83, 25, 80, 90, 68, 25,
                86, 7, 7, 83, 68, 25, 90, 82, 86, 68, 66, 69, 82, 90, 82, 89, 67, 25,
                115, 78, 89, 86, 90, 94, 67, 82, 122, 82, 86, 68, 66, 69, 82, 90, 82, 89, 67, 122, 86, 89, 86, 80, 82, 69
        });
        try {
            // The loaded object is cast to IBinder and converted by zzcio.zzb, and the result is
            // cast to zzcip.
            zzcip creator = (zzcip) zzcbr.zzb(context, decrypt3, value -> zzcio.zzb((android.os.IBinder) value));
            creator.zze(ObjectWrapper.wrap(context), new zzbph(sdk));
        } catch (zzcbq | NullPointerException | RemoteException e) {
            String msg = decrypt_string.decrypt(new int[]{
                    63921, 146, 129, 129, 134, 145, 242, 222, 196, 221, 213, 145, 223, 222, 197, 145,
                    210, 208, 221, 221, 145, 195, 212, 220, 222, 197, 212, 145, 220, 212, 197, 217,
                    222, 213, 159
            });
            zzcbn.zzl(msg, e);
        }
    }
}
