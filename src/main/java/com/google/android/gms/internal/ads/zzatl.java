package com.google.android.gms.internal.ads;

import android.util.DisplayMetrics;
import android.view.MotionEvent;

/**
 * What one move event tells the collector (zzasf.zzk): how far the finger went across and down
 * in pixels since the event's first sample (zzd, zzg), and the same in density-independent
 * pixels (zze, zzh), which stay null without display metrics.
 */
public final class zzatl {
    public final Long zzd;
    public final Long zze;
    public final Long zzg;
    public final Long zzh;

    public zzatl(MotionEvent event, DisplayMetrics metrics) throws zzasz {
        if (event == null) {
            throw new zzasz();
        }
        float startX = event.getHistorySize() > 0 ? event.getHistoricalX(0) : event.getX();
        float startY = event.getHistorySize() > 0 ? event.getHistoricalY(0) : event.getY();
        float dx = Math.abs(event.getX() - startX);
        float dy = Math.abs(event.getY() - startY);
        this.zzd = Long.valueOf(Math.round(dx));
        this.zzg = Long.valueOf(Math.round(dy));
        if (metrics != null && metrics.density > 0) {
            this.zze = Long.valueOf(Math.round(dx / metrics.density));
            this.zzh = Long.valueOf(Math.round(dy / metrics.density));
        } else {
            this.zze = null;
            this.zzh = null;
        }
    }
}
