/*
 * Builds and runs view animations. Three factory methods return unstarted, endlessly repeating
 * keyframe animators, and the caller must start and cancel them. The other methods start right
 * away: they grow a view through its layout params, move its bottom padding, toggle its width
 * together with its scale, fade it in, or fade it out and then empty it. The private keyframe
 * builders make PropertyValuesHolders with 11 keyframes spaced every tenth of the run, and the
 * factories combine them. No state is kept between calls, so each method acts only on the view
 * passed in.
 */
package com.meldabex.msdk.video.dynview.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.util.Property;
import android.view.View;
import android.view.ViewGroup;

import com.meldabex.msdk.foundation.tools.CampaignUtils;

public final class DynamicViewAnimator {
    /**
     * Swings the property between -2*baseValue and +2*baseValue, starting and ending at 0 so each
     * repeat joins smoothly. The first two keyframes both sit at the negative peak, which holds it
     * for one tenth of the run. With baseValue 5 the value moves between -10 and 10.
     */
    private PropertyValuesHolder shakeHolder(Property<View, Float> property, float baseValue) {
        Keyframe[] keyframes = new Keyframe[11];
        keyframes[0] = Keyframe.ofFloat(0.0f, 0.0f);
        keyframes[1] = Keyframe.ofFloat(0.1f, -2.0f * baseValue);
        keyframes[2] = Keyframe.ofFloat(0.2f, -2.0f * baseValue);
        keyframes[3] = Keyframe.ofFloat(0.3f, 2.0f * baseValue);
        keyframes[4] = Keyframe.ofFloat(0.4f, -2.0f * baseValue);
        keyframes[5] = Keyframe.ofFloat(0.5f, 2.0f * baseValue);
        keyframes[6] = Keyframe.ofFloat(0.6f, -2.0f * baseValue);
        keyframes[7] = Keyframe.ofFloat(0.7f, 2.0f * baseValue);
        keyframes[8] = Keyframe.ofFloat(0.8f, -2.0f * baseValue);
        keyframes[9] = Keyframe.ofFloat(0.9f, 2.0f * baseValue);
        keyframes[10] = Keyframe.ofFloat(1f, 0.0f);
        return PropertyValuesHolder.ofKeyframe(property, keyframes);
    }

    /**
     * The offsets are added to baseValue as fixed amounts and are not scaled by it. With baseValue
     * 1 the scale dips to 0.6, overshoots to 1.3 three times and settles back at 1 by the end.
     */
    private PropertyValuesHolder elasticHolder(Property<View, Float> property, float baseValue) {
        Keyframe[] keyframes = new Keyframe[11];
        keyframes[0] = Keyframe.ofFloat(0.0f, baseValue);
        keyframes[1] = Keyframe.ofFloat(0.1f, baseValue - 0.4f);
        keyframes[2] = Keyframe.ofFloat(0.2f, baseValue - 0.2f);
        keyframes[3] = Keyframe.ofFloat(0.3f, baseValue + 0.3f);
        keyframes[4] = Keyframe.ofFloat(0.4f, baseValue - 0.2f);
        keyframes[5] = Keyframe.ofFloat(0.5f, baseValue + 0.3f);
        keyframes[6] = Keyframe.ofFloat(0.6f, baseValue - 0.1f);
        keyframes[7] = Keyframe.ofFloat(0.7f, baseValue + 0.3f);
        keyframes[8] = Keyframe.ofFloat(0.8f, baseValue);
        keyframes[9] = Keyframe.ofFloat(0.9f, baseValue + 0.1f);
        keyframes[10] = Keyframe.ofFloat(1.0f, baseValue);
        return PropertyValuesHolder.ofKeyframe(property, keyframes);
    }

