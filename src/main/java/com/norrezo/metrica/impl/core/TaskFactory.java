/*
 * A generic factory that produces a ReportListener subtype from an Android context, a storage key
 * and a Context2.
 */
package com.norrezo.metrica.impl.core;

import android.content.Context;

public interface TaskFactory<T extends ReportListener> {
    T create(Context context, KeyValuePair storageKey, Context2 context2);
}
