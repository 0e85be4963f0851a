package com.norrezo.metrica;

import com.norrezo.metrica.impl.core.AdLoadState;
import com.norrezo.metrica.impl.core.ServiceFactory;

/**
 * The plugin side's collaborators (UnhandledErrorReporter builds it); the reporter only
 * null-checks it before it queues a plugin error, so no member of it is called.
 */
public class PluginHandler {

    private final ServiceFactory serviceFactory;
    private final AdLoadState screenState;

    public PluginHandler(ServiceFactory serviceFactory, AdLoadState screenState) {
        this.serviceFactory = serviceFactory;
        this.screenState = screenState;
    }
}
