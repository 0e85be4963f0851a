/*
 * Descriptor that cuts strings to a maximum length taken from getId(). When it cuts and logging is
 * on, it logs the name, the original string and the limit.
 */
package com.norrezo.metrica.impl.core;

import com.common.decrypt_string;

public class StringTruncator extends BaseDescriptor<String> {
    public StringTruncator(int i, String str) {
        this(i, str, EventLogger.getInstance());
    }

    public StringTruncator(int i, String str, EventLogger eventLogger) {
        super(i, str, eventLogger);
    }

    @Override
    public String truncate(String str) {
        // Null and strings no longer than the limit come back unchanged; with limit 5, "abcdefg"
        // becomes "abcde". Length counts UTF-16 chars, so a surrogate pair can be split at the
        // cut.
        if (str == null || str.length() <= super.getId()) {
            return str;
        }
        String substring = str.substring(0, super.getId());
        if (this.owner.isEnabled()) {
            this.owner.fw(decrypt_string.decrypt(new int[]{19830, 84, 83, 5, 84, 86, 83, 5, 86, 5, 31, 12, 19, 86, 19, 14, 21, 19, 19, 18, 19, 18, 86, 26, 31, 27, 31, 2, 86, 25, 16, 86, 83, 18, 86, 21, 30, 23, 4, 23, 21, 2, 19, 4, 5}), new Object[]{super.getName(), str, super.getId()});
        }
        return substring;
    }
}
