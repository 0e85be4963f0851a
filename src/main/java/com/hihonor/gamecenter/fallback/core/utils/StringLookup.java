/*
 * Lazy supplier that reads one build property through DeviceProfile's default-argument helper,
 * which passes a null default. It substitutes a fixed decrypted fallback when the result is null.
 * DeviceProfile wraps it in a lazy with no locking.
 */
package com.hihonor.gamecenter.fallback.core.utils;

import com.common.decrypt_string;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class StringLookup extends Lambda<String> implements Function0<String> {

    public static final StringLookup INSTANCE = new StringLookup();

    StringLookup() {
        super(0);
    }

    @Override
    @NotNull
    public final String invoke() {
        String buildProperty$default = DeviceProfile.getBuildProperty$default(DeviceProfile.instance, decrypt_string.decrypt(new int[]{15660, 94, 67, 2, 78, 89, 69, 64, 72, 2, 90, 73, 94, 95, 69, 67, 66, 2, 69, 66, 79, 94, 73, 65, 73, 66, 88, 77, 64}), null, 2, null);
        return buildProperty$default == null ? decrypt_string.decrypt(new int[]{63262}) : buildProperty$default;
    }
}
