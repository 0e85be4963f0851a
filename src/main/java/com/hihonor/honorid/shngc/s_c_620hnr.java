package com.hihonor.honorid.shngc;

import android.text.TextUtils;

/**
 * Checks a stored id before it is used.
 */
public class s_c_620hnr {

    /**
     * True for an id made only of letters, digits and hyphens, the characters of a UUID string.
     */
    public static boolean a(String id) {
        return !TextUtils.isEmpty(id) && id.matches("[0-9A-Za-z-]+");
    }
}
