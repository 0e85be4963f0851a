package com.norrezo.metrica.impl.core;

import android.content.Context;

/**
 * One permission rule, asked each time a guarded value is read.
 */
public interface PermissionCheck {
    boolean isAllowed(Context context);
}
