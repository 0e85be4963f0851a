/*
 * Builds a DelegatingBase from a ContextBridge over the given context and a new DefaultStrategy.
 */
package com.norrezo.metrica.impl.core;

import android.content.Context;

class DefaultEngine extends DelegatingBase {
    DefaultEngine(Context context) {
        super(new ContextBridge(context), new DefaultStrategy());
    }
}
