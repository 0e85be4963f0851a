/*
 * Handles a message map by updating a zzdlo state object and then passing a result value to a
 * zzbic callback. One entry is parsed as a long into state.zzb and another is stored as a string
 * in state.zza. A third entry is sent through the callback's zzf. A parse failure, a missing
 * callback or a RemoteException is logged and never thrown.
 */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.common.decrypt_string;

import java.util.Map;

public final class zzdln implements zzbkd {

    public final zzdlo zza;
    public final zzbic zzb;

    public zzdln(zzdlo state, zzbic callback) {
        this.zza = state;
        this.zzb = callback;
    }

    @Override
    public final void zza(Object obj, Map map) {
        zzdlo state = this.zza;
        String property = decrypt_string.decrypt(new int[]{51271, 51, 46, 42, 34, 52, 51, 38, 42, 55});
        try {
            // Long.parseLong throws NumberFormatException for a missing (null) or non-numeric
            // entry; state.zzb then keeps its earlier value.
            state.zzb = Long.parseLong((String) map.get(property));
        } catch (NumberFormatException unused) {
            zzcbn.zzg(decrypt_string.decrypt(new int[]{59075, 133, 162, 170, 175, 166, 167, 227, 183, 172, 227, 160, 162, 175, 175, 227, 179, 162, 177, 176, 166, 227, 182, 173, 160, 172, 173, 165, 170, 177, 174, 166, 167, 128, 175, 170, 160, 168, 151, 170, 174, 166, 176, 183, 162, 174, 179, 237}));
        }
        zzbic remoteCallback = this.zzb;
        // This is set even when parsing failed and before the callback check, so the state is
        // updated even when the callback is null.
        state.zza = (String) map.get(decrypt_string.decrypt(new int[]{50992, 89, 84}));
        String result = (String) map.get(decrypt_string.decrypt(new int[]{13415, 6, 20, 20, 2, 19, 56, 14, 3}));
        if (remoteCallback == null) {
            zzcbn.zze(decrypt_string.decrypt(new int[]{47985, 35, 20, 18, 20, 24, 7, 20, 21, 81, 4, 31, 18, 30, 31, 23, 24, 3, 28, 20, 21, 81, 18, 29, 24, 18, 26, 81, 19, 4, 5, 81, 36, 31, 18, 30, 31, 23, 24, 3, 28, 20, 21, 50, 29, 24, 18, 26, 61, 24, 2, 5, 20, 31, 20, 3, 81, 24, 2, 81, 31, 4, 29, 29, 95}));
            return;
        }
        try {
            // A RemoteException from the callback is logged and swallowed, so the state changes
            // above stay in place.
            remoteCallback.zzf(result);
        } catch (RemoteException e) {
            zzcbn.zzl(decrypt_string.decrypt(new int[]{13958, 165, 182, 182, 177, 166, 197, 233, 243, 234, 226, 166, 232, 233, 242, 166, 229, 231, 234, 234, 166, 244, 227, 235, 233, 242, 227, 166, 235, 227, 242, 238, 233, 226, 168}), e);
        }
    }
}
