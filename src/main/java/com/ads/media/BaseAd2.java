/*
 * Empty abstract base; the marker-taking constructor just delegates to the default one.
 */
package com.ads.media;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BaseAd2 {
    public BaseAd2() {}

    public BaseAd2(DefaultConstructorMarker marker) {
        this();
    }
}
