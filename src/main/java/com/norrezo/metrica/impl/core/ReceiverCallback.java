/*
 * Forwards intent notifications to ServiceLinker by passing the stored linker to its static
 * onIntentReceived for every intent.
 */
package com.norrezo.metrica.impl.core;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

class ReceiverCallback implements IntentDispatcher.IntentListener {

    @NonNull
    final ServiceLinker linker;

    ReceiverCallback(@NonNull ServiceLinker settings) {
        this.linker = settings;
    }

    @Override
    public void onIntent(@Nullable Intent intent) {
        // The intent itself, even a null one, is not looked at.
        ServiceLinker.onIntentReceived(linker);
    }
}
