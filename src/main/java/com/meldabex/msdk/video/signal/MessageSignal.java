package com.meldabex.msdk.video.signal;

/**
 * The message channel of a video page: its name, its log lines and its close button.
 */
public interface MessageSignal {
    String getSignalName();

    void logInfo(String message);

    void logWarning(String message);

    void logError(String message);

    void notifyCloseBtn(int state);

    void toggleCloseBtn(int state);
}

