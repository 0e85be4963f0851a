/*
 * String descriptor that limits a value to at most getId() bytes in a fixed charset. When it cuts
 * a value, it logs a warning through its owner logger.
 */
package com.norrezo.metrica.impl.core;

import android.text.TextUtils;

import com.common.decrypt_string;

import java.io.UnsupportedEncodingException;

public class TruncatingStringAttribute extends BaseDescriptor<String> {

    public TruncatingStringAttribute(final int maxLength,
                                     final String name) {
        this(maxLength, name, ReporterRegistry.getDefaultPlugin());
    }

    public TruncatingStringAttribute(final int maxLength,
                                     final String name,
                                     final EventLogger plugin) {
        super(maxLength, name, plugin);
    }

    @Override
    public String truncate(final String string) {
        final String charset = decrypt_string.decrypt(new int[]{60496, 5, 4, 22, 125, 104});
        if (!TextUtils.isEmpty(string)) {
            try {
                byte[] bytes = string.getBytes(charset);
                // The limit counts encoded bytes, not characters. Ten two-byte characters with a
                // limit of 15 make 20 bytes, so the string is cut.
                if (bytes.length > getId()) {
                    // Decoding only the first getId() bytes can split a multi-byte character at
                    // the end.
                    final String result = new String(bytes, 0, getId(), charset);
                    if (owner.isEnabled()) {
                        // The warning receives the name, the full original string and the limit.
                        owner.fw(decrypt_string.decrypt(new int[]{33416, 170, 173, 251, 170, 168, 173, 251, 168, 237, 240, 235, 237, 237, 236, 237, 236, 168, 228, 225, 229, 225, 252, 168, 231, 238, 168, 173, 236, 168, 234, 241, 252, 237, 251}), getName(), string, getId());
                    }
                    return result;
                }
            }
            catch (UnsupportedEncodingException ignored) {
            }
        }
        // Null strings, empty strings, strings within the limit and an unsupported charset all
        // return the input unchanged.
        return string;
    }
}
