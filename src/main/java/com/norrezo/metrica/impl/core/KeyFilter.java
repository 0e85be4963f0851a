/*
 * Matches only when the given string equals one fixed encoded key, compared null-safely; the
 * endpoint argument plays no part.
 */
package com.norrezo.metrica.impl.core;

import com.common.decrypt_string;

class KeyFilter implements Matcher2 {

    @Override
    public boolean matches(String str, ServiceEndpoint serviceEndpoint) {
        return CommonUtils.equalsNullSafe(
                decrypt_string.decrypt(new int[]{20960, 132, 143, 205, 142, 143, 148, 205, 144, 129, 146, 147, 133}),
                str);
    }

}
