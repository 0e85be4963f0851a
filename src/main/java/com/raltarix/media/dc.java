package com.raltarix.media;

import com.ads.media.ConfigHolder;

/**
 * A request's settings: the config holder a with the hosts from the app's start.
 */
public final class dc {
    public final ConfigHolder a;

    public dc(ConfigHolder holder) {
        this.a = holder;
    }
}
