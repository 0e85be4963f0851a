/*
 * Takes a Context in its constructor but stores nothing, so instances carry no state.
 */
package com.norrezo.metrica.impl.core;

import android.content.Context;

public final class ContextHolder {

    public ContextHolder(Context context) {
    }

}
