/*
 * Adapter status with fixed answers: READY state, zero latency and a constant description. The
 * client passed to the constructor is not stored, so every instance reports the same values.
 */
package com.google.android.gms.a00ds.internal.client;

import com.common.decrypt_string;
import com.google.android.gms.a00ds.initialization.AdapterStatus;

final class zzee implements AdapterStatus {
    @Override
    public final AdapterStatus.State getInitializationState() {
        return AdapterStatus.State.READY;
    }

    @Override
    public final int getLatency() {
        // Latency is a constant zero rather than a measured value.
        return 0;
    }

    @Override
    public final String getDescription() {
        return decrypt_string.decrypt(new int[]{53796, 99, 75, 75, 67, 72, 65, 4, 105, 75, 70, 77, 72, 65, 4, 101, 64, 87, 4, 119, 96, 111, 4, 77, 74, 77, 80, 77, 69, 72, 77, 94, 69, 80, 77, 75, 74, 4, 66, 81, 74, 71, 80, 77, 75, 74, 69, 72, 77, 80, 93, 4, 81, 74, 69, 82, 69, 77, 72, 69, 70, 72, 65, 4, 66, 75, 86, 4, 80, 76, 77, 87, 4, 87, 65, 87, 87, 77, 75, 74, 10, 4, 101, 64, 4, 86, 65, 85, 81, 65, 87, 80, 87, 4, 71, 69, 74, 4, 70, 65, 4, 73, 69, 64, 65, 4, 69, 80, 4, 69, 74, 93, 4, 80, 77, 73, 65, 10});
    }

    zzee(zzej client) {
    }
}
