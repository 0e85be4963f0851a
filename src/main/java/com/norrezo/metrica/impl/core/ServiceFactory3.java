package com.norrezo.metrica.impl.core;

import android.content.Context;

/**
 * Asks one identifier provider for its identifier: once, or with the tries and pause of the given
 * settings.
 */
interface ServiceFactory3 {

    StartupConfig2 create(Context context);

    StartupConfig2 createWithParams(Context context, BaseSettings settings);
}
