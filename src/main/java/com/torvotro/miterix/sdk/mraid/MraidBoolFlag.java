/*
 * Immutable boolean JSON value whose describe output is a fixed prefix followed by one of two
 * fixed strings chosen by enabled.
 */
package com.torvotro.miterix.sdk.mraid;

import com.common.decrypt_string;

public class MraidBoolFlag extends JsonValue {

    public final boolean enabled;

    public MraidBoolFlag(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public String describe() {
        return decrypt_string.decrypt(new int[]{48598, 160, 191, 179, 161, 183, 180, 186, 179, 236, 246}) + (enabled ? decrypt_string.decrypt(new int[]{26879, 139, 141, 138, 154}) : decrypt_string.decrypt(new int[]{7932, 154, 157, 144, 143, 153}));
    }
}
