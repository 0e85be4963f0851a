/*
 * MBridgeVideoView implements this interface; the int arguments are flags and codes whose meaning
 * comes from that implementation, such as 1 to play and 2 to pause in videoOperate.
 */
package com.meldabex.msdk.video.signal;

/**
 * The video player as the page's scripts drive it: playback, sound, progress, cover and alert
 * views, and the bounds of the video.
 */
public interface JsVideoModule {
    void alertWebViewShowed();

    void setScaleFitXY(int fitXY);

    void dismissAllAlert();

    void progressBarOperate(int status);

    void progressOperate(int currentTime, int maxTime);

    void setMiniEndCardState(boolean status);

    void setVisible(int status);

    void setCover(boolean status);

    void showAlertView();

    void hideAlertView(int diff);

    void showIVRewardAlertView(String content);

    /**
     * In MBridgeVideoView, the first four values place the video, and the radius and the last four
     * are only stored for the getBorderView getters.
     */
    void showVideoLocation(int top, int left, int width, int height, int radius, int borderTop, int borderLeft, int borderWidth, int borderHeight);

    /**
     * In MBridgeVideoView the result is JSON text with current, duration and progress.
     */
    String getCurrentProgress();

    void soundOperate(int mute, int soundValue);

    void soundOperate(int mute, int soundValue, String extra);

    void videoOperate(int operate);

    void closeVideoOperate(int type, int value);

    int getBorderViewTop();

    int getBorderViewLeft();

    int getBorderViewWidth();

    int getBorderViewHeight();

    int getBorderViewRadius();

    boolean isH5Canvas();

    void notifyCloseBtn(int state);
}

