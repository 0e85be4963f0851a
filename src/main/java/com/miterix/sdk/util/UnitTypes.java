/*
 * Maps an ad response, or the unit configuration loaded for a string, to a lowercase unit type
 * name that is always banner, interstitial or rewarded. The response path reads one field. The
 * config path loads an ItemList through ConfigLoader and scans its items in order, and falls back
 * to banner.
 */
package com.miterix.sdk.util;

import com.miterix.sdk.config.AdUnitConfig;
import com.miterix.sdk.config.ConfigLoader;
import com.miterix.sdk.config.DisplayConfig;
import com.miterix.sdk.config.FormatConfig;
import com.miterix.sdk.config.ItemList;
import com.torvotro.miterix.sdk.config.enums.UnitDisplayType;
import com.torvotro.miterix.sdk.response.AdResponse2;

import java.util.Locale;

public class UnitTypes {
    public static String getUnitTypeName(AdResponse2 adResponse2) {
        UnitDisplayType unitDisplayType = UnitDisplayType.BANNER;
        UnitDisplayType responseDisplayType = adResponse2.unitDisplayType;
        // Any other display type, including null, is reported as banner.
        if (responseDisplayType == UnitDisplayType.INTERSTITIAL || responseDisplayType == UnitDisplayType.REWARDED) {
            unitDisplayType = responseDisplayType;
        }
        // Locale.US keeps the lowercasing stable under locales such as Turkish.
        return unitDisplayType.name().toLowerCase(Locale.US);
    }

    public static String getAdTypeFromConfig(String str) {
        ItemList loadConfig = ConfigLoader.load(str);
        UnitDisplayType unitDisplayType = UnitDisplayType.BANNER;
        if (loadConfig == null) {
            return unitDisplayType.name().toLowerCase(Locale.US);
        }
        // unitDisplayType starts as BANNER and carries over between items. The first item with a
        // config whose resolved type is one of the three returns it, and an item with no usable
        // type returns the previous type. An item is skipped only when its resolved type is
        // outside the three.
        for (int i = 0; i < loadConfig.items.size(); i++) {
            AdUnitConfig adUnitConfig = loadConfig.itemAt(i);
            if (adUnitConfig != null && (adUnitConfig.displayConfig != null || adUnitConfig.formatConfig != null)) {
                DisplayConfig displayConfig = adUnitConfig.displayConfig;
                // displayConfig takes priority. A null, deprecated or DEFAULT type there falls
                // back to formatConfig's type under the same test.
                boolean hasDisplayType = displayConfig != null && (displayConfig.displayType != null && !displayConfig.displayType.isDeprecated() && UnitDisplayType.DEFAULT != displayConfig.displayType);
                if (hasDisplayType) {
                    unitDisplayType = adUnitConfig.displayConfig.displayType;
                } else {
                    FormatConfig formatConfig = adUnitConfig.formatConfig;
                    boolean hasFormatType = formatConfig != null && (formatConfig.displayType != null && !formatConfig.displayType.isDeprecated() && UnitDisplayType.DEFAULT != formatConfig.displayType);
                    if (hasFormatType) {
                        unitDisplayType = adUnitConfig.formatConfig.displayType;
                    }
                }
                // MRECT units are reported as banners
                if (UnitDisplayType.MRECT == unitDisplayType) {
                    unitDisplayType = UnitDisplayType.BANNER;
                }
                if (UnitDisplayType.REWARDED == unitDisplayType || UnitDisplayType.INTERSTITIAL == unitDisplayType || UnitDisplayType.BANNER == unitDisplayType) {
                    return unitDisplayType.name().toLowerCase(Locale.US);
                }
            }
        }
        // This is reached for an empty list, or when every item is null, has neither config, or
        // resolves outside the three.
        return UnitDisplayType.BANNER.name().toLowerCase(Locale.US);
    }
}
