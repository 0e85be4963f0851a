/*
 * Opens a WebView screen and, when it closes, reports to callbacks that are not put in the Intent.
 * Companion.start parks them in the static pending slot before starting the activity, and onCreate
 * moves them into the instance's owned field, emptying the slot. onDestroy reports only when the
 * activity is finishing: it calls the exit callback with the exit code and, if closeOnDismiss is
 * TRUE, the dismiss listener. Launcher and openWithCallback turn Kotlin-style default masks into a
 * start call, and open and launch call start with no callbacks.
 */
package com.hihonor.gamecenter.fallback.core.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.hihonor.gamecenter.fallback.core.dialog.listener.DismissListener;
import com.hihonor.gamecenter.fallback.core.interfaces.ExitCallback;
import com.hihonor.gamecenter.fallback.core.session.DialogSession;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.LinkedHashMap;

/**
 * Shows a page of the SDK's server. When the page is closed, the exit callback hears the exit code
 * it was opened with, and the dismiss listener hears that the flow may go on (when asked).
 */
public final class WebViewActivity extends Activity {
    /**
     * Extra keys written by start and read by onCreate.
     */
    static final String EXTRA_URL = "url";
    static final String EXTRA_TITLE = "title";
    static final String EXTRA_HIDE_TITLE = "hideTitle";
    static final String EXTRA_SHOW_TYPE = "showType";
    @NotNull
    public static final Companion Companion = new Companion();
    /**
     * One slot serves every launch: a second start before the first onCreate replaces the first
     * launch's callbacks, and the first activity created takes them.
     */
    @Nullable
    private static Pending pending;
    @Nullable
    private Pending owned;
    @Nullable
    private WebView webView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, so the title check comes first.
        if (getIntent().getBooleanExtra(EXTRA_HIDE_TITLE, false)) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        // Taking and clearing the slot under the class lock gives one set of callbacks to one
        // activity. An activity recreated later finds the slot empty, so its owned stays null.
        synchronized (WebViewActivity.class) {
            owned = pending;
            pending = null;
        }
        setTitle(getIntent().getStringExtra(EXTRA_TITLE));
        webView = new WebView(this);
        // A plain WebViewClient keeps link navigation inside this WebView.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        String url = getIntent().getStringExtra(EXTRA_URL);
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // Back steps through the page history first, and the screen closes only when there is none
        // left.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // owned is cleared before the callbacks run, so they fire at most once per activity.
        Pending done = owned;
        owned = null;
        // When the activity is destroyed without finishing, as for recreation, nothing is
        // reported.
        if (!isFinishing() || done == null) {
            return;
        }
        // An exit code with no callback, or a callback with no code, reports nothing.
        if (done.exitCode != null && done.exitCallback != null) {
            done.exitCallback.onExit(done.exitCode);
        }
        // Boolean.TRUE.equals treats a null closeOnDismiss as false.
        if (Boolean.TRUE.equals(done.closeOnDismiss) && done.dismissListener != null) {
            done.dismissListener.onDismiss();
        }
    }

    /** What to tell when the page closes. */
    static final class Pending {
        @Nullable
        final Integer exitCode;
        @Nullable
        final ExitCallback exitCallback;
        @Nullable
        final DismissListener dismissListener;
        @Nullable
        final Boolean closeOnDismiss;

        Pending(@Nullable Integer exitCode, @Nullable ExitCallback exitCallback, @Nullable DismissListener dismissListener, @Nullable Boolean closeOnDismiss) {
            this.exitCode = exitCode;
            this.exitCallback = exitCallback;
            this.dismissListener = dismissListener;
            this.closeOnDismiss = closeOnDismiss;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Opens the page: its address and title, whether the title bar is hidden, the exit code and
         * callback told on close, the session that reports it, the dismiss listener told on close
         * when closeOnDismiss, and where it was asked for (show type).
         */
        public final void start(@NotNull String url, @Nullable String title, boolean hideTitle, @Nullable Integer exitCode, @Nullable ExitCallback exitCallback, @NotNull DialogSession session, @Nullable DismissListener dismissListener, @Nullable Boolean closeOnDismiss, int showType) {
            synchronized (WebViewActivity.class) {
                // Stored before startActivity so that it is in place when onCreate runs.
                pending = new Pending(exitCode, exitCallback, dismissListener, closeOnDismiss);
            }
            Context context = session.getUiContext();
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra(EXTRA_URL, url);
            intent.putExtra(EXTRA_TITLE, title);
            intent.putExtra(EXTRA_HIDE_TITLE, hideTitle);
            intent.putExtra(EXTRA_SHOW_TYPE, showType);
            // Same rule as DialogController.startActivity: a non-Activity context needs
            // FLAG_ACTIVITY_NEW_TASK.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            // The open event is reported after startActivity returns, under gcjoint_web and open,
            // with the url as its one parameter.
            LinkedHashMap<String, String> params = new LinkedHashMap<>();
            params.put("url", url);
            session.getEventTracker().report("gcjoint_web", "open", params);
        }

        public final void open(@NotNull String url, @Nullable String title, @NotNull DialogSession session, int showType) {
            // Every callback field is null, so onDestroy has nothing to report.
            start(url, title, false, null, null, session, null, null, showType);
        }

        public final void launch(@NotNull String url, @Nullable String title, @NotNull DialogSession session, int showType) {
            open(url, title, session, showType);
        }

        /** Kotlin-style defaults of start: bits 64 and 128 leave out the dismiss listener and its flag. */
        public static void openWithCallback(@NotNull Companion companion, @NotNull String url, @Nullable String title, boolean hideTitle, @Nullable Integer exitCode, @Nullable ExitCallback exitCallback, @NotNull DialogSession session, @Nullable DismissListener dismissListener, @Nullable Boolean closeOnDismiss, int showType, int mask, @Nullable Object marker) {
            Launcher.launch$default(companion, url, title, hideTitle, exitCode, exitCallback, session, dismissListener, closeOnDismiss, showType, mask, marker);
        }
    }

    /** The Kotlin-style default forms of start; bit i of the mask takes parameter i's default. */
    public static final class Launcher {
        private Launcher() {
        }

        public static void launch$default(@NotNull Companion companion, @NotNull String url, @Nullable String title, boolean hideTitle, @Nullable Integer exitCode, @Nullable ExitCallback exitCallback, @NotNull DialogSession session, @Nullable DismissListener dismissListener, @Nullable Boolean closeOnDismiss, int showType, int mask, @Nullable Object marker) {
            // Bits by parameter: url 1, title 2, hideTitle 4, exitCode 8, exitCallback 16, session
            // 32, dismissListener 64, closeOnDismiss 128, showType 256. Example: mask 24 sets
            // exitCode and exitCallback to null, and bit 4 forces hideTitle false. Bits 1, 2, 32
            // and 256 are not checked, so url, title, session and showType always pass through.
            companion.start(url, title,
                    (mask & 4) == 0 && hideTitle,
                    (mask & 8) != 0 ? null : exitCode,
                    (mask & 16) != 0 ? null : exitCallback,
                    session,
                    (mask & 64) != 0 ? null : dismissListener,
                    (mask & 128) != 0 ? null : closeOnDismiss,
                    showType);
        }

        public static void openWithDefaults(@NotNull Companion companion, @NotNull String url, @Nullable String title, boolean hideTitle, @Nullable Integer exitCode, @Nullable ExitCallback exitCallback, @NotNull DialogSession session, @Nullable DismissListener dismissListener, @Nullable Boolean closeOnDismiss, int showType, int mask, @Nullable Object marker) {
            // Another name for launch$default with the same arguments.
            launch$default(companion, url, title, hideTitle, exitCode, exitCallback, session, dismissListener, closeOnDismiss, showType, mask, marker);
        }
    }
}
