package com.torvotro.miterix.sdk.player.ui;

import android.view.TextureView;

/**
 * The texture a video ad plays on (and that measurement registers as the ad's view); it keeps
 * the video's aspect ratio within the space it gets.
 */
public class FriendlyAdHolder extends TextureView {
    public final PlayerView playerView;

    public FriendlyAdHolder(PlayerView playerView) {
        super(playerView.getContext());
        this.playerView = playerView;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int videoWidth = playerView.videoWidth;
        int videoHeight = playerView.videoHeight;
        if (videoWidth > 0 && videoHeight > 0 && width > 0 && height > 0) {
            if ((long) videoWidth * height > (long) width * videoHeight)
                height = (int) ((long) width * videoHeight / videoWidth);
            else
                width = (int) ((long) height * videoWidth / videoHeight);
        }
        setMeasuredDimension(width, height);
    }
}
