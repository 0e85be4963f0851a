package com.hihonor.gamecenter.fallback.core.dialog;

import android.content.Context;

import com.hihonor.gamecenter.fallback.core.session.DialogSession;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import sgcgc2.sgc2.shngc.s_c_gcgc95;

/**
 * Builds one dialog of a session and shows it through the session's dialog manager. The show
 * type says where its dialog was asked for: 0 by the game, 1 by the SDK's own flow (a page
 * opened from it then returns to the flow). The tag names the task in logs.
 */
public abstract class DialogTask {
    @NotNull
    private final DialogSession session;
    private final int showType;
    @NotNull
    private final String tag;

    public DialogTask(@NotNull DialogSession session, int showType, @Nullable String tag) {
        this.session = session;
        this.showType = showType;
        this.tag = tag == null ? getClass().getSimpleName() : tag;
    }

    /** Kotlin-style defaults: bit 2 takes show type 0, bit 4 the class name as tag. */
    public DialogTask(@NotNull DialogSession session, int showType, @Nullable String tag, int mask, @Nullable s_c_gcgc95 marker) {
        this(session, (mask & 2) != 0 ? 0 : showType, (mask & 4) != 0 ? null : tag);
    }

    @NotNull
    public final DialogSession getSession() {
        return session;
    }

    /** The context dialogs are shown in: the game's top activity, else the application. */
    @NotNull
    public final Context getContext() {
        return session.getUiContext();
    }

    public final int getShowType() {
        return showType;
    }

    public final int getDisplayType() {
        return showType;
    }

    public final int getTaskId() {
        return showType;
    }

    @NotNull
    public final String getTag() {
        return tag;
    }

    public abstract DialogBase createDialog();

    public DialogBase buildDialog() {
        return createDialog();
    }

    /** Builds the dialog and shows it. */
    @NotNull
    public final DialogBase show() {
        return session.getDialogManager().show(this);
    }
}
