/*
 * Builds a view intent for the address with the new-task flag, starts it through the session's
 * activity launcher, logs when no app can handle it, and in either case reports the event with the
 * address as its one parameter.
 */
package com.hihonor.gamecenter.fallback.core.dialog.business;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.hihonor.gamecenter.fallback.core.session.DialogSession;
import com.hihonor.gamecenter.gamesdk.sdk.logger.SDKLog;

import org.jetbrains.annotations.NotNull;

import java.util.LinkedHashMap;

/**
 * Opens a link in the app that handles it and reports the jump.
 */
public final class ExternalLinkLauncher {
    public final void launch(@NotNull String url, @NotNull DialogSession session, @NotNull String eventId, @NotNull String action) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            session.getActivityLauncher().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            SDKLog.INSTANCE.e("ExternalLinkLauncher", "nothing opens " + url);
        }
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("url", url);
        session.getEventTracker().report(eventId, action, params);
    }
}
