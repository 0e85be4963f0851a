package com.google.android.gms.internal.ads;

import android.graphics.Rect;
import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * One snapshot of an ad view's state on screen (zzdfy hands it to its zzavq listeners): whether
 * the screen is on (zza), the view's visibility (zzb), the window's rect (zzc), the view's global
 * rect (zzd), its global visible rect (zze) and whether it has one (zzf), its local visible rect
 * (zzg) and whether it has one (zzh), its hit rect (zzi), whether it is shown (zzj), and the
 * rects that cover it (zzk, none known here).
 */
public final class zzavp {
    public final boolean zza;
    public final int zzb;
    public final Rect zzc;
    public final Rect zzd;
    public final Rect zze;
    public final boolean zzf;
    public final Rect zzg;
    public final boolean zzh;
    public final Rect zzi;
    public final boolean zzj;
    public final List zzk;

    zzavp(View view, boolean screenOn) {
        this.zza = screenOn;
        this.zzb = view.getVisibility();
        this.zzc = new Rect();
        view.getWindowVisibleDisplayFrame(this.zzc);
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        this.zzd = new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
        this.zze = new Rect();
        this.zzf = view.getGlobalVisibleRect(this.zze);
        this.zzg = new Rect();
        this.zzh = view.getLocalVisibleRect(this.zzg);
        this.zzi = new Rect();
        view.getHitRect(this.zzi);
        this.zzj = view.isShown();
        this.zzk = Collections.emptyList();
    }
}
