package com.hihonor.gamecenter.fallback.core.dialog.callback;

import com.hihonor.gamecenter.fallback.core.dialog.business.base.DialogHandle;

import org.jetbrains.annotations.NotNull;

/**
 * The buttons of a two-button dialog: positive, negative, and cancel (back or outside).
 */
public interface ActionCallback {
    void onPositiveClick(@NotNull DialogHandle dialog);

    void onNegativeClick();

    void onCancel();
}
