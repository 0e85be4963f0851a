/*
 * Adapts a zzbxg to the RewardItem interface: getAmount reads zzbxg.zze and getType reads
 * zzbxg.zzf. A null zzbxg or a RemoteException never reaches the caller; a RemoteException is
 * logged through zzcbn.zzk, and the method returns a default.
 */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.a00ds.rewarded.RewardItem;

public final class zzbxt implements RewardItem {
    private final zzbxg zza;

    public zzbxt(zzbxg valueService) {
        this.zza = valueService;
    }

    @Override
    public final int getAmount() {
        zzbxg valueService = this.zza;
        // The result stays 0 when there is no zzbxg or the remote call fails.
        int i = 0;
        if (valueService != null) {
            try {
                i = valueService.zze();
            } catch (RemoteException e) {
                zzcbn.zzk(decrypt_string.decrypt(new int[]{47915, 104, 68, 94, 71, 79, 11, 69, 68, 95, 11, 77, 68, 89, 92, 74, 89, 79, 11, 76, 78, 95, 106, 70, 68, 94, 69, 95, 11, 95, 68, 11, 121, 78, 92, 74, 89, 79, 98, 95, 78, 70}), e);
            }
        }
        return i;
    }

    @Override
    public final String getType() {
        zzbxg valueService = this.zza;
        // The result stays null when there is no zzbxg or the call throws.
        String str = null;
        if (valueService != null) {
            try {
                str = valueService.zzf();
            } catch (RemoteException e) {
                zzcbn.zzk(decrypt_string.decrypt(new int[]{19195, 184, 148, 142, 151, 159, 219, 149, 148, 143, 219, 157, 148, 137, 140, 154, 137, 159, 219, 156, 158, 143, 175, 130, 139, 158, 219, 143, 148, 219, 169, 158, 140, 154, 137, 159, 178, 143, 158, 150}), e);
            }
        }
        return str;
    }
}
