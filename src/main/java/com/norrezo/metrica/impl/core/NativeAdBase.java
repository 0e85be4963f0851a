/*
 * Exposes a billing info store, a billing info filter, separate network and IO executors, and a
 * logger.
 */
package com.norrezo.metrica.impl.core;

import java.util.concurrent.Executor;

public interface NativeAdBase {
    BillingInfoStore getStorage();

    BillingInfoFilter getSettings();

    Executor getNetworkExecutor();

    Executor getIoExecutor();

    Logger2 getLogger();
}
