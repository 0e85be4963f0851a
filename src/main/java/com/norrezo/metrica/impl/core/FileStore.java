/*
 * Watches one file's directory for close-after-write events and passes the file's full text to
 * each registered consumer. The first register with a non-null path creates and starts the
 * observer; removing the last consumer stops and drops it. The consumer list and the observer are
 * guarded by this object's lock, and delivery runs outside that lock on the observer's event
 * thread.
 */
package com.norrezo.metrica.impl.core;

import android.os.FileObserver;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * A text file other processes write. While a consumer is registered, the file is watched, and its
 * text goes to the consumers each time it is written. Without a path nothing is watched.
 */
public class FileStore {

    private final String name;
    private final String path;
    private final List<Consumer<String>> consumers = new ArrayList<Consumer<String>>();
    private FileObserver observer;

    public FileStore(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public synchronized void register(Consumer<String> consumer) {
        consumers.add(consumer);
        // A later register reuses the running observer. Registering the same consumer twice
        // delivers each text to it twice.
        if (observer == null && path != null) {
            final File file = new File(path);
            observer = new FileObserver(file.getParentFile(), FileObserver.CLOSE_WRITE) {
                @Override
                public void onEvent(int event, String changed) {
                    // changed is relative to the watched directory, so writes to other files there
                    // are ignored.
                    if (file.getName().equals(changed)) {
                        deliver(read(file));
                    }
                }
            };
            observer.startWatching();
        }
    }

    public synchronized void unregister(Consumer<String> consumer) {
        consumers.remove(consumer);
        if (consumers.isEmpty() && observer != null) {
            observer.stopWatching();
            observer = null;
        }
    }

    private void deliver(String text) {
        if (text == null) {
            return;
        }
        List<Consumer<String>> current;
        synchronized (this) {
            // Copying under the lock lets consumers register or unregister during delivery without
            // changing the list being iterated.
            current = new ArrayList<Consumer<String>>(consumers);
        }
        for (Consumer<String> consumer : current) {
            consumer.consume(text);
        }
    }

    /** Null when the file can't be read. */
    private static String read(File file) {
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            byte[] bytes = new byte[(int) file.length()];
            int off = 0;
            while (off < bytes.length) {
                // A single read may return fewer bytes than asked, so it loops. End of stream
                // stops it early, and only the bytes read are decoded.
                int n = in.read(bytes, off, bytes.length - off);
                if (n < 0) {
                    break;
                }
                off += n;
            }
            return new String(bytes, 0, off, "UTF-8");
        } catch (Throwable e) {
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Throwable ignored) {
                }
            }
        }
    }
}
