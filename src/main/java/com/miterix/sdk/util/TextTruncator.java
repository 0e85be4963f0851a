package com.miterix.sdk.util;

import com.common.decrypt_string;

/**
 * Truncates text that is longer than the given maximum length and appends a suffix.
 */
public class TextTruncator {

    // Max length has to be bigger then this value.
    private static final int SUFFIX_LEN    = 3;

	public static String truncate(String s, int maxLen) {
        // maxLen should be > 0.
        if( maxLen > 0 ) {
            // Keeps maxLen - SUFFIX_LEN characters, for example 7 for maxLen 10; maxLen 1 or 2
            // makes substring throw.
            return s.length() > maxLen ? s.substring( 0, maxLen - SUFFIX_LEN ) + decrypt_string.decrypt( new int[]{ 33573, 11, 11, 11 } ) : s;
        }
		return s;
	}
}
