package com.torvotro.miterix.sdk.config.global.features;

import java.util.ArrayList;
import java.util.List;

/**
 * The texts of the dialog that asks before a rewarded video is left early: title, message,
 * confirm and cancel labels, comma separated.
 */
public class ExtraFeature extends Feature {
    public ExtraFeature() {
        super("extra");
    }

    public List<String> getItems() {
        List<String> items = new ArrayList<>();
        String value = getString("items");
        if (value != null) {
            for (String item : value.split(",")) {
                if (!item.trim().isEmpty())
                    items.add(item.trim());
            }
        }
        return items;
    }
}
