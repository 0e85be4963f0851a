package com.torvotro.miterix.sdk.player.controller;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

/**
 * Hands the texture a player view shows to the playback's media player, and keeps the texture
 * when the view goes, so the next view can take it up.
 */
public class TextureListener implements TextureView.SurfaceTextureListener {
    public final PlaybackModel playback;

    public TextureListener(PlaybackModel playback) {
        this.playback = playback;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        playback.onSurfaceAvailable(texture);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        // The playback keeps the texture for the next view; it releases it itself.
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
