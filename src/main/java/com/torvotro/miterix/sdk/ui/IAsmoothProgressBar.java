/*
 * ProgressBar that eases changes to the primary and secondary progress instead of jumping to the
 * new value. Each kind keeps one ValueAnimator, created on first use and reused after that. Each
 * animation frame is pushed to the superclass setter. Both animators are cancelled when the view
 * leaves its window.
 */
package com.torvotro.miterix.sdk.ui;

import static com.common.decrypt_string.decrypt;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.ProgressBar;

import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

public class IAsmoothProgressBar extends ProgressBar {
    /**
     * Static, so every instance shares one accelerate-decelerate interpolator.
     */
    public static final Interpolator INTERPOLATOR = new AccelerateDecelerateInterpolator();
    public ValueAnimator progressAnimator;
    public ValueAnimator secondaryProgressAnimator;

    public IAsmoothProgressBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public IAsmoothProgressBar(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        DetectTouchUtils.viewOnTouch(decrypt(new int[]{3349, 118, 122, 120, 59, 124, 123, 123, 112, 103, 116, 118, 97, 124, 99, 112}), this, motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    /**
     * Cancelling here stops animation frames from updating a view that has been removed from its
     * window.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ValueAnimator valueAnimator = this.progressAnimator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        ValueAnimator valueAnimator2 = this.secondaryProgressAnimator;
        if (valueAnimator2 != null) {
            valueAnimator2.cancel();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * A running animation is cancelled first, and the new one starts from the value currently
     * shown. For example, if the bar shows 40 on its way to 80 and setProgress(50) is called, it
     * animates from 40 to 50.
     */
    @Override
    public synchronized void setProgress(int progress) {
        if (Build.VERSION.SDK_INT >= 11) {
            if (this.progressAnimator != null) {
                this.progressAnimator.cancel();
            }
            if (this.progressAnimator == null) {
                this.progressAnimator = ValueAnimator.ofInt(new int[]{getProgress(), progress});
                this.progressAnimator.setInterpolator(INTERPOLATOR);
                this.progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        // Calls the superclass setter, because calling this override would start a
                        // new animation on every frame.
                        IAsmoothProgressBar.super.setProgress(((Integer) valueAnimator.getAnimatedValue()).intValue());
                    }
                });
            } else {
                // Reuses the existing animator and only replaces its start and end values.
                this.progressAnimator.setIntValues(new int[]{getProgress(), progress});
            }
            this.progressAnimator.start();
        } else {
            // Below API 11 ValueAnimator is not available, so the value is set directly.
            super.setProgress(progress);
        }
    }

    @Override
    public synchronized void setSecondaryProgress(int progress) {
        // Follows the same cancel, reuse and animate steps as setProgress, but for the secondary
        // progress.
        if (Build.VERSION.SDK_INT >= 11) {
            if (this.secondaryProgressAnimator != null) {
                this.secondaryProgressAnimator.cancel();
            }
            if (this.secondaryProgressAnimator == null) {
                this.secondaryProgressAnimator = ValueAnimator.ofInt(new int[]{getSecondaryProgress(), progress});
                this.secondaryProgressAnimator.setInterpolator(INTERPOLATOR);
                this.secondaryProgressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        IAsmoothProgressBar.super.setSecondaryProgress(((Integer) valueAnimator.getAnimatedValue()).intValue());
                    }
                });
            } else {
                this.secondaryProgressAnimator.setIntValues(new int[]{getSecondaryProgress(), progress});
            }
            this.secondaryProgressAnimator.start();
        } else {
            super.setSecondaryProgress(progress);
        }
    }
}
