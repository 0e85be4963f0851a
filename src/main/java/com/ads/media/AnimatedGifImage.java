/*
 * Decodes an image file into an animated drawable and exposes it through the AnimatedImage
 * interface for drawing at an offset, for sizing and for playback. Calling start attaches an
 * end-of-animation listener that starts the drawable again, so once started the animation keeps
 * repeating. stop and setAutoLoop have empty bodies, and the callback passed to setCallback is
 * only stored in a field.
 */
package com.ads.media;

import android.graphics.Canvas;
import android.graphics.ImageDecoder;
import android.graphics.drawable.Animatable2;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import com.common.decrypt_string;

import java.io.File;
import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class AnimatedGifImage implements AnimatedImage {
    public final AnimatedImageDrawable drawable;
    public AnimatedImage.Callback callback;

    public AnimatedGifImage(String path) throws IOException {
        Intrinsics.checkNotNullParameter(path,
                decrypt_string.decrypt(new int[]{53364, 18, 29, 24, 17, 36, 21, 0, 28}));
        ImageDecoder.Source source = ImageDecoder.createSource(new File(path));
        // The cast needs an animated source: a still image decodes to a different Drawable type
        // and the cast throws ClassCastException, while decoding failures surface as IOException
        // from the constructor.
        this.drawable = (AnimatedImageDrawable) ImageDecoder.decodeDrawable(source);
    }

    @Override // com.ads.media.AnimatedImage
    public void draw(Canvas canvas, float x, float y) {
        Intrinsics.checkNotNull(canvas);
        // The translation is not undone here, so the caller's canvas stays shifted by (x, y) after
        // drawing unless the caller saved and restored it around this call.
        canvas.translate(x, y);
        this.drawable.draw(canvas);
    }

    @Override // com.ads.media.AnimatedImage
    public void setAutoLoop(boolean autoLoop) {
    }

    @Override // com.ads.media.AnimatedImage
    public void setCallback(AnimatedImage.Callback callback) {
        this.callback = callback;
    }

    @Override // com.ads.media.AnimatedImage
    public int getWidth() {
        return this.drawable.getIntrinsicWidth();
    }

    @Override // com.ads.media.AnimatedImage
    public int getHeight() {
        return this.drawable.getIntrinsicHeight();
    }

    @Override // com.ads.media.AnimatedImage
    public void start() {
        final AnimatedGifImage owner = this;
        // Restarting in onAnimationEnd makes playback loop whatever setAutoLoop was given, and the
        // drawable's own repeat count still decides when an end is reported.
        this.drawable.registerAnimationCallback(new Animatable2.AnimationCallback() {
            @Override // android.graphics.drawable.Animatable2.AnimationCallback
            public void onAnimationStart(Drawable drawable) {
                Intrinsics.checkNotNullParameter(drawable,
                        decrypt_string.decrypt(new int[]{62632, 204, 218, 201, 223, 201, 202, 196, 205}));
                super.onAnimationStart(drawable);
            }

            @Override // android.graphics.drawable.Animatable2.AnimationCallback
            public void onAnimationEnd(Drawable drawable) {
                Intrinsics.checkNotNullParameter(drawable,
                        decrypt_string.decrypt(new int[]{20503, 115, 101, 118, 96, 118, 117, 123, 114}));
                super.onAnimationEnd(drawable);
                owner.drawable.start();
            }
        });
        this.drawable.start();
    }

    @Override // com.ads.media.AnimatedImage
    public void stop() {
    }

    @Override // com.ads.media.AnimatedImage
    public boolean isRunning() {
        return this.drawable.isRunning();
    }
}
