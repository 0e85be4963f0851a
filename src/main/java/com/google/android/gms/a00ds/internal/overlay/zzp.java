/*
 * Animator listener that keeps a zzr frame and its inner button disabled while an animation runs,
 * turning both back on when the animation ends or is cancelled.
 */
package com.google.android.gms.a00ds.internal.overlay;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class zzp extends AnimatorListenerAdapter
{
    final zzr zza;

    zzp(zzr overlay)
    {
        super();
        this.zza = overlay;
    }

    /**
     * Both the frame and the button have click listeners, so both must be toggled to block clicks
     * during the animation.
     */
    private final void zza(boolean enabled)
    {
        this.zza.setEnabled(enabled);
        zzr.zza(this.zza).setEnabled(enabled);
    }

    @Override
    public final void onAnimationCancel(Animator animation)
    {
        zzp.this.zza(true);
    }

    @Override
    public final void onAnimationEnd(Animator animation)
    {
        zzp.this.zza(true);
    }

    @Override
    public final void onAnimationStart(Animator animation)
    {
        zzp.this.zza(false);
    }
}
