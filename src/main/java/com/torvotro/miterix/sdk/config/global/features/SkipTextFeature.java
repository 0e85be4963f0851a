package com.torvotro.miterix.sdk.config.global.features;

import com.miterix.sdk.util.AndroidUtils;
import com.torvotro.miterix.sdk.R;

/**
 * The app-info label of a video ad's end card.
 */
public class SkipTextFeature extends Feature {
    public SkipTextFeature() {
        super("skipText");
    }

    /**
     * The configured text, else the SDK's own label.
     */
    public String getText() {
        String text = getString("text");
        if (text == null && AndroidUtils.application != null)
            text = AndroidUtils.application.getString(R.string.ia_video_app_info_text);
        return text;
    }
}
