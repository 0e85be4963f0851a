package com.norrezo.metrica.impl.core;

import android.text.TextUtils;

import com.common.decrypt_string;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads one section of the startup JSON. It hands a SessionSnapshot to the callback only when
 * there is a positive id, a non-empty name and at least one non-zero integer in either array.
 */
public class StartupParser {

    void parse(ProductsCallback cb,
               JsonUtils.SafeJsonObject json) {
        // A disabled callback means nothing is read and nothing is delivered.
        if (!cb.isEnabled()) return;

        JSONObject section = json.optJSONObject(decrypt_string.decrypt(new int[]{17820, 239, 243, 255, 247, 249, 232}));
        // If the key is missing or its value is not an object, no callback is made.
        if (section == null) return;

        // A fresh TimeSnapshot supplies the fallback for each timing key that is absent.
        StartupRequest.Sampling defaults = new StartupRequest.Sampling();

        // Without a fallback, optLong gives 0 when the key is absent or not numeric, and 0 fails
        // the id > 0 check below.
        long id = section.optLong(decrypt_string.decrypt(new int[]{59056, 195, 213, 211, 223, 222, 212, 195, 239, 196, 223, 239, 220, 217, 198, 213}));
        long lifetime = section.optLong(decrypt_string.decrypt(new int[]{13643, 45, 34, 57, 56, 63, 20, 47, 46, 39, 42, 50, 20, 56, 46, 40, 36, 37, 47, 56}), defaults.lifetime);
        int maxSamples = section.optInt(decrypt_string.decrypt(new int[]{41523, 95, 82, 70, 93, 80, 91, 108, 87, 86, 95, 82, 74, 108, 64, 86, 80, 92, 93, 87, 64}), defaults.maxSamples);
        long shortWindow = section.optLong(decrypt_string.decrypt(new int[]{6315, 196, 219, 206, 197, 244, 206, 221, 206, 197, 223, 244, 194, 197, 223, 206, 217, 221, 202, 199, 244, 216, 206, 200, 196, 197, 207, 216}), defaults.shortWindow);

        long mediumWindow = section.optLong(decrypt_string.decrypt(new int[]{504, 149, 145, 150, 167, 158, 153, 145, 148, 157, 156, 167, 138, 157, 137, 141, 157, 139, 140, 167, 145, 150, 140, 157, 138, 142, 153, 148, 167, 139, 157, 155, 151, 150, 156, 139}), defaults.mediumWindow);
        long longWindow = section.optLong(decrypt_string.decrypt(new int[]{47683, 46, 42, 45, 28, 48, 54, 32, 32, 38, 48, 48, 37, 54, 47, 28, 49, 38, 50, 54, 38, 48, 55, 28, 42, 45, 55, 38, 49, 53, 34, 47, 28, 48, 38, 32, 44, 45, 39, 48}), defaults.longWindow);
        long extendedWindow = section.optLong(decrypt_string.decrypt(new int[]{2139, 52, 43, 62, 53, 4, 41, 62, 47, 41, 34, 4, 50, 53, 47, 62, 41, 45, 58, 55, 4, 40, 62, 56, 52, 53, 63, 40}), defaults.extendedWindow);

        String name = section.optString(decrypt_string.decrypt(new int[]{52723, 135, 156, 152, 150, 157}));
        JSONArray firstArray = section.optJSONArray(decrypt_string.decrypt(new int[]{2653, 45, 50, 47, 41, 46, 2, 53, 41, 41, 45, 46}));
        JSONArray secondArray = section.optJSONArray(decrypt_string.decrypt(new int[]{56986, 234, 245, 232, 238, 233, 197, 242, 238, 238, 234}));

        // Absent arrays become empty ones, so the length checks below need no null handling.
        if (firstArray == null) {
            firstArray = new JSONArray();
        }

        if (secondArray == null) {
            secondArray = new JSONArray();
        }

        // This counts raw entries, zeros included. An input of [0] passes here but is rejected by
        // the emptiness check on the parsed lists.
        boolean hasItems = firstArray.length() > 0 || secondArray.length() > 0;

        if (id > 0 && !TextUtils.isEmpty(name)) {
            if (hasItems) {
                List<Integer> firstList = parseIntList(firstArray);
                List<Integer> secondList = parseIntList(secondArray);

                if (!(firstList.isEmpty() && secondList.isEmpty())) {
                    cb.accept(new SessionSnapshot(
                            id,
                            name,
                            firstList,
                            secondList,
                            lifetime,
                            maxSamples,
                            shortWindow,
                            mediumWindow,
                            longWindow,
                            extendedWindow
                    ));
                }
            }
        }
    }

    /**
     * Keeps only non-zero values. optInt yields 0 for non-numeric entries, so those are dropped as
     * well. Example: [5, "x", 0, 7] gives [5, 7].
     */
    private List<Integer> parseIntList(JSONArray array) {
        List<Integer> products = new ArrayList<Integer>(array.length());

        for (int i = 0; i < array.length(); i++) {
            int j = array.optInt(i);
            if (j != 0) {
                products.add(j);
            }
        }

        return products;
    }
}
