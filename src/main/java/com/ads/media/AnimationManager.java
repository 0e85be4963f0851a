/*
 * Builds animators that move a view by its translation or resize it through its layout params.
 * When tracked, each animator gets the one-second duration and is paired with its page item;
 * runAll then starts a given list of them together. Only track sets the duration, so an animator
 * started without it keeps its default.
 */
package com.ads.media;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.common.decrypt_string;

import java.util.ArrayList;
import java.util.List;

/**
 * The animations of a page's items between their start and end bounds: moves and resizes (the
 * width or height property), each tracked with its item until run or cancelled.
 */
public final class AnimationManager {
    public static final long DURATION_MS = 1000L;
    /**
     * This property name makes animate change the width; any other name changes the height.
     */
    public static final String WIDTH = decrypt_string.decrypt(new int[]{22963, 192, 208, 210, 223, 214, 235});
    public final List<TrackedAnimator> trackedAnimators = new ArrayList<>();

    public Animator translateX(View view, float from, float to) {
        return ObjectAnimator.ofFloat(view, View.TRANSLATION_X, from, to);
    }

    public Animator translateY(View view, float from, float to) {
        return ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, from, to);
    }

    /** Resizes the view from one size to another: its width for WIDTH, else its height. */
    public Animator animate(final View view, final String property, float from, float to) {
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.addUpdateListener(a -> {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // A view that has no layout params yet is skipped for that frame, so the animation
            // does not fail.
            if (params == null) {
                return;
            }
            // Each frame rounds the animated float to whole pixels, so 120.5 becomes 121 and 120.4
            // becomes 120, then writes it back through setLayoutParams so the view lays out again.
            int size = Math.round((Float) a.getAnimatedValue());
            if (WIDTH.equals(property)) {
                params.width = size;
            } else {
                params.height = size;
            }
            view.setLayoutParams(params);
        });
        return animator;
    }

    public TrackedAnimator track(Animator animator, BaseItem item) {
        animator.setDuration(DURATION_MS);
        TrackedAnimator tracked = new TrackedAnimator(animator, item);
        trackedAnimators.add(tracked);
        return tracked;
    }

    public void runAll(List<TrackedAnimator> animators) {
        // A null list does nothing; the list passed in need not be trackedAnimators.
        if (animators == null) {
            return;
        }
        for (TrackedAnimator tracked : animators) {
            tracked.animator.start();
        }
    }

    public static final class TrackedAnimator {
        public final Animator animator;
        public final BaseItem item;

        public TrackedAnimator(Animator animator, BaseItem item) {
            this.animator = animator;
            this.item = item;
        }
    }
}
