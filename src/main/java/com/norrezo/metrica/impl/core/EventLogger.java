/*
 * Logger that prints result messages with a fixed prefix and tag. logMessages walks the item list
 * and skips null entries and any whose type is not 3, 6 or 4. It builds one description per
 * remaining message and writes it at info level, prefixed by the action string. A shared instance
 * is kept statically beside the public constructors.
 */
package com.norrezo.metrica.impl.core;

import android.text.TextUtils;

import com.common.decrypt_string;

public class EventLogger extends PrefixedLogger {

    /**
     * Message types that are printed; every other type is skipped without output.
     */
    private final static int[] sLevels = new int[]{3, 6, 4};
    private final static EventLogger sInstance = new EventLogger(decrypt_string.decrypt(new int[]{19809}));

    public EventLogger() {
        this(decrypt_string.decrypt(new int[]{51646}));
    }

    public EventLogger(final String prefix) {
        super(prefix);
    }

    public static EventLogger getInstance() {
        return sInstance;
    }

    public void logMessages(final ResultModel.Messages messages, final String action) {
        for (ResultModel.Messages.Message message : messages.items) {
            if (message == null) {
                continue;
            }

            boolean found = false;
            for (int level: sLevels) {
                if (message.type == level) {
                    found = true;
                    break;
                }
            }

            if (!found) {
                continue;
            }

            final String description;
            // Type 3 with empty text gets a fixed fallback description instead of an empty line.
            if (message.type == 3 && TextUtils.isEmpty(message.text)) {
                description = decrypt_string.decrypt(new int[]{47853, 163, 140, 153, 132, 155, 136, 205, 142, 159, 140, 158, 133, 205, 130, 139, 205, 140, 157, 157});
            }
            else if (message.type == 4) {
                // For type 4, the payload bytes are decoded with the platform default charset.
                // When non-empty, they are appended after a fixed separator.
                final StringBuilder descriptionBuilder = new StringBuilder(message.text);
                if (message.payload != null) {
                    final String jsonObject = new String(message.payload);
                    if (!TextUtils.isEmpty(jsonObject)) {
                        descriptionBuilder.append(decrypt_string.decrypt(new int[]{38039, 183, 224, 254, 227, 255, 183, 225, 246, 251, 226, 242, 183}));
                        descriptionBuilder.append(jsonObject);
                    }
                }
                description = descriptionBuilder.toString();
            }
            else {
                description = message.text;
            }

            // One log line per printed message: the action, a fixed separator, then the
            // description. Type 6 and non-empty type 3 use the text unchanged.
            i(action + decrypt_string.decrypt(new int[]{31459, 217, 195}) + description);
        }
    }

    @Override
    public String getTag() {
        return decrypt_string.decrypt(new int[]{10913, 224, 209, 209, 236, 196, 213, 211, 200, 194, 192});
    }
}
