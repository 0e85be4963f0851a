package com.torvotro.miterix.sdk.player.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Ends a player view's overlay hide: the overlay is gone, its look restored for next time, and the
 * controller told.
 */
public class AnimationEndListener extends AnimatorListenerAdapter {
    public final PlayerView view;

    public AnimationEndListener(PlayerView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.hideAnimator = null;
        if (view.overlayGroup != null) {
            view.overlayGroup.setVisibility(View.GONE);
            view.overlayGroup.setAlpha(1f);
        }
        if (view.listener != null)
            view.listener.onLayoutHidden();
    }
}
