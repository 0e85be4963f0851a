package com.miterix.sdk.config.global;

import com.common.decrypt_string;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;

/**
 * IdFilter
 * <p>
 * Filter which contains a set of application id's to match with the one provided in the filter
 * context.
 */
public class IdFilter implements FeatureFilter {

    /**
     * Set of application ids.
     */
    public Set<Long> ids = new HashSet<>();
    public boolean exclude;

    public IdFilter(JSONArray jids, boolean exclude) {

        // Test for any ids to add
        if ( jids != null ) {

            // Add the non-zero ones to the set
            for (int i = 0; i < jids.length(); ++i) {
                long ai = jids.optLong(i);
                if ( ai != 0L ) {
                    ids.add(ai);
                }
            }
        }
        this.exclude = exclude;
    }

    @Override
    public boolean matches(FilterContext ctx) {

        // Empty ids have no match
        if ( ids.isEmpty() ) {
            return false;
        }
        // Empty context cannot match
        if( ctx == null || ctx.appId == null ) {
            return false;
        }
        // Compare entries one-at-a-time
        else {
            for(Long i : ids) {
                if ( i.equals( ctx.appId ) ) {
                    return !exclude;
                }
            }
        }
        return exclude;

    }

    @Override
    public String toString()
    {
        return String.format(decrypt_string.decrypt(new int[]{0xdb8f, 0xaa, 0xfc, 0xaf, 0xa2, 0xaf, 0xaa, 0xfc, 0xaf, 0xe6, 0xe1, 0xec, 0xe3, 0xfa, 0xeb, 0xea, 0xb5, 0xaf, 0xaa, 0xed})
                , decrypt_string.decrypt(new int[]{0x900a, 0x6e, 0x6f, 0x67, 0x6b, 0x64, 0x6e}), ids, exclude );
    }
}
