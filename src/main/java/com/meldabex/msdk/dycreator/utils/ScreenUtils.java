/*
 * Converts pixel values to density-independent units using the metrics of the default display.
 */
package com.meldabex.msdk.dycreator.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.common.decrypt_string;

public final class ScreenUtils
{

    /**
     * 根据手机的分辨率从 px(像素)的单位 转成为 dp
     */
    public static int pxToDp(Context context, float pxValue)
    {
        final float scale = getDisplayMetrics(context).density;
        // Adding 0.5 before the int cast rounds to nearest for positive values: 45 px at density 2
        // gives 22.5 + 0.5 = 23 dp.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 获取屏幕的DisplayMetrics
     */
    public static DisplayMetrics getDisplayMetrics(Context context)
    {
        // Fetches a system service by a fixed name and casts it to WindowManager, so the context
        // must be non-null.
        WindowManager windowManager = (WindowManager) context.getSystemService(decrypt_string.decrypt(new int[]{599, 32, 62, 57, 51, 56, 32}));

        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        return outMetrics;
    }

}
