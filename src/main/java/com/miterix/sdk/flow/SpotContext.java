package com.miterix.sdk.flow;

/**
 * The contents a spot holds: the one it shows and the one loaded behind it.
 */
public class SpotContext {
    public AdContent primaryCache;
    public AdContent secondaryCache;
}
