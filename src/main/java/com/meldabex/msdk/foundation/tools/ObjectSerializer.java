/*
 * Converts any Serializable object to one line of Base64 text with Java serialization, and back
 * again. Both directions use NO_WRAP, so serialize and deserialize work as a pair, and each
 * returns null on any exception.
 */
package com.meldabex.msdk.foundation.tools;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Java serialization to and from Base64 text; null on failure.
 */
public final class ObjectSerializer {
    private ObjectSerializer() {
    }

    public static String serialize(Object value) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // The stream is closed before the buffer is read, so all serialized data is flushed
            // into it. A value that cannot be serialized throws here, and serialize returns null.
            try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
                out.writeObject(value);
            }
            return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }

    public static Object deserialize(String text) {
        if (text == null) {
            return null;
        }
        // Text that is not valid Base64, or that holds a class the process cannot load, throws
        // here and gives null.
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.NO_WRAP)))) {
            return in.readObject();
        } catch (Exception e) {
            return null;
        }
    }
}
