/*
 * Lazy supplier for DeviceProfile's platform flag. It reads one build property with a fixed
 * decrypted default. It returns true only when the value is non-empty and contains a fixed
 * decrypted substring, matched case-sensitively because ignoreCase is false.
 */
package com.hihonor.gamecenter.fallback.core.utils;

import com.common.decrypt_string;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

final class PlatformCheck extends Lambda<Boolean> implements Function0<Boolean> {

    public static final PlatformCheck INSTANCE = new PlatformCheck();

    PlatformCheck() {
        super(0);
    }

    @Override
    @NotNull
    public final Boolean invoke() {
        String platformValue = DeviceProfile.instance.getBuildProperty(decrypt_string.decrypt(new int[]{
16421, 87, 74, 11, 71, 80, 76, 73, 65, 11, 70, 77, 68, 87, 68, 70, 81, 64, 87, 76, 86, 81, 76, 70, 86}),
                decrypt_string.decrypt(new int[]{35128}));

        // A missing or empty value never matches
        boolean isInvalidPlatform = platformValue == null || 
                                     (platformValue.length() == 0);

        boolean offset;
        if (isInvalidPlatform) {
            offset = false;
        } else {
            offset = StringsKt.contains(platformValue, decrypt_string.decrypt(new int[]{12562, 102, 115, 112, 126, 119, 102}), false);
        }
        return offset;
    }
}
