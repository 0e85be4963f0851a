package com.hihonor.gamecenter.fallback.core.dialog.listener;

import com.hihonor.gamecenter.fallback.core.dialog.business.base.DialogHandle;

import org.jetbrains.annotations.NotNull;

/**
 * The choices of a prompt: confirm, cancel, or dismiss without a choice.
 */
public interface ActionCallback {
    void onConfirm(@NotNull DialogHandle dialog);

    void onCancel();

    void onDismiss();
}
