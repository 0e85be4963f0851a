package com.hihonor.gamecenter.fallback.core.dialog.business.base;

/**
 * The dialog a callback was called from, so the callback can close it.
 */
public interface DialogHandle {
    void dismiss();

    /** Closes the dialog because the player went on to another app or page. */
    void dismissFromUserClickToJumpToOtherApp();
}
