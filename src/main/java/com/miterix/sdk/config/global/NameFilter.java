package com.miterix.sdk.config.global;

import com.common.decrypt_string;

/**
 * NameFilter
 * <p>
 * Matches when the configured value equals a fixed string, inverted when the
 * exclude flag is set. A missing value never matches.
 */
public class NameFilter implements FeatureFilter {

    public String value;
    public boolean exclude;

    public NameFilter(String value, boolean exclude)
    {
        this.value = value;
        this.exclude = exclude;
    }

    @Override
    public boolean matches(FilterContext ctx) {

        // Add matching if valid
        if (value != null) {
            if (value.equalsIgnoreCase(decrypt_string.decrypt(new int[]{0x5b58, 0x39, 0x36, 0x3c, 0x2a, 0x37, 0x31, 0x3c}))) {
                return !exclude;
            }
            return exclude;
        }
        // Feature can't be enabled
        else {
            return false;
        }
    }

    @Override
    public String toString() {
        return String.format(decrypt_string.decrypt(new int[]{0xe8ce, 0xeb, 0xbd, 0xee, 0xe3, 0xee, 0xeb, 0xbd, 0xee, 0xa7, 0xa0, 0xad, 0xa2, 0xbb, 0xaa, 0xab, 0xf4, 0xee, 0xeb, 0xac})
                , decrypt_string.decrypt(new int[]{0x9288, 0xe7, 0xfb}), value, exclude);
    }
}
