/*
 * Reads an optional RequestBundle parcelable from an event's payload and passes it to the session
 * registry without ever accepting the event.
 */
package com.norrezo.metrica.impl.core;

import android.os.Bundle;

import com.common.decrypt_string;

public class BundleEventHandler extends AbstractFilter {

    public BundleEventHandler(SessionRegistry source) {
        super(source);
    }

    @Override
    public boolean accept(Event value, ResultReceiverReporter reporter) {
        Bundle bundle = value.getPayload();
        RequestBundle requestBundle = null;
        if (bundle != null) {
            requestBundle = bundle.getParcelable(decrypt_string.decrypt(new int[]{23887, 44, 32, 34, 97, 54, 46, 33, 127 ,127, 43, 42, 55, 97, 34, 42, 59, 61, 38, 44, 46, 97, 38, 34, 63, 35, 97, 6, 43, 42, 33, 59, 38, 41, 38, 42, 61, 60, 11, 46, 59, 46}));
        }

        // This runs even when the payload is null or lacks the entry, so the registry then
        // receives null.
        getSource().updateRequestBundle(requestBundle);

        // Always false, so no event is claimed here.
        return false;
    }
}
