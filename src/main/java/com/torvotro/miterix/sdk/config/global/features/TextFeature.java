package com.torvotro.miterix.sdk.config.global.features;

import com.miterix.sdk.config.IAConfigManager;
import com.torvotro.miterix.sdk.model.vast.TextOverrides;

/**
 * Texts that replace a video ad's own labels (call to action, skip, countdown template).
 */
public class TextFeature extends Feature {
    public TextOverrides texts;

    public TextFeature() {
        super("text");
    }

    /**
     * Takes the texts of the rules that apply; a rule for the app config's region wins over the
     * plain keys.
     */
    public void resolve(IAConfigManager.ConfigResult appConfig) {
        String prefix = appConfig != null && appConfig.region != null ? appConfig.region + "." : "";
        TextOverrides overrides = new TextOverrides();
        overrides.enabled = isEnabled();
        overrides.ctaText = getString(prefix + "ctaText", getString("ctaText"));
        overrides.skipText = getString(prefix + "skipText", getString("skipText"));
        overrides.countdownText = getString(prefix + "countdownText", getString("countdownText"));
        texts = overrides;
    }
}
