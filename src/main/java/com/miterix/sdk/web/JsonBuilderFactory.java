package com.miterix.sdk.web;

/**
 * The page side of an ad's web view: hears its client and its taps. A tap waits for the page to
 * confirm it (pendingTap) or for its confirmation delay (confirmationRunnable).
 */
public abstract class JsonBuilderFactory implements WebViewEventListener, TapTouchListener.TapCallback {

    /**
     * Told when the web view's renderer is gone.
     */
    public interface RenderListener {
        void onRenderGone();
    }

    /**
     * A tap the page has asked about.
     */
    public interface PendingTap {
        void confirm();
    }

    public RenderListener mraid;
    public PendingTap pendingTap;
    public Runnable pendingTapTimeout;
    public Runnable confirmationRunnable;
    public boolean tapStarted = false;

    public void resetTapState() {
        tapStarted = false;
    }

    public abstract void onRenderProcessGone(boolean destroyed);
}
