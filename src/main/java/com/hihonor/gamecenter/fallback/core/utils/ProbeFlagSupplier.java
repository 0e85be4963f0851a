/*
 * Lazy supplier for DeviceProfile's probe flag, returning SdkStatus's enabled state. If that call
 * throws anything, it logs the message and returns false. Because the catch turns a failure into a
 * normal result, the lazy caches that false for the rest of the process.
 */
package com.hihonor.gamecenter.fallback.core.utils;

import com.common.decrypt_string;
import com.hihonor.gamecenter.gamesdk.sdk.logger.SDKLog;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ProbeFlagSupplier extends Lambda<Boolean> implements Function0<Boolean> {

    public static final ProbeFlagSupplier INSTANCE = new ProbeFlagSupplier();

    ProbeFlagSupplier() {
        super(0);
    }

    @Override
    @NotNull
    public final Boolean invoke() {
        try {
            return SdkStatus.instance.isEnabled();
        } catch (Throwable e) {
            SDKLog.INSTANCE.e(decrypt_string.decrypt(new int[]{41627, 211, 244, 245, 244, 233, 223, 254, 237, 242, 248, 254, 206,
                    239, 242, 247, 232}), decrypt_string.decrypt(new int[]{
10688, 133, 178, 178, 175, 178, 224, 175, 166, 224, 169, 179, 134, 175, 172, 164, 161, 162, 172, 165, 250, 224}) +
e.getMessage());
            return Boolean.valueOf(false);
        }
    }
}
