package com.norrezo.metrica.impl.core;

import android.app.Application;
import android.os.Build;

/**
 * The identifier source the stores of StorageFactory share with their timestamp storage (a Marker
 * it casts back); impl/ob z1 takes one too. No file names the provider: ours, the plainest id that
 * keeps one timestamp per user of a shared storage, the name of the running process (API 28+; below
 * it the platform gives none and all processes share one timestamp).
 */
public class IdentifierProvider2 implements Marker {

    private volatile String id;

    /**
     * The id, loaded from the provider at the first call and kept; empty where there is none.
     */
    public String getId() {
        if (id == null) {
            synchronized (this) {
                if (id == null) {
                    String loaded = loadIdFromProvider();
                    id = loaded == null ? "" : loaded;
                }
            }
        }
        return id;
    }

    public String loadIdFromProvider() {
        return Build.VERSION.SDK_INT >= 28 ? Application.getProcessName() : null;
    }
}
