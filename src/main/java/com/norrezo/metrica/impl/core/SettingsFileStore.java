/*
 * Reads and writes one text value in a file that Clock2.getFile resolves for a fixed name.
 * saveValue replaces a null or empty input with a generated id, writes it and returns what it
 * used. loadValue returns the file's text.
 */
package com.norrezo.metrica.impl.core;

import android.content.Context;
import android.text.TextUtils;

import com.common.decrypt_string;

import java.io.File;
import java.io.FileOutputStream;

class SettingsFileStore {

    private final Context context;
    private final Clock2 fileProvider;
    private final UuidGenerator defaultValueSource;

    SettingsFileStore(Context appContext, Clock2 fileprovider,
                      UuidGenerator uuidgenerator) {
        context = appContext;
        fileProvider = fileprovider;
        defaultValueSource = uuidgenerator;
    }

    public String loadValue() {
        return FileUtils2.readFileText(
                fileProvider.getFile(
                        context, decrypt_string.decrypt(new int[]{30745, 108, 108, 112, 125, 55, 125, 120, 109}))
        );
    }

    /**
     * Returns null if anything throws, including id generation or opening the stream. When getFile
     * returns null, nothing is written but the value is still returned.
     */
    public String saveValue(String s) {
        String fileName = decrypt_string.decrypt(new int[]{33480, 189, 189, 161, 172, 230, 172, 169, 188});
        try {

            if (TextUtils.isEmpty(s)) {
                s = defaultValueSource.generateId();
            }

            File file = fileProvider.getFile(context, fileName);
            if (file != null) {

                FileUtils2.writeFileText(s, fileName, new FileOutputStream(file));

            }
            return s;
        } catch (Throwable throwable) {

            return null;
        }

    }
}
