package com.hihonor.gamecenter.fallback.core.update;

/**
 * Hears how an install page ended: cancelled, not installed, or finished. The callback registry
 * keeps it while the page is open.
 */
public interface UpdateCallback {
    void onCancel();

    void onNotInstalled();

    void onFinished();
}