    /**
     * With baseValue 1 and a 2000 ms run, the scale drops to 0.6 by 200 ms and holds until 400 ms.
     * It returns to 1 at 600 ms and stays there for the last 1400 ms, so each cycle gives one
     * quick beat and then a pause.
     */
    private PropertyValuesHolder pulseHolder(Property<View, Float> property, float baseValue) {
        Keyframe[] keyframes = new Keyframe[11];
        keyframes[0] = Keyframe.ofFloat(0.0f, baseValue);
        keyframes[1] = Keyframe.ofFloat(0.1f, baseValue - 0.4f);
        keyframes[2] = Keyframe.ofFloat(0.2f, baseValue - 0.4f);
        keyframes[3] = Keyframe.ofFloat(0.3f, baseValue);
        keyframes[4] = Keyframe.ofFloat(0.4f, baseValue);
        keyframes[5] = Keyframe.ofFloat(0.5f, baseValue);
        keyframes[6] = Keyframe.ofFloat(0.6f, baseValue);
        keyframes[7] = Keyframe.ofFloat(0.7f, baseValue);
        keyframes[8] = Keyframe.ofFloat(0.8f, baseValue);
        keyframes[9] = Keyframe.ofFloat(0.9f, baseValue);
        keyframes[10] = Keyframe.ofFloat(1.0f, baseValue);
        return PropertyValuesHolder.ofKeyframe(property, keyframes);
    }

    /**
     * Uses the elastic scale on both axes plus a ±10 degree tilt around the X axis (shake with
     * base 5), all over 2 s. A repeat count of -1 is ValueAnimator.INFINITE, so the animator runs
     * until it is cancelled.
     */
    public final ObjectAnimator createPulseAnimator(final View target) {
        final PropertyValuesHolder wobbleX = elasticHolder(View.SCALE_X, 1f);
        final PropertyValuesHolder wobbleY = elasticHolder(View.SCALE_Y, 1f);
        ObjectAnimator scaleAnim =
                ObjectAnimator.ofPropertyValuesHolder(target, wobbleX, wobbleY, shakeHolder(View.ROTATION_X, 5.0f)).setDuration(2000L);
        scaleAnim.setRepeatCount(-1);
        return scaleAnim;
    }

    /**
     * Uses the pulse keyframes on both scale axes, so the view beats once every 2 s until the
     * animator is cancelled.
     */
    public final ObjectAnimator createWobbleAnimator(final View target) {
        final PropertyValuesHolder pulseX = pulseHolder(View.SCALE_X, 1f);
        final PropertyValuesHolder pulseY = pulseHolder(View.SCALE_Y, 1f);
        ObjectAnimator scaleAnim =
                ObjectAnimator.ofPropertyValuesHolder(target, pulseX, pulseY).setDuration(2000L);
        scaleAnim.setRepeatCount(-1);
        return scaleAnim;
    }

    /**
     * Rocks the view in plane by ±4 degrees (shake with base 2) every 900 ms, forever.
     */
    public final ObjectAnimator createSpinAnimator(final View target) {
        final PropertyValuesHolder spin = shakeHolder(View.ROTATION, 2.0f);
        ObjectAnimator rotationAnim =
                ObjectAnimator.ofPropertyValuesHolder(target, spin).setDuration(900L);
        rotationAnim.setRepeatCount(-1);
        return rotationAnim;
    }

    /**
     * Width and height animate as two separate animators, and the AnimatorSet gives both the same
     * duration. The listeners write straight into the view's current layout params, so the view
     * must already have them.
     */
    public final void animateSize(final View target, int startW, int endW, int startH, int endH, long duration) {
        ValueAnimator widthAnim = ValueAnimator.ofInt(startW, endW);
        widthAnim.addUpdateListener(
                new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public final void onAnimationUpdate(ValueAnimator anim) {
                        if (target != null) {
                            target.getLayoutParams().width = (Integer) anim.getAnimatedValue();
                            target.requestLayout();
                        }
                    }
                }
        );

