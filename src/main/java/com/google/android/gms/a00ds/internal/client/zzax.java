/*
 * Picks a route for creating a client and falls back until one yields a non-null result. A creator
 * is loaded once for the whole class in the static initializer, and subclasses turn it into a
 * client in zzb; zzc is a second route that does not use it, and zza supplies the client returned
 * when the routes tried give null. zzd chooses which route runs first from its flag, a context
 * check, the local and remote versions of a dynamite module and two feature flags.
 */
package com.google.android.gms.a00ds.internal.client;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.internal.ads.zzbdc;
import com.google.android.gms.internal.ads.zzbeq;
import com.google.android.gms.internal.ads.zzbfe;
import com.google.android.gms.internal.ads.zzcbg;
import com.google.android.gms.internal.ads.zzcbn;

/**
 * Obtains a client either through an in-process creator or remotely, falling back to {@link #zza()}.
 */
abstract class zzax {
    /**
     * Shared by every loader instance; it stays null when the class cannot be loaded, is not a
     * binder, or fails during creation, and zze then logs and returns null on each call.
     */
    private static final zzce zza;

    static {
        zzce creator = null;
        try {
            IBinder binder;
            // Loaded through zzaw's class loader and built with its no-argument constructor; any
            // failure here, including a missing class, lands in the catch below.
            Object newInstance = zzaw.class.getClassLoader().loadClass(decrypt_string.decrypt(new int[]{23398, 5, 9, 11, 72, 1, 9, 9, 1, 10, 3, 72, 7, 8, 2, 20, 9, 15, 2, 72, 1, 11, 21, 72, 7, 86, 86, 2, 21, 72, 15, 8, 18, 3, 20, 8, 7, 10, 72, 37, 10, 15, 3, 8, 18, 39, 22, 15})).getDeclaredConstructor().newInstance();
            if (newInstance instanceof IBinder) {
                binder = (IBinder) newInstance;
            } else {
                binder = null;
            }
            if (binder != null) {
                // A binder object in this process returns its own zzce implementation, which is
                // used directly; otherwise calls go through the zzcc wrapper around the binder.
                IInterface queryLocalInterface = binder.queryLocalInterface(decrypt_string.decrypt(new int[]{52969, 138, 134, 132, 199, 142, 134, 134, 142, 133, 140, 199, 136, 135, 141, 155, 134, 128, 141, 199, 142, 132, 154, 199, 136, 217, 217, 141, 154, 199, 128, 135, 157, 140, 155, 135, 136, 133, 199, 138, 133, 128, 140, 135, 157, 199, 160, 170, 133, 128, 140, 135, 157, 168, 153, 128}));
                if (queryLocalInterface instanceof zzce) {
                    creator = (zzce) queryLocalInterface;
                } else {
                    creator = new zzcc(binder);
                }
            } else {
                zzcbn.zzj(decrypt_string.decrypt(new int[]{20830, 29, 50, 55, 59, 48, 42, 31, 46, 55, 126, 61, 50, 63, 45, 45, 126, 55, 45, 126, 48, 49, 42, 126, 63, 48, 126, 55, 48, 45, 42, 63, 48, 61, 59, 126, 49, 56, 126, 23, 28, 55, 48, 58, 59, 44, 112}));
            }
        } catch (Exception e) {
            zzcbn.zzj(decrypt_string.decrypt(new int[]{21977, 159, 184, 176, 181, 188, 189, 249, 173, 182, 249, 176, 183, 170, 173, 184, 183, 173, 176, 184, 173, 188, 249, 154, 181, 176, 188, 183, 173, 152, 169, 176, 249, 186, 181, 184, 170, 170, 247}));
        }
        zza = creator;
    }

    /**
     * Runs the creator route: a RemoteException from zzb is logged and turned into null so the
     * caller moves on to the next route; other exceptions are not caught.
     */
    private Object zze() {
        zzce creator = zza;
        if (creator != null) {
            try {
                return zzb(creator);
            } catch (RemoteException e) {
                zzcbn.zzk(decrypt_string.decrypt(new int[]{45294, 173, 143, 128, 128, 129, 154, 206, 135, 128, 152, 129, 133, 139, 206, 130, 129, 141, 143, 130, 206, 130, 129, 143, 138, 139, 156, 206, 155, 157, 135, 128, 137, 206, 173, 130, 135, 139, 128, 154, 175, 158, 135, 206, 141, 130, 143, 157, 157, 192}), e);
            }
        } else {
            zzcbn.zzj(decrypt_string.decrypt(new int[]{2847, 92, 115, 118, 122, 113, 107, 94, 111, 118, 63, 124, 115, 126, 108, 108, 63, 124, 126, 113, 113, 112, 107, 63, 125, 122, 63, 115, 112, 126, 123, 122, 123, 49}));
        }
        return null;
    }

