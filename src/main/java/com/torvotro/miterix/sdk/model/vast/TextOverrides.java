package com.torvotro.miterix.sdk.model.vast;

/**
 * Texts a video ad shows in place of its own: the call to action, the skip label and the
 * countdown template.
 */
public class TextOverrides {
    public boolean enabled;
    public String ctaText;
    public String skipText;
    public String countdownText;
}
