/*
 * Set as the skip dialog's positive button. Pressing it calls the controller's performSkip with
 * the flag fixed at construction; the dialog and button index passed in are not used.
 */
package com.torvotro.miterix.sdk.player.controller;

import android.content.DialogInterface;

/**
 * The skip dialog's confirm button: the skip goes ahead.
 */
public class SkipConfirmListener implements DialogInterface.OnClickListener {
    public final AbstractVideoController<?> controller;
    public final boolean isUserSkip;

    public SkipConfirmListener(AbstractVideoController<?> controller, boolean isUserSkip) {
        this.controller = controller;
        this.isUserSkip = isUserSkip;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        controller.performSkip(isUserSkip);
    }
}
