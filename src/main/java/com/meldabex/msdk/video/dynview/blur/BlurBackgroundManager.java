/*
 * Picks the two cached bitmaps that match the first two campaigns' image URLs, blurs both on a
 * background pool and sets the combined drawable as the background of the given view on that
 * view's thread. The map is keyed by the MD5 of each image URL. setBlurBackground records the view
 * in targetView, and the posted work reads it when it runs. A release call in between clears the
 * view, so the blurred result is dropped. Missing, recycled or too few bitmaps end the call
 * without changing the view.
 */
package com.meldabex.msdk.video.dynview.blur;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.common.decrypt_string;
import com.meldabex.msdk.foundation.entity.CampaignEx;
import com.meldabex.msdk.foundation.same.executor.ExecutorPools;
import com.meldabex.msdk.foundation.tools.BitmapBlur;
import com.meldabex.msdk.foundation.tools.Logger2;
import com.meldabex.msdk.foundation.tools.SameMD5;
import com.meldabex.msdk.video.dynview.DynViewConfig;
import com.meldabex.msdk.video.dynview.drawable.BackgroundDrawable;

import java.util.List;
import java.util.Map;

public class BlurBackgroundManager {
    /**
     * Volatile so that a thread skipping the lock in getInstance sees a fully built instance, not
     * a partly set one.
     */
    private static volatile BlurBackgroundManager instance;
    private Bitmap primaryBitmap;
    private Bitmap secondaryBitmap;
    private View targetView;

    private BlurBackgroundManager() {
    }

    /**
     * Double-checked locking: the second null check inside the lock stops two threads that both
     * saw null from each creating an instance.
     */
    public static BlurBackgroundManager getInstance() {
        if (instance == null) {
            synchronized (BlurBackgroundManager.class) {
                if (instance == null) {
                    instance = new BlurBackgroundManager();
                }
            }
        }
        return instance;
    }

    /**
     * The lock only covers handing the work to the pool. The blurring and drawable building run
     * later on a pool thread, outside the lock, so overlapping calls can finish in any order.
     */
    private void blurAndApply(final int direction, final float width, final float height, final Bitmap topBitmap, final Bitmap bottomBitmap) {
        synchronized (this) {
            try {
                final int radius = 10;
                ExecutorPools.getBoundedPool().execute(new Runnable() {
                    @Override // java.lang.Runnable
                    public final void run() {
                        try {
                            final Bitmap blurredTop = BitmapBlur.blur(topBitmap, radius);
                            final Bitmap blurredBottom = BitmapBlur.blur(bottomBitmap, radius);
                            // For example, direction 2 with width 300 and height 600 builds a 600
                            // by 300 drawable. Any other direction keeps 300 by 600.
                            final BackgroundDrawable.Builder builder = BackgroundDrawable.builder();
                            // In direction 2 the larger of the two dimensions is used as the width
                            builder.setDirection(direction).setTopBitmap(blurredTop).setBottomBitmap(blurredBottom).setWidth((direction == 2 && width <= height) ? height : width).setHeight((direction == 2 && width <= height) ? width : height);
                            // The background is set through post because views must be changed on
                            // the thread that owns them. The view is read again at that point, so
                            // it may be a different view set by a later call.
                            if (BlurBackgroundManager.this.targetView != null) {
                                BlurBackgroundManager.this.targetView.post(new Runnable() {
                                    @Override // java.lang.Runnable
                                    public final void run() {
                                        // Checked again because release may have cleared
                                        // targetView between posting and running.
                                        if (BlurBackgroundManager.this.targetView == null || builder.build() == null) {
                                            return;
                                        }
                                        BlurBackgroundManager.this.targetView.setBackground(builder.build());
                                    }
                                });
                            }
                        } catch (Exception e) {
                            // Failures while blurring are only logged, and the view keeps its old
                            // background.
                            Logger2.d(decrypt_string.decrypt(new int[]{14938, 25, 50, 53, 51, 57, 63, 21, 52, 63, 30, 40, 59, 45, 24, 51, 46, 24, 61}), e.getMessage());
                        }
                    }
                });
            } catch (Exception e) {
                // Reached if handing the task to the pool throws, for example when the pool
                // rejects it.
                Logger2.log(decrypt_string.decrypt(new int[]{41508, 103, 76, 75, 77, 71, 65, 107, 74, 65, 96, 86, 69, 83, 102, 77, 80, 102, 67}), e.getMessage());
            }
        }
    }

    /**
     * A bitmap field is nulled only when it is recycled here, so a field holding an already
     * recycled bitmap keeps its reference.
     */
    public final void release() {
        if (this.targetView != null) {
            this.targetView = null;
        }
        Bitmap bitmap = this.primaryBitmap;
        if (bitmap != null && !bitmap.isRecycled()) {
            this.primaryBitmap.recycle();
            this.primaryBitmap = null;
        }
        Bitmap secondBitmap = this.secondaryBitmap;
        if (secondBitmap != null && !secondBitmap.isRecycled()) {
            this.secondaryBitmap.recycle();
            this.secondaryBitmap = null;
        }
    }

    public final void setBlurBackground(Map<String, Bitmap> map, DynViewConfig dynViewConfig, View view) {
        Bitmap firstBitmap;
        Bitmap secondBitmap;
        // Needs at least two bitmaps and two campaigns, because only the first two campaigns are
        // used.
        if (view == null || dynViewConfig == null || map == null || map.size() == 0 || map.size() < 2 || dynViewConfig.getCampaigns() == null || dynViewConfig.getCampaigns().size() < 2) {
            return;
        }
        // The view is stored before any lookup, so it stays referenced even when no bitmaps match.
        this.targetView = view;
        int direction = dynViewConfig.getDirection();
        float width = dynViewConfig.getWidth();
        float height = dynViewConfig.getHeight();
        try {
            List<CampaignEx> campaigns = dynViewConfig.getCampaigns();
            String secondMd5 = decrypt_string.decrypt(new int[]{51143});
            // A null first campaign falls back to the same decoded default that secondMd5 starts
            // with.
            String md5 = campaigns.get(0) != null ? SameMD5.getMD5(campaigns.get(0).getImageUrl()) : secondMd5;
            if (campaigns.get(1) != null) {
                secondMd5 = SameMD5.getMD5(campaigns.get(1).getImageUrl());
            }
            // An empty or absent key yields null, which later skips the blur.
            if (TextUtils.isEmpty(md5) || !map.containsKey(md5)) {
                firstBitmap = null;
            } else {
                firstBitmap = map.get(md5);
            }
            if (TextUtils.isEmpty(secondMd5) || !map.containsKey(secondMd5)) {
                secondBitmap = null;
            } else {
                secondBitmap = map.get(secondMd5);
            }
            // Both bitmaps must exist and be unrecycled. Otherwise nothing is blurred and nothing
            // is logged.
            if (firstBitmap != null && !firstBitmap.isRecycled() && secondBitmap != null && !secondBitmap.isRecycled()) {
                blurAndApply(direction, width, height, firstBitmap, secondBitmap);
            }
        } catch (Exception e) {
            Logger2.d(decrypt_string.decrypt(new int[]{13784, 155, 176, 183, 177, 187, 189, 151, 182, 189, 156, 170, 185, 175, 154, 177, 172, 154, 191}), e.getMessage());
        }
    }
}
