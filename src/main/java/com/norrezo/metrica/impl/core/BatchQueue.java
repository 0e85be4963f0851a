package com.norrezo.metrica.impl.core;

import android.content.Context;

/**
 * The main reporter's batch queue (SessionManager builds it for each activation); no member of it
 * is called.
 */
class BatchQueue {

    private final Context context;
    private final SessionStorage storage;

    BatchQueue(Context context, SessionStorage storage) {
        this.context = context;
        this.storage = storage;
    }
}
