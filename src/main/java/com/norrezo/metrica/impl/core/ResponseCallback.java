package com.norrezo.metrica.impl.core;

import java.io.File;

/**
 * Told when ResponseCacheStore's file is current: after a new body was written, or the server said
 * the file on disk is not modified.
 */
public interface ResponseCallback {
    void onFileReady(File file);
}
