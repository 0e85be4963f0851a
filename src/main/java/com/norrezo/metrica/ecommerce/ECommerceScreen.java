/*
 * Describes a screen with a name, a list of category path entries, a search query and a
 * string-to-string payload map, all optional. Values are set through chained setters that each
 * return this. The list and map are kept as the very references passed in, so later changes the
 * caller makes to them show up through the getters and in toString.
 */
package com.norrezo.metrica.ecommerce;

import com.common.decrypt_string;

import java.util.List;
import java.util.Map;

public class ECommerceScreen {

    /**
     * May stay null when setName is never called; toString then prints null for it.
     */
    private String name;

    private List<String> categoriesPath;

    private String searchQuery;

    private Map<String, String> payload;

    public List<String> getCategoriesPath() {
        return categoriesPath;
    }

    public String getName() {
        return name;
    }

    public Map<String, String> getPayload() {
        return payload;
    }

    public String getSearchQuery() {
        return searchQuery;
    }

    public ECommerceScreen setCategoriesPath(final List<String> categoriesPath) {
        this.categoriesPath = categoriesPath;
        return this;
    }

    public ECommerceScreen setName(final String name) {
        this.name = name;
        return this;
    }

    public ECommerceScreen setPayload(final Map<String, String> payload) {
        this.payload = payload;
        return this;
    }

    public ECommerceScreen setSearchQuery(final String searchQuery) {
        this.searchQuery = searchQuery;
        return this;
    }

    /**
     * Both name and searchQuery are followed by a closing quote mark. The categoriesPath list and
     * the payload map are appended through their own toString, unquoted. Any unset field appears
     * as null rather than being left out.
     */
    @Override
    public String toString() {
        return decrypt_string.decrypt(new int[]{6613, 144, 150, 186, 184, 184, 176, 167, 182, 176, 134, 182, 167, 176,
                176, 187, 174, 187, 180, 184, 176, 232, 242}) + name + "'"
                + decrypt_string.decrypt(new int[]{60469, 25, 21, 86, 84, 65, 80, 82, 90, 71, 92, 80, 70, 101, 84, 65,
                93, 8}) + categoriesPath
                + decrypt_string.decrypt(new int[]{16024, 180, 184, 235, 253, 249, 234, 251, 240, 201, 237, 253, 234,
                225, 165, 191}) + searchQuery + "'"
                + decrypt_string.decrypt(new int[]{23716, 136, 132, 212, 197, 221, 200, 203, 197, 192, 153}) + payload
                + "}";
    }
}
