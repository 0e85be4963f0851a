/*
 * with and load ignore their context and return the shared loader and a new Request, which
 * collects a placeholder and an error drawable before into starts the load. The download runs
 * through OkHttp on the IO executor, and the decoded bitmap, or a failure, is posted back to the
 * UI thread. Each load ends at the view: the bitmap on success, otherwise the error drawable or
 * the placeholder, with the listener told once.
 */
package com.hihonor.gamecenter.fallback.core.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.hihonor.gamecenter.gamesdk.sdk.download.MultipleExecutor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Loads an image from its address into an image view, showing a placeholder meanwhile and the
 * error image when it fails.
 */
public final class ImageLoader {
    /**
     * One client for all requests, so OkHttp's connection pool is shared between loads.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final ImageLoader LOADER = new ImageLoader();

    private ImageLoader() {
    }

    @NotNull
    public static ImageLoader with(@NotNull Context context) {
        return LOADER;
    }

    @NotNull
    public Request load(@NotNull Context context, @Nullable String url) {
        return new Request(url);
    }

    public static final class Request {
        @Nullable
        private final String url;
        @Nullable
        private Drawable placeholder;
        @Nullable
        private Drawable error;

        Request(@Nullable String url) {
            this.url = url;
        }

        @NotNull
        public Request placeholder(@Nullable Drawable drawable) {
            this.placeholder = drawable;
            return this;
        }

        @NotNull
        public Request error(@Nullable Drawable drawable) {
            this.error = drawable;
            return this;
        }

        /** The image to show when the load fails, as error(). */
        @NotNull
        public Request apply(@Nullable Drawable drawable) {
            return error(drawable);
        }

        public void into(@NotNull ImageView view) {
            into(view, null);
        }

        public void into(@NotNull ImageView view, @Nullable ImageLoadListener listener) {
            // Set first, even when null, so the view drops its earlier image at once.
            view.setImageDrawable(placeholder);
            // A null or empty address fails at once on the caller's thread without any network
            // call.
            if (url == null || url.isEmpty()) {
                fail(view, listener);
                return;
            }
            MultipleExecutor.runOnIo(() -> {
                Bitmap bitmap = null;
                // Try-with-resources closes the response and its body whatever happens inside.
                try (Response response = CLIENT.newCall(new okhttp3.Request.Builder().url(url).build()).execute()) {
                    ResponseBody body = response.body();
                    // A failing status or a missing body leaves the bitmap null, as do bytes that
                    // decodeByteArray cannot decode; each of these ends in fail.
                    if (response.isSuccessful() && body != null) {
                        byte[] bytes = body.bytes();
                        bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    }
                } catch (IOException | IllegalArgumentException e) {
                    bitmap = null;
                }
                // Copied to an effectively final local so the UI lambda can capture it.
                Bitmap loaded = bitmap;
                MultipleExecutor.runOnUiThread(() -> {
                    if (loaded == null) {
                        fail(view, listener);
                    } else {
                        view.setImageBitmap(loaded);
                        if (listener != null) {
                            listener.onLoadSuccess();
                        }
                    }
                });
            });
        }

        private void fail(ImageView view, @Nullable ImageLoadListener listener) {
            // Without an error drawable the placeholder stays on failure.
            view.setImageDrawable(error != null ? error : placeholder);
            if (listener != null) {
                listener.onLoadFailed();
            }
        }
    }
}
