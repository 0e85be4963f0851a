/*
 * Returns the default app set ID provider when LogUtils2 reports that the class named by the
 * encoded string can be loaded, and a failing provider otherwise.
 */
package com.norrezo.metrica.impl.core;

import com.common.decrypt_string;
import com.norrezo.metrica.appsetid.AppSetIdProvider;
import com.norrezo.metrica.appsetid.DefaultAppSetIdProvider;

public final class AppSetIdProviderFactory {
    public static final AppSetIdProvider create() {
        if (LogUtils2.isClassAvailable(decrypt_string.decrypt(new int[]{64226, 129, 141, 143, 204, 133, 141, 141, 133, 142, 135, 204, 131, 140, 134, 144, 141, 139, 134, 204, 133, 143, 145, 204, 131, 146, 146, 145, 135, 150, 204, 163, 146, 146, 177, 135, 150}))) {
            return new DefaultAppSetIdProvider();
        }
        // Used when that class cannot be loaded, so callers still get a provider object.
        return new FailingAppSetIdProvider();
    }
}
