package com.miterix.sdk.config.global;

import android.text.TextUtils;
import android.util.Log;

import com.common.decrypt_string;
import com.torvotro.miterix.sdk.config.global.features.Feature;
import com.miterix.sdk.util.IAlog;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * ConfigSerializer
 * <p>
 * Utility class for writing remote configuration.
 */
public class ConfigSerializer {

    /**
     * buildJson
     * <p>
     * Convert the feature map to a JSONArray representation.
     *
     * @param values     the map of features.
     * @param includeIds true to also write the ids of an excluding id filter.
     * @return the json array, or null if writing failed.
     */
    public static JSONArray buildJson(Map<Class<? extends Feature>, Feature> values,
                                      boolean includeIds) {

        // Build json array
        JSONArray array = new JSONArray();

        try {

            // Write each feature to this array
            for(Feature feature : values.values()) {

                List<FeatureRule> rules = feature.getRules();
                Map<String, UnitSettings> allsettings = feature.ruleSettings;

                // Write feature rules
                for(FeatureRule rule : rules) {

                    JSONObject ro = new JSONObject();
                    String name = rule != null ? rule.name : null ;
                    if ( ! TextUtils.isEmpty( name ) ) {

                        // Get settings
                        UnitSettings settings = allsettings.get( name );

                        // Write name and value
                        ro.put(decrypt_string.decrypt(new int[]{0xd9bb, 0xd2, 0xdf}), name );
                        ro.put(decrypt_string.decrypt(new int[]{0x4aed, 0x9b}),
                                settings != null ? settings.value : decrypt_string.decrypt(new int[]{0xa143, 0x20, 0x2c, 0x2d, 0x37, 0x31, 0x2c, 0x2f}));

                        // Extract properties from rule
                        if (includeIds) {

                            // Find the first id filter
                            IdFilter idFilter = null;
                            for (FeatureFilter filter : rule.filters) {
                                if (IdFilter.class.equals( filter.getClass()) ) {
                                    idFilter = (IdFilter) filter;
                                    break;
                                }
                            }
                            // Write excluded ids
                            if (idFilter != null && idFilter.exclude) {
                                JSONArray ia = new JSONArray();
                                Set<Long> ids = idFilter.ids;
                                for (Long id : ids) {
                                    ia.put(id);
                                }
                                if (ia.length() > 0) {
                                    ro.put(decrypt_string.decrypt(new int[]{0x6016, 0x72}), ia);
                                }
                            }

                        }

                        // Finally add all data
                        array.put(ro);
                    }
                }
            }

        } catch (JSONException e) {

            // Log the details
            IAlog.debug(decrypt_string.decrypt(new int[]{0xec82, 0xc7, 0xfa, 0xf2, 0xe7, 0xf0, 0xeb, 0xef, 0xe7, 0xec, 0xf6, 0xd2, 0xe3, 0xf0, 0xe3, 0xef, 0xc0, 0xf7, 0xeb, 0xee, 0xe6, 0xe7, 0xf0, 0xb8, 0xa2, 0xc8, 0xf1, 0xed, 0xec, 0xa2, 0xe7, 0xfa, 0xe1, 0xe7, 0xf2, 0xf6, 0xeb, 0xed, 0xec, 0xa2, 0xe6, 0xf7, 0xf0, 0xeb, 0xec, 0xe5, 0xa2, 0xe7, 0xfa, 0xf2, 0xe7, 0xf0, 0xeb, 0xef, 0xe7, 0xec, 0xf6, 0xf1, 0xa2, 0xc8, 0xf1, 0xed, 0xec, 0xa2, 0xe0, 0xf7, 0xeb, 0xee, 0xe6, 0xa3}));
            if (IAlog.logLevel <= Log.DEBUG) {
                e.printStackTrace();
            }
            return null;
        }

        return array;
    }

}
