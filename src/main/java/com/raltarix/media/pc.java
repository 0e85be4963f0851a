package com.raltarix.media;

/**
 * A tracking entry of a video ad's model (vc).
 */
public final class pc {
}
