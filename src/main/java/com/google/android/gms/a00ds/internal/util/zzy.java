/*
 * Handles display cutout layout. zzl acts only when flag zzbe is on, zzm() on the zzi() settings
 * object is null, and the activity is not in multi-window mode. It then switches the window to
 * cutout mode 1 and installs a zzx listener on the decor view. On each insets pass, zzm records
 * the cutout's bounding rectangles through zzC while zzm() is still null. It then resets the mode
 * to 2 and lets the view apply the insets normally.
 */
package com.google.android.gms.a00ds.internal.util;

import android.app.Activity;
import android.graphics.Rect;
import android.media.AudioManager;
import android.text.TextUtils;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import com.common.decrypt_string;
import com.google.android.gms.internal.ads.zzbcu;
import com.google.android.gms.internal.ads.zzbdc;

import java.util.Locale;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public class zzy extends zzw {
    /**
     * true selects mode 1 (SHORT_EDGES) and false selects mode 2 (NEVER). setAttributes runs only
     * when the mode actually changes, which avoids a needless window update.
     */
    private static final void zzp(boolean z, Activity activity) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        int i = 2;
        if (true == z) {
            i = 1;
        }
        if (i != attributes.layoutInDisplayCutoutMode) {
            attributes.layoutInDisplayCutoutMode = i;
            window.setAttributes(attributes);
        }
    }

    @Override
    public final int zzk(AudioManager audioManager) {
        // Stream 3 is AudioManager.STREAM_MUSIC.
        return audioManager.getStreamMinVolume(3);
    }

    @Override
    public final void zzl(Activity activity) {
        zzbcu flag = zzbdc.zzbe;
        if ((Boolean) com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(flag) && com.google.android.gms.a00ds.internal.zzt.zzo().zzi().zzm() == null && !activity.isInMultiWindowMode()) {
            zzp(true, activity);
            activity.getWindow().getDecorView().setOnApplyWindowInsetsListener(new zzx(this, activity));
        }
    }

    static final WindowInsets zzm(Activity activity, View view, WindowInsets windowInsets) {
        // Once zzm() returns non-null, later passes skip recording but still reset the cutout
        // mode.
        if (com.google.android.gms.a00ds.internal.zzt.zzo().zzi().zzm() == null) {
            DisplayCutout displayCutout = windowInsets.getDisplayCutout();
            String rects = decrypt_string.decrypt(new int[]{6306});
            if (displayCutout != null) {
                zzg settings = com.google.android.gms.a00ds.internal.zzt.zzo().zzi();
                for (Rect rect : displayCutout.getBoundingRects()) {
                    Locale locale = Locale.US;
                    Object[] coordinates = {rect.left, rect.top, rect.right, rect.bottom};
                    String rectText = String.format(locale, decrypt_string.decrypt(new int[]{24457,172,237,165,172,237,165,172,237,165,172,237}), coordinates);
                    // The separator is added only before the second and later entries, so two
                    // rectangles give first entry, separator, second entry.
                    if (!TextUtils.isEmpty(rects)) {
                        rects = rects.concat(decrypt_string.decrypt(new int[]{54784,124}));
                    }
                    rects = rects.concat(String.valueOf(rectText));
                }
                settings.zzC(rects);
            } else {
                // With no cutout, the unchanged initial string is passed to zzC.
                com.google.android.gms.a00ds.internal.zzt.zzo().zzi().zzC(rects);
            }
        }
        zzp(false, activity);
        return view.onApplyWindowInsets(windowInsets);
    }
}
