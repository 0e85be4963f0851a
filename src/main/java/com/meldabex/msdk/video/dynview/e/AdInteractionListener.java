package com.meldabex.msdk.video.dynview.e;

import android.view.View;

import com.meldabex.msdk.video.dynview.c.DynViewStatus;

import java.util.List;

/**
 * Hears when a built view is bound and ready, with the views in it that take clicks.
 */
public interface AdInteractionListener {
    void onViewReady(View view, List<View> clickViews);

    void onError(DynViewStatus status);
}
