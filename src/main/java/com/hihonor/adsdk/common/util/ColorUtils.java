package com.hihonor.adsdk.common.util;

import android.graphics.Color;

import com.common.decrypt_string;
import com.hihonor.adsdk.common.log.AdLogger;

/**
 * Color of the utility class
 *
 */
public class ColorUtils {
    private static final String TAG = "ColorUtils";

    /**
     * Convert string color to int color
     *
     * @param givenColor string color value
     * @return int color int value
     */
    public static int parseColor(String givenColor) {
        //定义默认颜色
        return parseColorOrDefault(givenColor, Color.TRANSPARENT);
    }

    /**
     * Convert string color to int color,return defaultColor with exception
     *
     * @param givenColor   string color value
     * @param defaultColor int color default int
     * @return int color int value.if parse failed, return defaultColor
     * @throws IllegalArgumentException parse exception
     */
    public static int parseColorOrDefault(String givenColor, int defaultColor) {
        //为空时返回默认颜色
        if (givenColor == null) {
            // Null returns the default without logging. Through parseColor the default is
            // Color.TRANSPARENT, which is 0.
            return defaultColor;
        }
        try {
            // "#RRGGBB" or "#AARRGGBB" are parsed, for example "#80FF0000" gives 0x80FF0000. Only
            // NumberFormatException is caught, so an unknown color name's IllegalArgumentException
            // reaches the caller.
            return Color.parseColor(givenColor);
        } catch (NumberFormatException e) {
            String message = decrypt_string.decrypt(new int[]{24536, 168, 185, 170, 171, 189, 158, 180, 183, 185, 172,
                    244, 248}) + givenColor + decrypt_string.decrypt(new int[]{11474, 242, 177, 189, 188, 164, 183,
                    160, 166, 242, 148, 190, 189, 179, 166, 242, 183, 170, 177, 183, 162, 166, 187, 189, 188, 242, 242,
                    232, 169}) + e.getMessage() + decrypt_string.decrypt(new int[]{13011, 174});
            AdLogger.e(decrypt_string.decrypt(new int[]{14506, 233, 197, 198, 197, 216, 255, 222, 195, 198, 217}),
                    message, new Object[0]);
        }
        // This is reached only after a failed parse.
        return defaultColor;
    }
}
