/*
 * Adds multi-window detection on top of zzu. zze returns false unless flag zzeI is on. With flag
 * zzeK on, it defers to Activity.isInMultiWindowMode; otherwise it compares the real display size
 * with the screen size the Configuration reports. A mismatch in either dimension beyond a
 * flag-scaled tolerance counts as multi-window.
 */
package com.google.android.gms.a00ds.internal.util;

import android.app.Activity;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.common.decrypt_string;
import com.google.android.gms.internal.ads.zzbcu;
import com.google.android.gms.internal.ads.zzbdc;
import com.google.android.gms.internal.ads.zzcbg;

public class zzv extends zzu {

    /**
     * Inclusive check: zzf(100, 103, 3) is true and zzf(100, 104, 3) is false.
     */
    static final boolean zzf(int value1, int value2, int tolerance) {
        return Math.abs(value1 - value2) <= tolerance;
    }

    @Override
    public final boolean zze(Activity activity, Configuration configuration) {
        zzbcu flag = zzbdc.zzeI;
        if (!(Boolean) com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(flag)) {
            return false;
        }
        flag = zzbdc.zzeK;
        if ((Boolean) com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(flag)) {
            return activity.isInMultiWindowMode();
        }
        com.google.android.gms.a00ds.internal.client.zzay.zzb();
        int screenHeightPixels = zzcbg.zzx(activity, configuration.screenHeightDp);
        int screenWidthPixels = zzcbg.zzx(activity, configuration.screenWidthDp);
        WindowManager windowManager = (WindowManager) activity.getApplicationContext().getSystemService(decrypt_string.decrypt(new int[]{64764,139,149,146,152,147,139}));
        com.google.android.gms.a00ds.internal.zzt.zzp();
        DisplayMetrics displayMetrics = zzt.zzs(windowManager);
        int heightPixels = displayMetrics.heightPixels;
        int widthPixels = displayMetrics.widthPixels;
        // The height check adds the pixel size of a dimension resource looked up by decrypted name
        // and type. A missing resource yields identifier 0 and adds nothing.
        int identifier = activity.getResources().getIdentifier(decrypt_string.decrypt(new int[]{45912,43,44,57,44,45,43,7,58,57,42,7,48,61,49,63,48,44}), decrypt_string.decrypt(new int[]{44434,246,251,255,247,252}), decrypt_string.decrypt(new int[]{3579,154,149,159,137,148,146,159}));
        int dimensionPixelSize = identifier > 0 ? activity.getResources().getDimensionPixelSize(identifier) : 0;
        // Adds 0.5 before rounding: density 2.0 gives round(2.5) = 3 and density 1.0 gives 2, so
        // whole densities get a factor one above themselves.
        int densityFactor = (int) Math.round(activity.getResources().getDisplayMetrics().density + 0.5);
        flag = zzbdc.zzeG;
        // For example, a flag value of 10 at density 2.0 gives a tolerance of 10 × 3 = 30 pixels.
        int tolerance = ((Integer) com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(flag)).intValue() * densityFactor;
        // True when the real display size differs from the configured screen size beyond the tolerance.
        return !zzf(heightPixels, screenHeightPixels + dimensionPixelSize, tolerance) || !zzf(widthPixels, screenWidthPixels, tolerance);
    }
}
