/*
 * Describes one rule: a name, unit settings, filters and a priority. parseFilters reads a JSON
 * object whose keys choose one of five filter types, builds each with the shared exclude flag and
 * appends it to the rule. Keys it does not know are logged at debug level and skipped. toString
 * formats the name, units and filters.
 */
package com.miterix.sdk.config.global;

import com.common.decrypt_string;
import com.miterix.sdk.util.IAlog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class FeatureRule
{
    /**
     * Name of this rule.
     */
    public String name;

    /**
     * The unit settings of this rule.
     */
    public final List<UnitSettings> units = new ArrayList<>();

    /**
     * Feature filters of this rule.
     */
    public List<FeatureFilter> filters = new ArrayList<>();

    /**
     * parseFilters never sets this, so it stays 0 unless assigned elsewhere.
     */
    public int priority;

    /**
     * Needs a non-null rule, and a null filters object does nothing. If a value has the wrong
     * type, getJSONArray or getString throws JSONException and it propagates. Filters added before
     * the failure stay on the rule. Repeated calls append more filters and never clear the old
     * ones.
     */
    public static void parseFilters(FeatureRule rule, JSONObject filters, boolean exclude)
            throws Exception
    {
        if (filters != null)
        {
            // Filters are added in the order JSONObject.keys yields, which JSONObject does not
            // guarantee. Each key occurs at most once per call.
            Iterator<String> propertyIds = filters.keys();
            while (propertyIds.hasNext())
            {
                String propertyId = propertyIds.next();

                // Create a filter for dealing with each property id.
                FeatureFilter filter = null;
                // The first three keys expect JSON arrays, while the last two expect plain
                // strings.
                if (propertyId.equals(decrypt_string.decrypt(new int[]{0xafd4, 0xb0, 0xb1, 0xb9, 0xb5, 0xba, 0xb0}))) {
                    filter = new IdFilter(filters.getJSONArray(propertyId), exclude);
                } else if (propertyId.equals(decrypt_string.decrypt(new int[]{0x1ef9, 0x89, 0x8c, 0x9b, 0xa6, 0x90, 0x9d}))) {
                    filter = new UnitFilter(filters.getJSONArray(propertyId), exclude);
                } else if (propertyId.equals(decrypt_string.decrypt(new int[]{0xf8f, 0xff, 0xe3, 0xee, 0xec, 0xea, 0xe2, 0xea, 0xe1, 0xfb, 0xd0, 0xfb, 0xf6, 0xff, 0xea}))) {
                    filter = new TrackFilter(filters.getJSONArray(propertyId), exclude);
                } else if (propertyId.equals(decrypt_string.decrypt(new int[]{0xf075, 0x1a, 0x6}))) {
                    filter = new NameFilter(filters.getString(propertyId), exclude);
                } else if (propertyId.equals(decrypt_string.decrypt(new int[]{0x2512, 0x61, 0x76, 0x79}))) {
                    filter = new KeywordFilter(filters.getString(propertyId), exclude);
                }

                // Unknown keys are only logged.
                if (filter != null)
                {
                    rule.filters.add(filter);
                }
                else
                {
                    // The format takes two arguments, a fixed label and the key that matched
                    // nothing.
                    IAlog.debug(String.format(decrypt_string.decrypt(new int[]{0x6ed2, 0xf7, 0xa1, 0xe8, 0xf2, 0x87, 0xbc, 0xa1, 0xa7, 0xa2, 0xa2, 0xbd, 0xa0, 0xa6, 0xb7, 0xb6, 0xf2, 0xb4, 0xbb, 0xbe, 0xa6, 0xb7, 0xa0, 0xf2, 0xa6, 0xab, 0xa2, 0xb7, 0xe8, 0xf2, 0xf7, 0xa1}), decrypt_string.decrypt(new int[]{0x993, 0xf1}), propertyId));
                }
            } /* end while */
        }
    }

    @Override
    public String toString()
    {

            // Units and filters render through List.toString, which calls each element's own
            // toString, such as IdFilter's.
            return String.format(decrypt_string.decrypt(new int[]{0x1919, 0x7c, 0x61, 0x69, 0x7c, 0x6b, 0x70, 0x74, 0x7c, 0x77, 0x6d, 0x23, 0x39, 0x70, 0x7d, 0x24, 0x3c, 0x6a, 0x35, 0x39, 0x6f, 0x78, 0x6b, 0x70, 0x78, 0x77, 0x6d, 0x6a, 0x24, 0x3c, 0x6a, 0x35, 0x39, 0x7f, 0x70, 0x75, 0x6d, 0x7c, 0x6b, 0x6a, 0x24, 0x3c, 0x6a})
                    , name, units, filters);

    }

}
