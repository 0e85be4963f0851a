/*
 * Gives static access to the shared holder: one method returns it as the reporting API and the
 * other initializes it with a context.
 */
package com.norrezo.metrica.impl.core;

import android.content.Context;

import androidx.annotation.NonNull;

public class ModuleFacade {

    public static ReportingCallback getModuleApi() {
        return SharedHolder.
                getInstance()
                ;
    }

    public static void init(@NonNull Context context) {
        SharedHolder.getInstance().initialize(context);
    }
}
