/*
 * Single-method contract that hands an Android Context to the implementation.
 */
package com.norrezo.metrica.impl.core;

import android.content.Context;

public interface ContextInitializer {

    void initialize(Context context);
}
