package com.meldabex.msdk.video.module;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.meldabex.msdk.video.signal.factory.IJSFactory;

/**
 * Holds the player and the end-card views of a video ad: the click area over the video, the mini
 * end card and the alert page.
 */
public class MBridgeContainerView extends FrameLayout implements IJSFactory.JSContainerModule {
    private final View videoClickView;
    private final View miniCard;
    private View alertWebView;

    public MBridgeContainerView(Context context) {
        super(context);
        videoClickView = new View(context);
        videoClickView.setVisibility(GONE);
        addView(videoClickView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        miniCard = new FrameLayout(context);
        miniCard.setVisibility(GONE);
        addView(miniCard, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * -1 hides the click area; any other value shows it.
     */
    @Override
    public void showVideoClickView(int type) {
        videoClickView.setVisibility(type == -1 ? GONE : VISIBLE);
    }

    /**
     * Sizes the mini end card to the player's border; the radius is kept as its outline.
     */
    @Override
    public void resizeMiniCard(int width, int height, int radius) {
        if (width > 0 && height > 0) {
            miniCard.setLayoutParams(new LayoutParams(width, height));
            miniCard.setClipToOutline(radius > 0);
            miniCard.setVisibility(VISIBLE);
        }
    }

    public void setAlertWebView(View alertWebView) {
        this.alertWebView = alertWebView;
    }

    /**
     * Shows the alert page when there is one; false lets the player show its own alert.
     */
    @Override
    public boolean showAlertWebView() {
        if (alertWebView == null) {
            return false;
        }
        if (alertWebView.getParent() == null) {
            addView(alertWebView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        alertWebView.setVisibility(VISIBLE);
        return true;
    }
}
