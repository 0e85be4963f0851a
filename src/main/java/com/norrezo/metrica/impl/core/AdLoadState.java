package com.norrezo.metrica.impl.core;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.norrezo.metrica.ReportSource;

/**
 * Reads the screen of the display a context shows on, as RequestConfig2 (dpi, height, width,
 * density), the order ClientInfo's screen getters read it in.
 */
public class AdLoadState {

    /**
     * Null when the context has no display to read.
     */
    public RequestConfig2 a(Context context) {
        try {
            Display display;
            if (context instanceof Activity) {
                display = ((Activity) context).getWindowManager().getDefaultDisplay();
            } else {
                WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                display = windowManager == null ? null : windowManager.getDefaultDisplay();
            }
            if (display == null) {
                return null;
            }
            DisplayMetrics metrics = new DisplayMetrics();
            display.getRealMetrics(metrics);
            return new RequestConfig2(metrics.densityDpi, metrics.heightPixels, metrics.widthPixels, metrics.density,
                    ReportSource.APP);
        } catch (Throwable ignored) {
            return null;
        }
    }
}
