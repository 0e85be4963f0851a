package com.raltarix.a00ds.banner;

/**
 * A banner's event as its listener receives it.
 */
public final class BannerEvent {
    public final String name;

    public BannerEvent(String name) {
        this.name = name;
    }
}
