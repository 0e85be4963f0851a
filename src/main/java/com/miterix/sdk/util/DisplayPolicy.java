package com.miterix.sdk.util;

import com.torvotro.miterix.sdk.config.enums.UnitDisplayType;

import java.util.EnumSet;
import java.util.Set;

/**
 * The display types whose ads get the SDK's own close button.
 */
public class DisplayPolicy {
    public final Set<UnitDisplayType> policy = EnumSet.of(UnitDisplayType.INTERSTITIAL, UnitDisplayType.REWARDED);

    public static boolean allowsDisplay(UnitDisplayType type, Set<UnitDisplayType> policy) {
        return type != null && policy != null && policy.contains(type);
    }
}
