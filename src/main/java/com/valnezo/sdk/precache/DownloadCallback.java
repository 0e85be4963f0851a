/*
 * Receives a FileStore download's outcome on its worker thread, with the target file in both
 * cases.
 */
package com.valnezo.sdk.precache;

import com.valnezo.sdk.data.ErrorData;
import com.valnezo.sdk.fileSystem.StorageFile;

/**
 * How a cache download ends.
 */
public interface DownloadCallback {
    void onSuccess(StorageFile file);

    void onFailure(StorageFile file, ErrorData error);
}
