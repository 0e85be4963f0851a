/*
 * Builds a horizontal row of star images from a numeric score, for showing a review rating. The
 * constructors only fix the orientation, and initScore does all the work: it appends one image per
 * whole point, then derives extra images from the tenths still missing up to five. Each image
 * resource is looked up by name at runtime through ResourceUtils, and touches are reported to
 * DetectTouchUtils before normal dispatch.
 */
package com.meldabex.msdk.videocommon.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.common.decrypt_string;
import com.meldabex.msdk.foundation.tools.ResourceUtils;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

// 用来展示评论星级
public class StarLevelView extends LinearLayout {

    /**
     * Each constructor sets horizontal orientation after the parent constructor runs, so the
     * images added later always line up left to right, whatever the attributes say.
     */
    public StarLevelView(Context context) {
        super(context);
        this.setOrientation(LinearLayout.HORIZONTAL);
    }

    public StarLevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setOrientation(LinearLayout.HORIZONTAL);
    }

    public StarLevelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.setOrientation(LinearLayout.HORIZONTAL);
    }

    /**
     * Reports the touch to DetectTouchUtils with a tag string from decrypt_string.decrypt and this
     * view, then dispatches as usual so children and listeners still receive the event.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        DetectTouchUtils.viewOnTouch(decrypt_string.decrypt(new int[]{40009,42,38,36,103,36,32,39,61,44,46,59,40,37,103,36,58,45,34}), this, event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * Only appends images and never removes existing ones, so calling it twice adds a second set
     * of stars. A score above 5 gives a negative remainder, so the method stops after the
     * whole-point images.
     */
    public void initScore(double score) {
        // The cast truncates toward zero: 3.5 gives three whole-point images.
        int num = (int) score;
        for (int i = 0; i < num; i++) {
            ImageView iv = new ImageView(getContext());
            iv.setImageResource(ResourceUtils.getResourceId(getContext(), decrypt_string.decrypt(new int[]{31890,255,240,224,251,246,245,247,205,228,251,246,247,253,205,241,253,255,255,253,252,205,244,231,254,254,205,225,230,243,224}), decrypt_string.decrypt(new int[]{58023,195,213,198,208,198,197,203,194})));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // Only images after the first get 5-pixel side margins, so the row starts flush with
            // its left edge.
            if (i != 0) {
                params.setMargins(5, 0, 5, 0);
            }
            this.addView(iv, params);
        }
        // Tenths still missing up to five: score 3.5 gives 15, score 4.7 gives 3, and exactly 5
        // gives 0.
        num = (int) (50.0 - score * 10.0);

        // Zero or a negative value means the row is already full or over, so nothing more is
        // added.
        if (num <= 0) {
            return;
        } else if (num > 1 && num < 10) {
            if (num > 0 && num < 5) {
                ImageView part1Iv = new ImageView(getContext());
                part1Iv.setImageResource(ResourceUtils.getResourceId(getContext(), decrypt_string.decrypt(new int[]{31890,255,240,224,251,246,245,247,205,228,251,246,247,253,205,241,253,255,255,253,252,205,244,231,254,254,205,225,230,243,224}), decrypt_string.decrypt(new int[]{58023,195,213,198,208,198,197,203,194})));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                params.setMargins(5, 0, 5, 0);
                this.addView(part1Iv, params);
            } else {
                ImageView part1Iv = new ImageView(getContext());
                part1Iv.setImageResource(ResourceUtils.getResourceId(getContext(), decrypt_string.decrypt(new int[]{31890,255,240,224,251,246,245,247,205,228,251,246,247,253,205,241,253,255,255,253,252,205,244,231,254,254,205,225,230,243,224}), decrypt_string.decrypt(new int[]{58023,195,213,198,208,198,197,203,194})));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                params.setMargins(5, 0, 5, 0);
                this.addView(part1Iv, params);
            }

        }
        // Tens of the remainder: 15 gives 1 and 30 gives 3, while anything under 10 gives 0 and
        // skips the rest of the method.
        int part2Num = (int) (num / 10);
        if (part2Num >= 1) {
            // For num 10 to 49 this equals the units digit: 25 % 20 is 5, and 30 % 30 is 0.
            int b = num % (part2Num * 10);
            // Units 1 to 4 add one image of a second resource, the same one the loop below uses.
            if (b > 0 && b < 5) {
                ImageView part2Iv = new ImageView(getContext());
                part2Iv.setImageResource(ResourceUtils.getResourceId(getContext(), decrypt_string.decrypt(new int[]{29200,125,114,98,121,116,119,117,79,102,121,116,117,127,79,115,127,125,125,127,126,79,118,101,124,124,79,103,120,121,124,117,79,99,100,113,98}), decrypt_string.decrypt(new int[]{58023,195,213,198,208,198,197,203,194})));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                params.setMargins(5, 0, 5, 0);
                this.addView(part2Iv, params);
            } else if (b >= 5 && b <= 9) {
                ImageView part2Iv = new ImageView(getContext());
                part2Iv.setImageResource(ResourceUtils.getResourceId(getContext(), decrypt_string.decrypt(new int[]{10086,11,4,20,15,2,1,3,57,16,15,2,3,9,57,5,9,11,11,9,8,57,14,7,10,0,57,21,18,7,20}), decrypt_string.decrypt(new int[]{58023,195,213,198,208,198,197,203,194})));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                params.setMargins(5, 0, 5, 0);
                this.addView(part2Iv, params);
            }
            // Adds one second-resource image per ten: score 2.5 ends with two whole-point images,
            // one third-resource image and two second-resource images, five in all.
            for (int i = 0; i < part2Num; i++) {
                ImageView part2Iv = new ImageView(getContext());
                part2Iv.setImageResource(ResourceUtils.getResourceId(getContext(), decrypt_string.decrypt(new int[]{29200,125,114,98,121,116,119,117,79,102,121,116,117,127,79,115,127,125,125,127,126,79,118,101,124,124,79,103,120,121,124,117,79,99,100,113,98}), decrypt_string.decrypt(new int[]{58023,195,213,198,208,198,197,203,194})));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                params.setMargins(5, 0, 5, 0);
                this.addView(part2Iv, params);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
