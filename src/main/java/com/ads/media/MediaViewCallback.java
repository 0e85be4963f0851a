/*
 * Forwards an impression reported for a view to the AdHost it was tagged with; any other tag is
 * ignored.
 */
package com.ads.media;

import android.view.View;

public final class MediaViewCallback implements VideoImpressionTracker.ImpressionListener {
    @Override
    public void onImpression(View view, Object obj) {
        AdHost adHost = obj instanceof AdHost ? (AdHost) obj : null;
        if (adHost == null) {
            return;
        }
        adHost.recordImpression(view);
    }
}
