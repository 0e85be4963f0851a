/*
 * Reads tuning values and two cached boolean switches from the shared ConfigStore. getIntFlag goes
 * to the store on every call. The two switch checks share checkSwitch, which reads each switch's
 * stored boolean at most once per process, keeps it in an AtomicBoolean field and answers later
 * calls from that field. Store failures never propagate: callers get the supplied default or
 * false, and the error is logged only when MBridgeConstans.DEBUG is set.
 */
package com.meldabex.msdk.videocommon.download;

import com.common.decrypt_string;
import com.meldabex.msdk.MBridgeConstans;
import com.meldabex.msdk.foundation.tools.ConfigStore;
import com.meldabex.msdk.foundation.tools.Logger2;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AdFlagManager {
    /**
     * Null until the first isFirstSwitchEnabled call with an accepted offer id; after that it
     * holds the loaded value for the life of the singleton.
     */
    private AtomicBoolean firstSwitch;
    private AtomicBoolean secondSwitch;

    /**
     * Holder idiom: the JVM creates the single instance lazily and once, when getInstance first
     * touches this class.
     */
    static final class InstanceHolder {
        static final AdFlagManager instance = new AdFlagManager();
    }

    private AdFlagManager() {
    }

    public static AdFlagManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Not cached, so a changed store value is seen on the next call; any exception from the store
     * yields defaultValue, e.g. getIntFlag(key, 3) returns 3 if the read throws.
     */
    public final int getIntFlag(String key, int defaultValue) {
        try {
            return ConfigStore.getInstance().getInt(key, defaultValue);
        } catch (Exception e) {
            if (MBridgeConstans.DEBUG) {
                Logger2.logError(decrypt_string.decrypt(new int[]{52481, 83, 100, 118, 96, 115, 101, 87, 104, 101, 100, 110, 83, 100, 103, 96, 98, 117, 110, 115, 76, 96, 111, 96, 102, 100, 115}), decrypt_string.decrypt(new int[]{29558, 17, 19, 2, 36, 19, 1, 23, 4, 18, 32, 31, 18, 19, 25, 53, 23, 27, 6, 23, 31, 17, 24, 36, 19, 7, 3, 19, 5, 2, 34, 31, 27, 19, 25, 3, 2, 86, 19, 4, 4, 25, 4, 76, 86}) + e.getMessage());
            }
            return defaultValue;
        }
    }

    public final boolean isFirstSwitchEnabled(int offerId) {
        return checkSwitch(offerId, true);
    }

    public final boolean isSecondSwitchEnabled(int offerId) {
        return checkSwitch(offerId, false);
    }

    /**
     * isFirst picks which of the two fields is read and filled; both paths share the same id
     * filter and fallback behaviour.
     */
    private boolean checkSwitch(int offerId, boolean isFirst) {
        AtomicBoolean atomicValue;
        String logTag = isFirst
                ? decrypt_string.decrypt(new int[]{7731, 97, 86, 68, 82, 65, 87, 101, 90, 87, 86, 92, 97, 86, 85, 82, 80, 71, 92, 65, 126, 82, 93, 82, 84, 86, 65})
                : decrypt_string.decrypt(new int[]{18872, 234, 221, 207, 217, 202, 220, 238, 209, 220, 221, 215, 234, 221, 222, 217, 219, 204, 215, 202, 245, 217, 214, 217, 223, 221, 202});

        // The debug log is written before the id filter, so it appears even for ids that end up
        // returning false.
        if (MBridgeConstans.DEBUG) {
            Logger2.logInfo(logTag,
                isFirst
                    ? decrypt_string.decrypt(new int[]{9566, 55, 45, 12, 59, 41, 63, 44, 58, 8, 55, 58, 59, 49, 12, 59, 56, 63, 61, 42, 49, 44, 126, 63, 58, 10, 39, 46, 59, 100, 126}) + offerId + decrypt_string.decrypt(new int[]{12437, 185, 181, 254, 240, 236, 175, 181, 199, 208, 194, 212, 199, 209, 202, 195, 220, 209, 208, 218, 202, 199, 208, 211, 212, 214, 193, 218, 199, 202, 211, 218, 199, 202, 217, 218, 212, 209})
                    : decrypt_string.decrypt(new int[]{45590, 127, 101, 68, 115, 97, 119, 100, 114, 64, 127, 114, 115, 121, 68, 115, 112, 119, 117, 98, 121, 100, 54, 119, 114, 66, 111, 102, 115, 44, 54}) + offerId + decrypt_string.decrypt(new int[]{18701, 33, 45, 102, 104, 116, 55, 45, 95, 72, 90, 76, 95, 73, 82, 91, 68, 73, 72, 66, 82, 95, 72, 75, 76, 78, 89, 66, 95, 82, 75, 66, 95, 82, 78, 76, 64, 93, 76, 68, 74, 67, 82, 95, 72, 92, 88, 72, 94, 89})
            );
        }

        // Only offer ids 94 and 287 consult the switches; any other id returns false without
        // touching the store or the cached fields.
        if (offerId != 94 && offerId != 287) {
            return false;
        }

        atomicValue = isFirst ? firstSwitch : secondSwitch;
        // Once set, the cached value is returned without rereading the store, so a later change in
        // the store is not picked up.
        if (atomicValue != null) {
            return atomicValue.get();
        }

        try {
            String configKey = isFirst
                    ? decrypt_string.decrypt(new int[]{49928, 122, 87, 126, 87, 122, 87, 110, 87, 100})
                    : decrypt_string.decrypt(new int[]{36036, 182, 155, 178, 155, 182, 155, 162, 155, 167, 155, 182});

            if (isFirst) {
                firstSwitch = new AtomicBoolean(ConfigStore.getInstance().getBoolean(configKey, false));
                atomicValue = firstSwitch;
            } else {
                secondSwitch = new AtomicBoolean(ConfigStore.getInstance().getBoolean(configKey, false));
                atomicValue = secondSwitch;
            }
        } catch (Exception e) {
            // The failure is cached as false, so after one failed read the store is not asked
            // again for this switch.
            if (isFirst) firstSwitch = new AtomicBoolean(false);
            else secondSwitch = new AtomicBoolean(false);

            atomicValue = isFirst ? firstSwitch : secondSwitch;
            if (MBridgeConstans.DEBUG) {
                Logger2.logError(logTag, (isFirst
                        ? decrypt_string.decrypt(new int[]{48412, 117, 111, 78, 121, 107, 125, 110, 120, 74, 117, 120, 121, 115, 78, 121, 122, 125, 127, 104, 115, 110, 60, 121, 110, 110, 115, 110, 38, 60})
                        : decrypt_string.decrypt(new int[]{56593, 120, 98, 67, 116, 102, 112, 99, 117, 71, 120, 117, 116, 126, 67, 116, 119, 112, 114, 101, 126, 99, 49, 116, 99, 99, 126, 99, 43, 49})) + e.getMessage());
            }
        }
        return atomicValue.get();
    }
}
