/*
 * Turns a stored file's text into a ReadResult and, acting as a consumer, deletes the file
 * afterwards.
 */
package com.norrezo.metrica.impl.core;

import android.text.TextUtils;

import java.io.File;

public class StoredFileHandler implements Mapper<File, ReadResult>, Consumer<File> {
    @Override
    public ReadResult map(File file) {
        String readFileText = FileUtils2.readFileText(file);
        // Null or empty text returns null without building a ReadResult, and a throwing ReadResult
        // constructor also yields null.
        if (!TextUtils.isEmpty(readFileText)) {
            try {
                return new ReadResult(readFileText);
            } catch (Throwable e) {
                return null;
            }
        }
        return null;
    }

    @Override
    public void consume(File file) {
        try {
            // The boolean result of delete is ignored and any exception is swallowed.
            file.delete();
        } catch (Throwable e) {
        }
    }
}
