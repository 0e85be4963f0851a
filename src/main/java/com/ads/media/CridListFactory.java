/*
 * A Kotlin lazy initializer that creates the empty copy-on-write list holding AdQualityTracker's
 * creative IDs; the Lazy holder calls invoke when first accessed.
 */
package com.ads.media;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CridListFactory extends Lambda
    implements Function0 {

    public final Object invoke() {
        return new CopyOnWriteArrayList();
    }

    static  {
        INSTANCE = new CridListFactory();
    }

    public CridListFactory() {
        super(0);
    }

    public static final CridListFactory INSTANCE;

}
