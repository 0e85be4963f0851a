package com.meldabex.msdk.video.dynview.e;

import com.meldabex.msdk.video.dynview.DynViewResult;
import com.meldabex.msdk.video.dynview.c.DynViewStatus;

/**
 * Hears the end-card view that was built, or why none was.
 */
public interface DynViewListener {
    void onViewCreated(DynViewResult result);

    void onViewFailed(DynViewStatus status);
}
