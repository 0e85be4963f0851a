/*
 * Fans out strings from a FileStore to any number of registered consumers. One internal consumer
 * is registered with the FileStore on onSessionStart and unregistered on onSessionEnd, so
 * listeners added through addListener hear data only between those calls. Each delivery copies the
 * listener list under the registry's lock and then calls the consumers outside it.
 */
package com.norrezo.metrica.impl.core;

import android.content.Context;

import com.common.decrypt_string;
import com.norrezo.metrica.coreutils.io.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileListenerRegistry implements StringListenerRegistry {
    private final List<Consumer<String>> listeners = new ArrayList<Consumer<String>>();
    private final Consumer<String> listener;
    private final FileStore fileStore;

    public FileListenerRegistry(Context context) {
        // The path is null when no storage directory is available.
        this(new FileStore(StorageUtils.getPreferencesName(context), getStorageFilePath(context)));
    }

    FileListenerRegistry(final FileStore $fileStore) {
        final FileListenerRegistry self = this;

        listener = new Consumer<String>() {
            @Override
            public void consume(String data) {
                FileListenerRegistry.notifyListeners(self, data);
            }
        };

        fileStore = $fileStore;
    }

    private static String getStorageFilePath(Context context) {
        String path = null;
        File file = FileUtils.getStorageDirectory(context);
        if (file != null) {
            // Joins the storage directory's absolute path with two encoded parts to form the file
            // path.
            path = file.getAbsolutePath() + decrypt_string.decrypt(new int[] { 1712, 159 }) + decrypt_string.decrypt(new int[] { 3883, 74, 91, 91, 70, 78, 95, 89, 66, 72, 74, 116, 69, 74, 95, 66, 93, 78, 116, 72, 89, 74, 88, 67, 78, 88 });
        }
        return path;
    }

    static void notifyListeners(FileListenerRegistry $registry, String $data) {
        ArrayList<Consumer<String>> consumers;
        synchronized ($registry) {
            // Copying under the lock lets consumers add or remove listeners during delivery
            // without breaking the loop or holding the lock while they run.
            consumers = new ArrayList<Consumer<String>>($registry.listeners);
        }
        for (Consumer<String> consumer : consumers) {
            consumer.consume($data);
        }
    }

    @Override
    public void onSessionStart() {
        this.fileStore.register(this.listener);
    }

    @Override
    public void addListener(final Consumer<String> $listener) {
        synchronized (this) {
            // Duplicates are kept, so a consumer added twice is called twice; each remove call
            // drops one occurrence.
            this.listeners.add($listener);
        }
    }

    @Override
    public void onSessionEnd() {
        this.fileStore.unregister(this.listener);
    }

    @Override
    public void removeListener(final Consumer<String> $listener) {
        synchronized (this) {
            this.listeners.remove($listener);
        }
    }
}