        ValueAnimator heightAnim = ValueAnimator.ofInt(startH, endH);
        heightAnim.addUpdateListener(
                new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public final void onAnimationUpdate(ValueAnimator anim) {
                        if (target != null) {
                            target.getLayoutParams().height = (Integer) anim.getAnimatedValue();
                            target.requestLayout();
                            // Only the height listener reveals the view, so a hidden view becomes
                            // visible on the first frame as it starts to grow.
                            if (target.getVisibility() != View.VISIBLE) {
                                target.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
        );

        AnimatorSet set = new AnimatorSet();
        set.playTogether(widthAnim, heightAnim);
        set.setDuration(duration);
        set.start();
    }

    /**
     * Each frame also forces left, top and right padding to 0, replacing any padding the view had
     * on those sides.
     */
    public final void animatePadding(final View target, int startBottom, int endBottom, long duration) {
        ValueAnimator paddingAnim = ValueAnimator.ofInt(startBottom, endBottom).setDuration(duration);

        paddingAnim.addUpdateListener(
                new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public final void onAnimationUpdate(ValueAnimator anim) {
                        if (target != null) {
                            target.setPadding(0, 0, 0, (Integer) anim.getAnimatedValue());
                            target.requestLayout();
                        }
                    }
                }
        );
        paddingAnim.start();
    }

    /**
     * A width of 0 counts as collapsed and expands to the screen width. Any other width collapses
     * to 0, always starting from the screen width and not from the current width.
     */
    public final void toggleWidth(final View target, long duration) {
        if (target == null) {
            return;
        }

        int maxWidth = (int)(float)com.meldabex.msdk.foundation.tools.ContextUtils.getScreenWidth(target.getContext().getApplicationContext());

        ValueAnimator widthAnim;
        int currentWidth = target.getLayoutParams().width;

        // A zero width means collapsed: expand it, otherwise collapse it
        if (currentWidth == 0) {
            widthAnim = ValueAnimator.ofInt(0, maxWidth);
        } else {
            widthAnim = ValueAnimator.ofInt(maxWidth, 0);
        }

        widthAnim.setDuration(duration);
        widthAnim.addUpdateListener(
                new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public final void onAnimationUpdate(ValueAnimator animation) {
                        ViewGroup.LayoutParams params = target.getLayoutParams();
                        params.width = (Integer) animation.getAnimatedValue();
                        // Reassigning the params through setLayoutParams makes the view lay out
                        // again with the new width.
                        target.setLayoutParams(params);
                    }
                }
        );

        ValueAnimator scaleAnim;
        // This is read before the set starts, so it sees the same width as the check above and the
        // scale runs the same way as the width: 0 to 1 when expanding, 1 to 0 when collapsing.
        float currentWidth2 = target.getLayoutParams().width;

        if (currentWidth2 == 0) {
            scaleAnim = ValueAnimator.ofFloat(0.0f, 1.0f);
        } else {
            scaleAnim = ValueAnimator.ofFloat(1.0f, 0.0f);
        }

        scaleAnim.setDuration(duration);
        scaleAnim.addUpdateListener(
                new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public final void onAnimationUpdate(ValueAnimator animation) {
                        target.setScaleX((Float) animation.getAnimatedValue());
                        target.setScaleY((Float) animation.getAnimatedValue());
                    }
                }
        );

        // The set has no duration of its own, so each child keeps the duration given to it above.
        AnimatorSet set = new AnimatorSet();
        set.playTogether(widthAnim, scaleAnim);
        set.start();
    }

    /**
     * Alpha is reset to 0 first, so the fade always starts from transparent even after
     * fadeOutAndClear left the view at 0. The ViewPropertyAnimator starts by itself on the next
     * frame without a start call.
     */
    public final void fadeIn(final View target, long duration) {
        if (target != null) {
            target.setVisibility(View.VISIBLE);
            target.setAlpha(0.0f);
            target.animate().alpha(1.0f).setDuration(duration);
        }
    }

    /**
     * The view's children are removed on cancel as well as on end, so the container is emptied
     * even if the fade is interrupted. The view itself stays attached at alpha 0.
     */
    public final void fadeOutAndClear(final View target, long duration) {
        if (target != null) {
            target.setAlpha(1.0f);
            target.animate()
                    .alpha(0.0f)
                    .setDuration(duration)
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public final void onAnimationCancel(Animator animation) {
                            if (target != null && target instanceof ViewGroup) {
                                ((ViewGroup) target).removeAllViews();
                            }
                        }

                        @Override
                        public final void onAnimationEnd(Animator animation) {
                            if (target != null && target instanceof ViewGroup) {
                                ((ViewGroup) target).removeAllViews();
                            }
                        }

                        @Override
                        public final void onAnimationStart(Animator animation) {
                        }

                        @Override
                        public final void onAnimationRepeat(Animator animation) {
                        }
                    });
        }
    }
}
