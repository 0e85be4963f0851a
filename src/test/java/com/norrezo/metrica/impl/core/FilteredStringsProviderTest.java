/*
 * Verifies FilteredStringsProvider.getValues. With nothing stored it returns a single built-in
 * entry, and a stored JSON array holding only blank strings still yields that default. An array
 * with non-blank entries replaces the default with just those entries, blanks dropped. The same
 * provider instance reflects each later store, so it does not keep its first read.
 */
package com.norrezo.metrica.impl.core;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.common.decrypt_string;
import com.norrezo.metrica.MetricaService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * FilteredStringsProvider as its no-arg constructor builds it (nothing in the files calls it yet):
 * the stored list replaces the built-in one only when it holds a non-blank value.
 */
@RunWith(RobolectricTestRunner.class)
public class FilteredStringsProviderTest {

    @Test
    public void storedValuesReplaceTheDefaultsOnlyWhenOneIsNotBlank() {
        // Built through Robolectric and used as the Context that store writes preferences through.
        MetricaService service = Robolectric.buildService(MetricaService.class).create().get();
        // Used both as the preferences file name and as the key inside that file.
        String name = decrypt_string.decrypt(new int[]{59076, 165, 180, 180, 169, 161, 176, 182, 173, 167, 165, 155, 183,
                176, 165, 182, 176, 177, 180, 155, 172, 171, 183, 176, 183});
        String builtIn = decrypt_string.decrypt(new int[]{50832, 248, 228, 228, 224, 227, 170, 191, 191, 227, 228, 241,
                226, 228, 229, 224, 190, 253, 255, 242, 249, 252, 245, 190, 233, 241, 254, 160, 160, 244, 245, 232, 190,
                254, 245, 228, 191});

        FilteredStringsProvider provider = new FilteredStringsProvider();
        // Copied into an ArrayList so the comparison is by order and content, whatever collection
        // getValues returns.
        assertEquals(Collections.singletonList(builtIn), new ArrayList<>(provider.getValues()));

        // Both entries are blank, one a space and one empty, so the built-in list must remain.
        store(service, name, "[\" \", \"\"]");
        assertEquals(Collections.singletonList(builtIn), new ArrayList<>(provider.getValues()));

        // The blank middle entry is dropped and the order of the other two is kept.
        store(service, name, "[\"https://a.example/\", \"  \", \"https://b.example/\"]");
        assertEquals(Arrays.asList("https://a.example/", "https://b.example/"),
                new ArrayList<>(provider.getValues()));
    }

    /**
     * commit writes synchronously, so the following getValues already sees the new value.
     */
    private static void store(Context context, String name, String json) {
        context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().putString(name, json).commit();
    }
}
