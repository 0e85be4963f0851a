/*
 * The three events MBFeedBackDialog reports: dismissal, privacy click, submit.
 */
package com.meldabex.msdk.widget.dialog;

public interface DialogCallback {
    void onDismiss();

    void onPrivacyClick();

    void onSubmit();
}
