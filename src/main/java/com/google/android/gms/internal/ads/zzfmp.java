/*
 * Reports the device's UI mode type as one of three zzfll constants. zzb must be called with a
 * non-null context to capture the UiModeManager; until then zza returns the fallback constant.
 */
package com.google.android.gms.internal.ads;

import android.app.UiModeManager;
import android.content.Context;

import com.common.decrypt_string;

public final class zzfmp {
    /**
     * Null until zzb receives a non-null context.
     */
    private static UiModeManager zza;

    public static zzfll zza() {
        if (zzfmp.zza != null) {
            // Configuration.UI_MODE_TYPE_NORMAL (1) and UI_MODE_TYPE_TELEVISION (4) get their own
            // constants; all other modes share the fallback.
            switch (zzfmp.zza.getCurrentModeType()) {
                case 1: {
                    return zzfll.zzb;
                }
                case 4: {
                    return zzfll.zza;
                }
                default: {
                    return zzfll.zzc;
                }
            }
        }
        return zzfll.zzc;
    }

    public static void zzb(Context context) {
        if (context != null) {
            // A null context leaves any previously captured manager in place.
            zzfmp.zza = (UiModeManager) context.getSystemService(decrypt_string.decrypt(new int[] {40743, 82, 78, 74, 72, 67, 66}));
        }
    }
}
