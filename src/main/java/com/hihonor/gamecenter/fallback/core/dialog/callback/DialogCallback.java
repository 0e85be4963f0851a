package com.hihonor.gamecenter.fallback.core.dialog.callback;

/**
 * Hears which button of a message dialog was pressed (0 positive, 1 negative), or its cancel.
 */
public interface DialogCallback {
    void onResult(int which);

    void onCancel();
}
