package com.hihonor.gamecenter.fallback.core.dialog.business;

import com.hihonor.gamecenter.fallback.core.session.DialogSession;

import org.jetbrains.annotations.NotNull;

/**
 * The external link opener under the name the cover dialog uses.
 */
public final class AppJumper {
    public final void jump(@NotNull String url, @NotNull DialogSession session, @NotNull String eventId, @NotNull String action) {
        new ExternalLinkLauncher().launch(url, session, eventId, action);
    }
}
