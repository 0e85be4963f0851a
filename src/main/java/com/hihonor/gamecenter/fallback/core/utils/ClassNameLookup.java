/*
 * Lazy supplier for DeviceProfile's profile name. It reads one system property through
 * getSystemProperty with a null default and, when that yields null, returns a fixed decrypted
 * fallback string instead.
 */
package com.hihonor.gamecenter.fallback.core.utils;

import com.common.decrypt_string;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ClassNameLookup extends Lambda<String> implements Function0<String> {

    public static final ClassNameLookup INSTANCE = new ClassNameLookup();

    ClassNameLookup() {
        super(0);
    }

    @Override
    @NotNull
    public final String invoke() {
        String systemProperty$default = DeviceProfile.getSystemProperty$default(DeviceProfile.instance, decrypt_string.decrypt(new int[]{38506, 24, 5, 68, 8, 31, 3, 6, 14, 68, 28, 15, 24, 25, 3, 5, 4, 68, 7, 11, 13, 3, 9}), null, 2, null);
        return systemProperty$default == null ? decrypt_string.decrypt(new int[]{33242}) : systemProperty$default;
    }
}
