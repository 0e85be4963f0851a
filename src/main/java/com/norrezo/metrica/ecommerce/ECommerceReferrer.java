/*
 * Holds a mutable referrer description made of a type string, an identifier string and an
 * ECommerceScreen. Each setter returns the same instance, so several setters can be chained in one
 * expression. toString joins the three values into one text, and the screen is rendered by its own
 * toString.
 */
package com.norrezo.metrica.ecommerce;

import com.common.decrypt_string;

public class ECommerceReferrer {

    private String type;

    private String identifier;

    private ECommerceScreen screen;

    public String getIdentifier() {
        return identifier;
    }

    public ECommerceScreen getScreen() {
        return screen;
    }

    public String getType() {
        return type;
    }

    public ECommerceReferrer setIdentifier(final String identifier) {
        this.identifier = identifier;
        return this;
    }

    public ECommerceReferrer setScreen(final ECommerceScreen screen) {
        this.screen = screen;
        return this;
    }

    public ECommerceReferrer setType(final String type) {
        this.type = type;
        return this;
    }

    /**
     * Each string field is followed by a closing quote mark, but the screen is appended unquoted.
     * A null field appears as the text null.
     */
    @Override
    public String toString() {
        return decrypt_string.decrypt(new int[]{63156, 241, 247, 219, 217, 217, 209, 198, 215, 209, 230, 209, 210, 209,
                198, 198, 209, 198, 207, 192, 205, 196, 209, 137, 147}) + type + "'"
                + decrypt_string.decrypt(new int[]{62974, 210, 222, 151, 154, 155, 144, 138, 151, 152, 151, 155, 140,
                195, 217}) + identifier + "'"
                + decrypt_string.decrypt(new int[]{2150, 74, 70, 21, 5, 20, 3, 3, 8, 91}) + screen + "}";
    }
}
