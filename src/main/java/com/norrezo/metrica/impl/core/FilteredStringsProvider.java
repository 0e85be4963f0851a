/*
 * Supplies a collection of strings, preferring the non-blank entries stored in a string-array
 * preference and falling back to built-in defaults. The defaults are built once in the constructor
 * from four constant strings, filtered the same way as stored entries. Each getValues call reads
 * the preference again, so a stored change is seen on the next call.
 */
package com.norrezo.metrica.impl.core;

import com.common.decrypt_string;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.text.StringsKt;

public final class FilteredStringsProvider {
    private final List<String> defaultValues;
    private final StringArrayPreference preferences;

    public FilteredStringsProvider() {
        this(new StringArrayPreference(ServiceLocator.getInstance().getContext(),
                decrypt_string.decrypt(new int[]{59076, 165, 180, 180, 169, 161, 176, 182, 173, 167, 165, 155, 183,
                        176, 165, 182, 176, 177, 180, 155, 172, 171, 183, 176, 183})));
    }

    public FilteredStringsProvider(StringArrayPreference preference) {
        this.preferences = preference;
        // Four default slots; the last three share one constant, and only the entries that survive
        // filterNonBlank become the defaults.
        String[] elements = new String[4];
        elements[0] = decrypt_string.decrypt(new int[]{50832, 248, 228, 228, 224, 227, 170, 191, 191, 227, 228, 241,
                226, 228, 229, 224, 190, 253, 255, 242, 249, 252, 245, 190, 233, 241, 254, 160, 160, 244, 245, 232, 190,
                254, 245, 228, 191});
        String blank = decrypt_string.decrypt(new int[]{51519});
        elements[1] = blank;
        elements[2] = blank;
        elements[3] = blank;
        this.defaultValues = filterNonBlank(elements);
    }

    /**
     * Keeps elements that are neither null nor blank (whitespace-only counts as blank), in their
     * original order; duplicates are kept.
     */
    private final List<String> filterNonBlank(String[] elements) {
        ArrayList<String> result = new ArrayList<>();
        for (String s : elements) {
            if (!(s == null || StringsKt.isBlank(s))) {
                result.add(s);
            }
        }
        return result;
    }

    /**
     * Stored entries win only when the preference is present and at least one entry is non-blank;
     * for example, a stored array of two blank strings still yields the defaults.
     */
    public final Collection<String> getValues() {
        String[] preferenceValue = this.preferences.read();
        Collection<String> finalValues = this.defaultValues;
        if (preferenceValue != null) {
            List<String> result = filterNonBlank(preferenceValue);
            if (!result.isEmpty()) {
                finalValues = result;
            }
        }
        return finalValues;
    }
}
