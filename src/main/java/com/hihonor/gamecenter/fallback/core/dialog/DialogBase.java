package com.hihonor.gamecenter.fallback.core.dialog;

import org.jetbrains.annotations.NotNull;

/**
 * A dialog that a dialog task builds and shows.
 */
public interface DialogBase {
    void show();

    void dismiss();

    boolean isShowing();

    void setDialogTask(@NotNull DialogTask task);
}