    protected abstract Object zzb(zzce creator) throws RemoteException;

    protected abstract Object zza();

    /**
     * Same contract as zze for the zzc route: null on RemoteException.
     */
    private Object zzf() {
        try {
            return zzc();
        } catch (RemoteException e) {
            zzcbn.zzk(decrypt_string.decrypt(new int[]{47990, 53, 23, 24, 24, 25, 2, 86, 31, 24, 0, 25, 29, 19, 86, 4, 19, 27, 25, 2, 19, 86, 26, 25, 23, 18, 19, 4, 88}), e);
            return null;
        }
    }

    protected abstract Object zzc() throws RemoteException;

    /**
     * The flag z asks for the creator route first; it is also switched on when the context check
     * against 12451000 fails.
     */
    public final Object zzd(Context context, boolean z) {
        Object remoteClient;
        int i = 0;
        if (!z) {
            zzay.zzb();
            if (!zzcbg.zzs(context, 12451000)) {
                zzcbn.zze(decrypt_string.decrypt(new int[]{9150, 249, 209, 209, 217, 210, 219, 158, 238, 210, 223, 199, 158, 237, 219, 204, 200, 215, 221, 219, 205, 158, 215, 205, 158, 208, 209, 202, 158, 223, 200, 223, 215, 210, 223, 220, 210, 219, 144}));
                z = true;
            }
        }
        String moduleName = decrypt_string.decrypt(new int[]{32974, 173, 161, 163, 224, 169, 161, 161, 169, 162, 171, 224, 175, 160, 170, 188, 161, 167, 170, 224, 169, 163, 189, 224, 175, 254, 254, 170, 189, 224, 170, 183, 160, 175, 163, 167, 186, 171});
        boolean localVersion = true;
        // localVersion starts true and becomes false only when the module's local version is
        // higher than its remote one; for example local 5 and remote 3 give false.
        if (DynamiteModule.getLocalVersion(context, moduleName) > DynamiteModule.getRemoteVersion(context, moduleName)) {
            localVersion = false;
        }
        zzbdc.zza(context);
        // Flags may force either path; when the in-process path is forced (i == 1) there is no remote retry.
        boolean booleanValue = ((Boolean) zzbeq.zza.zze()).booleanValue();
        if (booleanValue) {
            localVersion = false;
        } else if (((Boolean) zzbeq.zzb.zze()).booleanValue()) {
            localVersion = true;
            i = 1;
        } else {
            // With neither flag set, the value is inverted and OR'd with z: local 5 over remote 3
            // gives true and the creator route goes first, while local 3 under remote 5 with z
            // false gives false and the zzc route goes first.
            localVersion = (!localVersion) | z;
        }
        if (localVersion) {
            Object localClient = zze();
            // Only while i is still 0 does a null creator result fall through to zzc; either way a
            // final null ends at zza below.
            if (localClient != null || i != 0) {
                remoteClient = localClient;
            } else {
                remoteClient = zzf();
            }
        } else {
            remoteClient = zzf();
            Object obj = remoteClient;
            if (remoteClient == null) {
                // Sampled reporting of the failed remote load.
                if (zzay.zze().nextInt(((Long) zzbfe.zza.zze()).intValue()) == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString(decrypt_string.decrypt(new int[]{33939, 242, 240, 231, 250, 252, 253}), decrypt_string.decrypt(new int[]{5515, 239, 242, 229, 234, 230, 226, 255, 238, 212, 231, 228, 234, 239}));
                    bundle.putInt(decrypt_string.decrypt(new int[]{29752, 81, 75, 103, 85, 81, 75, 75, 81, 86, 95}), 1);
                    zzay.zzb().zzn(context, zzay.zzc().zza, decrypt_string.decrypt(new int[]{44682, 237, 231, 229, 232, 167, 235, 250, 250, 249}), bundle, true);
                }
            }
            // After the zzc route fails, the creator route is still tried, and zza is the last
            // fallback.
            if (obj == null) {
                obj = zze();
            }
            if (obj == null) {
                return zza();
            }
            return obj;
        }
        if (remoteClient == null) {
            return zza();
        }
        return remoteClient;
    }
}
