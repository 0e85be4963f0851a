package com.miterix.sdk.util;

public class AdTypeMap {

	/** Auto-generated array, which maps {@link AdProviderType} ordinals to local values. */
    public static final int[] ordinalMap = new int[AdProviderType.values().length];

    static {
        // Each entry is guarded, so a missing enum constant leaves its slot at 0 instead of
        // failing class initialization; unmapped ordinals also stay 0.
        try {
        	ordinalMap[AdProviderType.Mraid.ordinal()] = 1;
		} catch(NoSuchFieldError e) {
		}
        try {
        	ordinalMap[AdProviderType.Video.ordinal()] = 2;
		} catch(NoSuchFieldError e) {
		}
    }
}
