package com.hihonor.gamecenter.fallback.core.dialog.listener;

/**
 * Hears that a dialog (or the page it opened) is gone.
 */
public interface DismissListener {
    void onDismiss();
}
