package com.miterix.sdk.config;

import com.torvotro.miterix.sdk.config.enums.Orientation;
import com.torvotro.miterix.sdk.config.enums.Skip;
import com.torvotro.miterix.sdk.config.enums.TapAction;
import com.torvotro.miterix.sdk.config.enums.UnitDisplayType;
import java.util.List;

/**
 * The format of an ad unit: its type, timeouts, playback and tap settings.
 */
public class FormatConfig {
    public UnitDisplayType displayType;
    public Boolean enabled;
    public Integer timeoutMs;
    public int delayMs;
    public Boolean autoplay;
    public Orientation orientation;
    public int count;
    public Integer maxSize;
    public Skip skip;
    public TapAction tapAction;
    public List<Integer> sizes;
    /** A paused inline video may go on to its end card (and resume) once shown enough. */
    public boolean allowResume;
    /** The video's controls stay hidden, and it is not replayed. */
    public boolean hideControls;
    /** The share of an inline video (percent) that must be on screen before it plays and takes taps. */
    public Integer visibleThreshold;
}
