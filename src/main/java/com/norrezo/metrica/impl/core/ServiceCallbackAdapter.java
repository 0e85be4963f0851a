package com.norrezo.metrica.impl.core;

import android.content.Intent;

/**
 * Listens for intents on behalf of a ServiceLinker. When the linker already holds service info, it
 * calls the linker's bind and then unbind with that info, and then tells the linker's listener it
 * is connected.
 */
class ServiceCallbackAdapter implements IntentDispatcher.IntentListener {
    final ServiceLinker owner;

    ServiceCallbackAdapter(ServiceLinker serviceLinker) {
        this.owner = serviceLinker;
    }

    @Override // com.norrezo.metrica.impl.core.IntentDispatcher.IntentListener
    public void onIntent(Intent intent) {
        // Intents that arrive while serviceInfo is still null are ignored.
        if (this.owner.serviceInfo != null) {
            ServiceLinker.bind(this.owner, this.owner.serviceInfo);
            ServiceLinker.unbind(this.owner);
            this.owner.listener.onConnected(this.owner.serviceInfo);
        }
    }
}
