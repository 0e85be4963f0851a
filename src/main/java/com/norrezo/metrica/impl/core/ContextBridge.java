package com.norrezo.metrica.impl.core;

import android.content.Context;

/**
 * DefaultEngine's first delegate: the context it wraps. No file calls a member of it.
 */
class ContextBridge {
    private final Context context;

    ContextBridge(Context context) {
        this.context = context;
    }
}
