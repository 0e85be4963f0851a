/*
 * Logs a formatted message for a tag. Also checks whether adding a key and value to a
 * LimitedStringMap would push its total length past 4500 characters, using the same bookkeeping as
 * the map's put.
 */
package com.norrezo.metrica.impl.core;

import com.common.decrypt_string;
import com.norrezo.metrica.coreutils.logger.BaseLogger;

public class TaggedLogger {
    private final String tag;
    private final EventLogger logger;

    public TaggedLogger(int size, String name, EventLogger logger) {
        this.tag = name;
        this.logger = logger;
    }

    public void log(String message) {
        if (logger.isEnabled()) {
            BaseLogger baseLogger = logger;
            // The format arguments are the tag, the fixed limit 4500 and the caller's message.
            baseLogger.fw(decrypt_string.decrypt(new int[]{45884, 104, 84, 89, 28, 25, 79, 28, 84, 93, 79, 28, 78, 89, 93, 95, 84, 89, 88, 28, 72, 84, 89, 28, 72, 83, 72, 93, 80, 28, 79, 85, 70, 89, 28, 80, 85, 81, 85, 72, 28, 72, 84, 93, 72, 28, 89, 77, 73, 93, 80, 79, 28, 25, 88, 28, 79, 69, 81, 94, 83, 80, 79, 18, 28, 117, 72, 89, 81, 28, 75, 85, 72, 84, 28, 87, 89, 69, 28, 25, 79, 28, 75, 85, 80, 80, 28, 94, 89, 28, 85, 91, 82, 83, 78, 89, 88}), new Object[]{tag, 4500, message});
        }
    }

    /**
     * Works out the map's total after a put without changing the map: a replacement swaps the old
     * value's length for the new one, and a new key adds both key and value lengths. For example,
     * a total of 4490 with the new key "ab" and a 9-character value gives 4490 + 9 + 2 = 4501,
     * which is over the limit.
     */
    public boolean wouldExceedLimit(LimitedStringMap sizeMap, String key, String value) {
        int requiredSize = sizeMap.getTotalLength();
        if (value != null) {
            requiredSize += value.length();
        }
        if (sizeMap.containsKey(key)) {
            String oldValue = sizeMap.get(key);
            if (oldValue != null) {
                requiredSize -= oldValue.length();
            }
        } else {
            requiredSize += key.length();
        }
        // A total of exactly 4500 still counts as within the limit.
        return requiredSize > 4500;
    }
}
