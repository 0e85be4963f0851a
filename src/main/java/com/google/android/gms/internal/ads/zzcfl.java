/*
 * A loader that never downloads: zzt reports the URL to its target when possible, reports a
 * failure through zzg, and returns false.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

public final class zzcfl extends zzcfh {
    public zzcfl(zzcdw eventSender) {
        super(eventSender);
    }

    /**
     * No transfer is ever started, so there is nothing to stop.
     */
    @Override
    public final void zzf() {
    }

    @Override
    public final boolean zzt(String str) {
        String zze = zzcbg.zze(str);
        zzcdw eventSender = (zzcdw) zzc.get();
        // The target reference may have been cleared, and zzcbg.zze may return null; the report to
        // the target is skipped in either case.
        if (eventSender != null && zze != null) {
            eventSender.zzt(zze, this);
        }
        zzcbn.zzj(decrypt_string.decrypt(new int[]{1481, 159, 160, 173, 172, 166, 154, 189, 187, 172, 168, 164, 135, 166, 166, 185, 138, 168, 170, 161, 172, 233, 160, 186, 233, 173, 166, 160, 167, 174, 233, 167, 166, 189, 161, 160, 167, 174, 231}));
        zzg(str, zze, decrypt_string.decrypt(new int[]{40877, 195, 194, 194, 221}), decrypt_string.decrypt(new int[]{58738, 60, 29, 29, 2, 82, 17, 19, 17, 26, 23, 82, 27, 1, 82, 19, 82, 28, 29, 29, 2, 92}));
        return false;
    }
}
