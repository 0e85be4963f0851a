/*
 * Supplies a browser user agent string, cached in userAgent and mirrored to SharedPreferences.
 * getUserAgent returns the cached value, or a system property while it schedules fetchTask on the
 * main handler. loadFromPrefs and resolveUserAgent fill the cache from preferences or WebSettings,
 * and fetchUserAgentAsync refreshes it from WebSettings on the executor, or from a temporary
 * WebView on the main thread. The loaders do nothing useful while context is null. initialized
 * turns true once a non-empty value has been stored.
 */
package com.miterix.sdk.util;

import android.content.Context;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.common.decrypt_string;

import java.util.concurrent.atomic.AtomicBoolean;

public class UserAgentProvider {
    /**
     * Set to true by the first non-empty value and never reset in this class.
     */
    public AtomicBoolean initialized;
    public final Runnable fetchTask;
    /**
     * This field is volatile because executor and main-thread tasks write it while any thread may
     * read it.
     */
    public volatile String userAgent;
    public Context context;

    public UserAgentProvider() {
        this.userAgent = null;
        this.context = null;
        this.initialized = new AtomicBoolean(false);
        // fetchTask is one fixed instance, so removeCallbacks in getUserAgent can find copies that
        // were posted earlier.
        this.fetchTask = new Runnable() {
            @Override
            public void run() {
                fetchUserAgentAsync();
            }
        };
    }

    /**
     * Stores the value even when it is empty, but only a non-empty value marks the provider
     * initialized. The value, empty or not, is then written to preferences on the executor.
     */
    public final void setUserAgent(final String str) {
        this.userAgent = str;
        if (!TextUtils.isEmpty(this.userAgent)) {
            Object[] objArr = new Object[0];
            IAlog.debug(decrypt_string.decrypt(new int[]{44445, 200, 238, 248, 239, 220, 250, 248, 243, 233, 205, 239, 242, 235, 244, 249, 248, 239, 189, 225, 189, 237, 242, 237, 232, 241, 252, 233, 248, 249, 189, 232, 238, 248, 239, 189, 252, 250, 248, 243, 233, 189, 251, 242, 239, 240, 189, 232, 237, 249, 252, 233, 248, 200, 238, 248, 239, 220, 250, 248, 243, 233, 212, 251, 205, 242, 238, 238, 244, 255, 241, 248}), objArr);
            this.initialized.compareAndSet(false, true);
        }
        // Persist the value in the background
        AsyncExecutor.execute2(
                new Runnable() {
                    @Override
                    public void run() {
                        UserAgentProvider.this.context
                                .getSharedPreferences(
                                        decrypt_string.decrypt(
                                                new int[] {
                                                    26284, 202, 213, 206, 201, 222, 130, 217,
                                                    205
                                                }),
                                        0)
                                .edit()
                                .putString(
                                        decrypt_string.decrypt(
                                                new int[] {52415, 202, 222}),
                                        str)
                                .apply();
                    }
                });
    }

    public String getUserAgent() {
        if (!TextUtils.isEmpty(this.userAgent)) {
            return this.userAgent;
        }
        if (fetchTask != null) {
            // Removing a pending copy before posting again makes rapid calls coalesce into one
            // fetch that starts 50 ms after the last call. The caller gets the system property in
            // the meantime.
            AsyncExecutor.mainHandler.removeCallbacks(fetchTask);
            AsyncExecutor.mainHandler.postDelayed(fetchTask, 50);
        }
        return System.getProperty(
                decrypt_string.decrypt(new int[] {25211, 19, 15, 15, 11, 85, 26, 28, 30, 21, 15}));
    }

    /**
     * Must run on the main thread, as fetchUserAgentAsync arranges. If the WebView cannot be
     * created or read, the cached value stays unchanged. A created view is always destroyed after
     * reading.
     */
    public final void fetchFromWebView() {
        WebView webView = null;
        String str = null;
        try {
            webView = new WebView(this.context);
            str = webView.getSettings().getUserAgentString();
        } catch (Throwable ignored) {
        }
        if (!TextUtils.isEmpty(str)) {
            setUserAgent(str);
        }
        if (webView != null) {
            webView.destroy();
        }
    }

    /**
     * Reads preferences only when context is set and nothing is cached.
     */
    public final void loadFromPrefs() {
        if (this.context != null && TextUtils.isEmpty(this.userAgent)) {
            this.userAgent =
                    this.context
                            .getSharedPreferences(
                                    decrypt_string.decrypt(
                                            new int[] {
                                                2237, 219, 196, 223, 216, 207, 147, 200, 220
                                            }),
                                    0)
                            .getString(
                                    decrypt_string.decrypt(new int[] {21646, 251, 239}), null);
            if (!TextUtils.isEmpty(this.userAgent)) {
                Object[] objArr = new Object[0];
                IAlog.debug(
                        decrypt_string.decrypt(
                                new int[] {
                                    60203, 126, 88, 78, 89, 106, 76, 78, 69, 95, 123, 89, 68, 93,
                                    66, 79, 78, 89, 11, 87, 11, 91, 68, 91, 94, 71, 74, 95, 78, 79,
                                    11, 94, 88, 78, 89, 11, 74, 76, 78, 69, 95, 11, 77, 89, 68, 70,
                                    11, 88, 67, 74, 89, 78, 79, 11, 91, 89, 78, 77, 88
                                }),
                        objArr);
                this.initialized.compareAndSet(false, true);
            }
            // An async refresh always follows, so a stored value is later replaced by the current
            // one if the refresh yields a non-empty string.
            fetchUserAgentAsync();
        }
    }

    /**
     * The synchronous path loads from preferences first. If no non-empty value has ever been
     * stored, it calls WebSettings on the calling thread. loadFromPrefs has also started an async
     * refresh by then.
     */
    public void resolveUserAgent() {
        loadFromPrefs();
        if (!this.initialized.get() && Build.VERSION.SDK_INT >= 17) {
            Context context2 = this.context;
            if (context2 != null) {
                String userAgentString = null;
                try {
                    userAgentString = WebSettings.getDefaultUserAgent(context2);
                } catch (Throwable ignored) {
                }
                if (!TextUtils.isEmpty(userAgentString)) {
                    setUserAgent(userAgentString);
                }
            }
        }
    }

    public final void fetchUserAgentAsync() {
        // API 17 and up read WebSettings on the executor. Older versions need a WebView, created
        // directly when already on the main thread or else by posting to the main handler.
        if (Build.VERSION.SDK_INT >= 17) {
            AsyncExecutor.execute2(
                    new Runnable() {
                        @Override
                        public void run() {
                            Context context2 = UserAgentProvider.this.context;
                            if (context2 != null) {
                                String str = null;
                                try {
                                    str = WebSettings.getDefaultUserAgent(context2);
                                } catch (Throwable ignored) {
                                }
                                if (!TextUtils.isEmpty(str)) {
                                    UserAgentProvider.this.setUserAgent(str);
                                }
                            }
                        }
                    });
        } else if (Looper.myLooper() == Looper.getMainLooper()) {
            fetchFromWebView();
        } else {
            // WebView must be created on the main thread
            AsyncExecutor.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    fetchFromWebView();
                }
            });
        }
    }
}
