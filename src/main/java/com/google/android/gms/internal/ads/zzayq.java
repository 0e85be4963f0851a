/*
 * Runs on the holder's executor, started by zzayv's context constructor. When the enabled flag is
 * set, it loads a remote object by a decoded module name through zzcbr.zzb, stores it in the
 * holder, and initializes it with the wrapped context and a decoded string. Only then does it mark
 * the holder ready. A load failure, RemoteException or NullPointerException is logged and leaves
 * zzb false, so zzayu sends are skipped.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class zzayq implements Runnable {
    public final zzayv zza;
    public final Context zzb;

    public zzayq(zzayv holder, Context ctx) {
        this.zza = holder;
        this.zzb = ctx;
    }

    @Override
    public final void run() {
        zzbcu enabledFlag = zzbdc.zzeN;
        boolean enabled = (Boolean) com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(enabledFlag);

        zzayv holder = this.zza;
        Context context = this.zzb;

        if (enabled) {
            try {
                String moduleName = decrypt_string.decrypt(new int[]{
                        12481, 162, 174, 172, 239, 166, 174, 174, 166, 173, 164, 239,
                        160, 175, 165, 179, 174, 168, 165, 239, 166, 172, 178, 239,
                        160, 241, 241, 165, 178, 239, 162, 173, 164, 160, 179, 162, 180,
                        181, 239, 133, 184, 175, 160, 172, 168, 181, 164, 130, 173,
                        164, 160, 179, 162, 180, 181, 141, 174, 166, 166, 164, 179
                });

                // The lambda casts the loaded value to IBinder and turns it into the zzavl
                // interface through zzavk.zzb.
                holder.zza = (zzavl) zzcbr.zzb(
                        context, moduleName, value -> zzavk.zzb((android.os.IBinder) value));

                IObjectWrapper ctxWrapper = ObjectWrapper.wrap(context);

                String token = decrypt_string.decrypt(new int[]{
                        10331, 28, 22, 26, 4, 8, 31, 16
                });

                holder.zza.zze(ctxWrapper, token);

                // Set last, only after both calls above succeed; zzayu checks this flag before it
                // uses zza.
                holder.zzb = true;

            } catch (zzcbq | RemoteException | NullPointerException e) {
                String log = decrypt_string.decrypt(new int[]{
                        40324, 199, 229, 234, 234, 235, 240, 164, 224, 253, 234, 229,
                        233, 237, 240, 225, 164, 232, 235, 229, 224, 164, 231, 232,
                        225, 229, 246, 231, 241, 240
                });
                zzcbn.zze(log);
            }
        }
    }
}
