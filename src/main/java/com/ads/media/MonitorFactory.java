/*
 * A Kotlin lazy initializer that builds the AdQualityMonitor returned by
 * AdQualityTracker.getMonitor, created when that getter is first called.
 */
package com.ads.media;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MonitorFactory extends Lambda
    implements Function0 {

    public final Object invoke() {
        return new AdQualityMonitor();
    }

    static  {
        INSTANCE = new MonitorFactory();
    }

    public MonitorFactory() {
        super(0);
    }

    public static final MonitorFactory INSTANCE;

}
