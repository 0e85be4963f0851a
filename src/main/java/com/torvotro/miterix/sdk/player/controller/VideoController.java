package com.torvotro.miterix.sdk.player.controller;

import com.torvotro.miterix.sdk.flow.vast.EndCardFlow;
import com.miterix.sdk.util.FloatPoint;

/**
 * A controller between one video player and one player view, as its host drives it.
 */
public interface VideoController<ListenerT extends ControllerListener> {

    /**
     * The host of an inline video, which can also take the video full screen.
     */
    interface Listener extends ControllerListener {
        void onFullscreenStart();
    }

    void setListener(ListenerT listener);

    void setVisible(boolean visible);

    void setVisible2(boolean visible);

    void onReady();

    /**
     * The player's media is prepared (or was already when the controller came): bring the view up
     * to it.
     */
    default void onVideoPrepared(boolean prepared) {
        if (prepared && this instanceof PlaybackModel.StateCallback)
            ((PlaybackModel.StateCallback) this).onPlayerReady(false);
    }

    void pauseVideo();

    void requestSkip(boolean isUserSkip);

    boolean canSkip();

    boolean isSkippable();

    void hideAfterDelay(int delayMs);

    void onAdClicked(FloatPoint point);

    void onClose();

    void onClosed();

    void onReplay();

    void invalidateViews();

    EndCardFlow getVastResponse();

    /**
     * Captures the current frame into the view's still frame (its visibility stays as it is).
     */
    default void refreshLastFrame() {
        if (this instanceof AbstractVideoController) {
            AbstractVideoController<?> controller = (AbstractVideoController<?>) this;
            if (controller.lastFrame != null)
                controller.captureFrame(false, new HideFrameCallback(controller));
        }
    }

    void destroy();
}
