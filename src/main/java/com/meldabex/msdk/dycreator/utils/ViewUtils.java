/*
 * Static helpers for unit conversion, decimal division, and turning layout attributes into binding
 * requests. Recognised attributes from an AttributeSet are collected into a map, with most values
 * resolved through ResourceMap.entries. applyBindings later checks which keys that map holds to
 * decide which BindingManager bindings to run on a view. A separate helper turns a delimited
 * string into true-valued entries for two fixed flags.
 */
package com.meldabex.msdk.dycreator.utils;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.common.decrypt_string;
import com.meldabex.msdk.dycreator.binding.BindingManager;
import com.meldabex.msdk.foundation.tools.Logger2;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public final class ViewUtils
{
    /**
     * 计算两数相除的结果，失败时返回1
     */
    public static double divideScaled(double v1, double v2, int scale)
    {
        // The result is 1 for a negative scale and for any exception. Exceptions include division
        // by zero (ArithmeticException) and a NaN or infinite operand, which the BigDecimal string
        // constructor rejects.
        double result = 1D;
        if(scale < 0)
        {
            return result;
        }
        try
        {
            // Double.toString gives the shortest decimal form, so 0.1 is taken as exactly 0.1 and
            // not its binary expansion. For example, 2.0 divided by 3.0 at scale 2 rounds half-up
            // to 0.67.
            BigDecimal b1 = new BigDecimal(Double.toString(v1));
            BigDecimal b2 = new BigDecimal(Double.toString(v2));
            result = b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
        }
        catch(Exception e)
        {
            Logger2.d(decrypt_string.decrypt(new int[]{15732, 55, 27, 25, 25, 33, 0, 29, 24}), e.getMessage());
        }
        return result;
    }

    /**
     * Returns 0 when the context or its resources are null, or when reading the density throws.
     */
    public static int dpToPx(Context context, float dpValue)
    {
        if(context == null)
        {
            return 0;
        }
        try
        {
            Resources resources = context.getResources();
            if(resources == null)
            {
                return 0;
            }
            float scale = resources.getDisplayMetrics().density;
            // Adds 0.5 before truncating, so 11 dp at density 1.5 gives 16.5 + 0.5 = 17 px.
            return (int)(dpValue * scale + 0.5f);
        }
        catch(Exception e)
        {
            Logger2.d(decrypt_string.decrypt(new int[]{25215, 60, 16, 18, 18, 42, 11, 22, 19}), e.getMessage());
        }
        return 0;
    }

    /**
     * Builds a map of at most five entries from the recognised attribute names. Unrecognised names
     * are skipped, and a null context or attribute set yields an empty map.
     */
    public static Map<String, String> parseBindAttributes(Context context, AttributeSet attrs)
    {
        Map<String, String> bindMap = new HashMap();
        if(context == null || attrs == null)
        {
            return bindMap;
        }
        int attrCount = attrs.getAttributeCount();
        for(int index = 0; index < attrCount; index++)
        {
            String key = attrs.getAttributeName(index);
            if(TextUtils.isEmpty(key))
            {
                continue;
            }
            // Attribute names are matched exactly, and a name that appears twice overwrites the
            // earlier entry.
            if(key.equals(decrypt_string.decrypt(new int[]{60089, 212, 219, 203, 208, 221, 222, 220, 230, 221, 216, 205, 216})))
            {
                String value = attrs.getAttributeValue(index);
                try
                {
                    // The first 8 characters of the value are dropped before the ResourceMap
                    // lookup. A key missing from that map stores null, while a null or shorter
                    // value throws, is caught, and leaves no entry.
                    bindMap.put(decrypt_string.decrypt(new int[]{35037, 176, 191, 175, 180, 185, 186, 184, 153, 188, 169, 188}), ResourceMap.entries.get(value.substring(8)));
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }
            }
            if(key.equals(decrypt_string.decrypt(new int[]{5175, 90, 85, 69, 94, 83, 80, 82, 104, 84, 91, 94, 84, 92})))
            {
                String value = attrs.getAttributeValue(index);
                try
                {
                    bindMap.put(decrypt_string.decrypt(new int[]{13458, 255, 240, 224, 251, 246, 245, 247, 211, 241, 230, 251, 253, 252}), ResourceMap.entries.get(value.substring(8)));
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }
            }
            if(key.equals(decrypt_string.decrypt(new int[]{40111, 194, 205, 221, 198, 203, 200, 202, 240, 220, 219, 221, 206, 219, 202, 200, 214})))
            {
                String value = attrs.getAttributeValue(index);
                try
                {
                    bindMap.put(decrypt_string.decrypt(new int[]{18709, 120, 119, 103, 124, 113, 114, 112, 70, 97, 103, 116, 97, 112, 114, 108}), ResourceMap.entries.get(value.substring(8)));
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }
            }
            if(key.equals(decrypt_string.decrypt(new int[]{29536, 13, 2, 18, 9, 4, 7, 5, 63, 5, 6, 6, 5, 3, 20})))
            {
                String value = attrs.getAttributeValue(index);
                try
                {
                    bindMap.put(decrypt_string.decrypt(new int[]{43695, 194, 205, 221, 198, 203, 200, 202, 234, 201, 201, 202, 204, 219}), ResourceMap.entries.get(value.substring(8)));
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }
            }
            if(key.equals(decrypt_string.decrypt(new int[]{63843, 14, 1, 17, 10, 7, 4, 6, 60, 17, 6, 19, 12, 17, 23})))
            {
                String value = attrs.getAttributeValue(index);
                try
                {
                    // Unlike the other four attributes, this value is stored as written, with no
                    // stripping and no ResourceMap lookup.
                    bindMap.put(decrypt_string.decrypt(new int[]{509, 144, 159, 143, 148, 153, 154, 152, 175, 152, 141, 146, 143, 137}), value);
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }
            }

        }
        return bindMap;
    }

    /**
     * The result holds only the flags found, each mapped to true. Absent flags are missing, not
     * false, and an empty or null input gives an empty map.
     */
    public static Map<String, Boolean> parseBooleanFlags(String fontTilesCrop)
    {
        Map<String, Boolean> map = new HashMap();
        if(!TextUtils.isEmpty(fontTilesCrop))
        {
            // split takes a regular expression. A non-empty input made only of separators splits
            // to an empty array, so the whole string is also compared in the else branch.
            String[] temp = fontTilesCrop.split(decrypt_string.decrypt(new int[]{55747, 159, 191}));
            String firstFlag = decrypt_string.decrypt(new int[]{31148, 193, 206, 222, 197, 200, 203, 201, 232, 201, 216, 205, 207, 196, 201, 200});
            String secondFlag = decrypt_string.decrypt(new int[]{60388, 137, 134, 150, 141, 128, 131, 129, 165, 144, 144, 133, 135, 140, 129, 128});
            if(temp != null && temp.length > 0)
            {
                // A token equal to either flag sets it, and repeated tokens just overwrite true
                // with true.
                for(String value : temp)
                {
                    if(value.equals(secondFlag))
                    {
                        map.put(secondFlag, true);
                    }
                    if(value.equals(firstFlag))
                    {
                        map.put(firstFlag, true);
                    }
                }
            }
            else
            {
                if(fontTilesCrop.equals(secondFlag))
                {
                    map.put(secondFlag, true);
                }
                if(fontTilesCrop.equals(firstFlag))
                {
                    map.put(firstFlag, true);
                }
            }
        }
        return map;
    }

    /**
     * Only key presence matters here, so an entry whose value is null still triggers its binding.
     * Each present key calls BindingManager once, in the order bindText, bindImage,
     * bindVisibility, bindEnabled.
     */
    public static void applyBindings(Map<String, String> bindMap, View view)
    {
        if(bindMap == null || view == null)
        {
            return;
        }
        if(bindMap.containsKey(decrypt_string.decrypt(new int[]{32602, 55, 56, 40, 51, 62, 61, 63, 30, 59, 46, 59})))
        {
            BindingManager.getInstance().bindText(view);
        }
        if(bindMap.containsKey(decrypt_string.decrypt(new int[]{22922, 231, 232, 248, 227, 238, 237, 239, 203, 233, 254, 227, 229, 228})))
        {
            BindingManager.getInstance().bindImage(view);
        }
        if(bindMap.containsKey(decrypt_string.decrypt(new int[]{28902, 139, 132, 148, 143, 130, 129, 131, 163, 128, 128, 131, 133, 146})))
        {
            BindingManager.getInstance().bindVisibility(view);
        }
        if(bindMap.containsKey(decrypt_string.decrypt(new int[]{13386, 39, 40, 56, 35, 46, 45, 47, 24, 47, 58, 37, 56, 62})))
        {
            BindingManager.getInstance().bindEnabled(view);
        }
    }

}
