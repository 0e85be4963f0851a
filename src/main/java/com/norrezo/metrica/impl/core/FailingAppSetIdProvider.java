/*
 * An AppSetIdProvider that never yields an ID: each retrieveAppSetId call reports failure to the
 * listener at once, on the calling thread, with an IllegalStateException carrying a fixed message.
 */
package com.norrezo.metrica.impl.core;

import android.content.Context;

import com.common.decrypt_string;
import com.norrezo.metrica.appsetid.AppSetIdListener;
import com.norrezo.metrica.appsetid.AppSetIdProvider;

public final class FailingAppSetIdProvider implements AppSetIdProvider {
    @Override
    public void retrieveAppSetId(Context context, AppSetIdListener listener) {
        listener.onAppSetIdRetrievalFailed(new IllegalStateException(decrypt_string.decrypt(new int[]{4785, 255, 222, 145, 240, 193,
                193, 145, 226, 212, 197, 145, 248, 245, 145, 221, 216, 211, 195, 208, 195, 200})));
    }
}
