/*
 * Decides whether a tracked ad view counts as viewable. Its AdHost tag must not skip tracking, and
 * a video player, if present, must be in state 3. The visible share of the view must also reach
 * the given percentage.
 */
package com.ads.media;

import android.graphics.Rect;
import android.view.View;

import com.common.decrypt_string;

import kotlin.jvm.internal.Intrinsics;

public final class VisibilityChecker implements AdTracker.ViewabilityCheck {
    /**
     * Reused and overwritten by each isViewable call.
     */
    public final Rect visibleRect = new Rect();

    @Override
    public boolean shouldTrack(View view, View view2, int threshold) {
        Intrinsics.checkNotNullParameter(view, decrypt_string.decrypt(new int[]{64651, 249, 228, 228, 255, 221, 226, 238, 252}));
        Intrinsics.checkNotNullParameter(view2, decrypt_string.decrypt(new int[]{65029, 100, 97, 83, 108, 96, 114}));
        // Accepts every non-null pair, so no view is filtered out here.
        return true;
    }

    @Override
    public boolean isViewable(View view, View view2, int i, Object obj) {
        if (!(obj instanceof AdHost) || ((AdHost) obj).skipTracking) {
            return false;
        }
        if (view2 instanceof VideoPlayerView) {
            PooledMediaPlayer mediaPlayer = ((VideoPlayerView) view2).getMediaPlayer();
            if (mediaPlayer != null && 3 != mediaPlayer.state) {
                return false;
            }
        }
        if (view2 != null && view2.isShown() && (view == null ? null : view.getParent()) != null && view2.getGlobalVisibleRect(this.visibleRect)) {
            long height = this.visibleRect.height();
            long width = this.visibleRect.width();
            // Areas are computed in long so large views cannot overflow int. A 200x100 view with a
            // 100x100 visible rect gives 1,000,000 against 20,000 times i, so it passes for i up
            // to 50; a zero-size view never passes.
            long viewArea = (long) view.getWidth() * view.getHeight();
            // visible share of the view, in percent, must reach i
            return viewArea > 0 && (height * width) * ((long) 100) >= viewArea * ((long) i);
        }
        return false;
    }
}
