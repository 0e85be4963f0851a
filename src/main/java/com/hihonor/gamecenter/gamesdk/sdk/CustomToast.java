/*
 * Shows a RemoteViews layout as a toast by applying it into a FrameLayout that is set as the
 * toast's own view. The layout is inflated with the context from AppContextProvider, so that
 * context must be set before showView is called.
 */
package com.hihonor.gamecenter.gamesdk.sdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.common.decrypt_string;

import org.jetbrains.annotations.NotNull;

import runtime.core.checks.NullChecks;

public final class CustomToast extends Toast {
    @NotNull
    private final FrameLayout container;

    public CustomToast(@NotNull Context context) {
        super(context);
        NullChecks.checkParameterNotNull(context, decrypt_string.decrypt(
                new int[]{418, 193, 205, 204, 214, 199, 218, 214}));
        FrameLayout container = new FrameLayout(context);
        // The -2 values are WRAP_CONTENT for width and height, so the container sizes itself to
        // the applied view.
        container.setLayoutParams(
                new ViewGroup.MarginLayoutParams(-2, -2));
        this.container = container;
        setView(container);
    }

    public final void showView(@NotNull RemoteViews remoteViews) {
        NullChecks.checkParameterNotNull(remoteViews,
                decrypt_string.decrypt(
                        new int[]{30688, 146, 133, 141, 143, 148, 133, 182, 137, 133, 151, 147}));
        View view = remoteViews.apply(AppContextProvider.INSTANCE.getSAppContext(), this.container);
        this.container.addView(view);
        super.show();
    }
}
