package com.norrezo.metrica.impl.core;

import java.io.File;

/**
 * Reads one file off the caller's thread: the reader turns it into a record, which goes to the
 * callback when there is one; the file then goes to the finisher (which may delete it), read or
 * not.
 */
public class FileProcessingTask<T> implements Runnable {

    private final File file;
    private final Mapper<File, T> reader;
    private final Consumer<File> finisher;
    private final Consumer<T> callback;

    public FileProcessingTask(File file, Mapper<File, T> reader, Consumer<File> finisher, Consumer<T> callback) {
        this.file = file;
        this.reader = reader;
        this.finisher = finisher;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (!file.exists()) {
            return;
        }
        try {
            T record = reader.map(file);
            if (record != null) {
                callback.consume(record);
            }
        } finally {
            finisher.consume(file);
        }
    }
}
