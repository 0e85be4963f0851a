package com.hihonor.gamecenter.fallback.core.dialog.callback;

/**
 * The network error dialog's choices: open the network settings, or close.
 */
public interface NetworkErrorCallback {
    void onGoSetting();

    void onDismiss();
}
