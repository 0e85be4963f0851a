package com.norrezo.metrica.impl.core;

import android.content.Context;

import java.io.File;

/**
 * Finds the file a name stands for; null where there is none.
 */
public interface PathLocator {
    File resolveFile(Context context, String name);
}
