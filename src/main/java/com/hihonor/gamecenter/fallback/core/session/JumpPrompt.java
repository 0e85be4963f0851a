/*
 * Shows a platform alert asking the player to go on to the companion app and maps its three
 * outcomes onto the ActionCallback. OK calls onConfirm with a handle that closes the dialog,
 * Cancel calls onCancel, and cancelling by back or an outside touch calls onDismiss and then the
 * optional close action. register is a second entry point to the same prompt.
 */
package com.hihonor.gamecenter.fallback.core.session;

import android.app.AlertDialog;

import com.hihonor.gamecenter.fallback.core.dialog.business.base.DialogHandle;
import com.hihonor.gamecenter.fallback.core.dialog.listener.ActionCallback;
import com.hihonor.gamecenter.gamesdk.sdk.aar.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function0;

/**
 * Asks the player whether to go on to the companion (game center) app: confirm, cancel, or close
 * without a choice (then the close action runs too).
 */
public final class JumpPrompt {
    @NotNull
    private final DialogSession session;

    public JumpPrompt(@NotNull DialogSession session) {
        this.session = session;
    }

    public final void show(@NotNull ActionCallback callback, @Nullable Function0<?> onClose) {
        AlertDialog dialog = new AlertDialog.Builder(session.getUiContext())
                .setMessage(R.string.game_sdk_jump_to_gamecenter)
                .setNegativeButton(android.R.string.cancel, (d, which) -> callback.onCancel())
                .setOnCancelListener(d -> {
                    callback.onDismiss();
                    if (onClose != null) {
                        onClose.invoke();
                    }
                })
                .create();
        // Both ways of closing just dismiss the alert. The handle is passed to onConfirm, so the
        // confirming side decides when the prompt goes away.
        DialogHandle handle = new DialogHandle() {
            @Override
            public void dismiss() {
                dialog.dismiss();
            }

            @Override
            public void dismissFromUserClickToJumpToOtherApp() {
                dialog.dismiss();
            }
        };
        // Set after create because the click needs the handle, and the handle needs the built
        // dialog. The label text comes from the host context, while the dialog itself was built on
        // the UI context.
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, session.getHostContext().getText(android.R.string.ok), (d, which) -> callback.onConfirm(handle));
        dialog.show();
    }

    /** The same prompt, as the cover dialog asks for it. */
    public final void register(@NotNull ActionCallback callback, @Nullable Function0<?> onClose) {
        show(callback, onClose);
    }
}
