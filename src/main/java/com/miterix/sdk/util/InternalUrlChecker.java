/*
 * Reports whether a URL counts as internal: a named system property must hold non-blank text, and
 * the URL must start, ignoring case, with one fixed prefix and contain another fixed string.
 */
package com.miterix.sdk.util;

import com.common.decrypt_string;
import com.miterix.sdk.config.PropertyInitializer;

public class InternalUrlChecker {
    public static boolean isInternalUrl( String url ) {
        int value = PropertyInitializer.DISABLED;
        String property = System.getProperty( decrypt_string.decrypt( new int[]{ 63856, 25, 17, 94, 4, 21, 3, 4, 53, 30, 6,
                25, 2, 31, 30, 29, 21, 30, 4, 51, 31, 30, 22, 25, 23, 5, 2, 17, 4, 25, 31, 30, 94, 2, 21, 3, 0, 31, 30,
                3, 21 } ) );
        // Null, blank or unmatched input yields false; only the property's presence matters, and
        // its value is never compared.
        if ( property == null || property.trim().length() <= 0 || url == null || !url.toLowerCase().startsWith( decrypt_string.decrypt( new int[]{ 65486, 168, 183, 172, 171, 188, 135, 160, 186, 171, 188,
                160, 175, 162, 154, 171, 189, 186, 167, 160, 169 } ).toLowerCase() ) || !url.contains( decrypt_string.decrypt( new int[]{ 48380, 159, 142, 157, 143, 148 } ) ) ) {
            return false;
        }
        return true;
    }
}
