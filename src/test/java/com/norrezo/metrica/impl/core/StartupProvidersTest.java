package com.norrezo.metrica.impl.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.util.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * StartupProviders: nothing in the files builds it, so the test builds it from a startup state's
 * ReportSettings as its constructor says and reads its stores through EntryLookup, as the view
 * scanner reads a rule set.
 */
@RunWith(RobolectricTestRunner.class)
public class StartupProvidersTest {

    private static FeatureFlags2 section(int ruleLimit, String... rules) {
        List<Pair<Integer, String>> options = new java.util.ArrayList<>();
        for (int i = 0; i < rules.length; i++) {
            options.add(new Pair<>(i, rules[i]));
        }
        return new FeatureFlags2(true, true, true, true, true, true, true, true, true, true,
                ruleLimit, 3, 50, 2000, 100, options);
    }

    private static ReportSettings settings(List<String> primary, FeatureFlags2 first, FeatureFlags2 second,
                                           FeatureFlags2 third) {
        return new ReportSettings(true, true, true, true, new ReportSettings2(true, 10, 0, 0, primary),
                first, second, third);
    }

    @Test
    public void eachStoreTakesItsSectionsRulesAndAnUpdateReplacesThem() {
        StartupProviders providers = new StartupProviders(settings(
                Collections.singletonList("\\d{16}"),
                section(10, "secret.*"),
                section(10, "pin\\d+"),
                section(10, "card")));

        assertEquals(Event2.Kind.REGEX, new EntryLookup(providers.getFirstStore(), 1).getEntry("1234567812345678"));
        assertEquals(Event2.Kind.REGEX, new EntryLookup(providers.getSecondStore(), 2).getEntry("secret code"));
        // the third store is built from the third section, the fourth from the second
        assertEquals(Event2.Kind.REGEX, new EntryLookup(providers.getThirdStore(), 3).getEntry("card"));
        assertEquals(Event2.Kind.REGEX, new EntryLookup(providers.getFourthStore(), 4).getEntry("pin42"));
        assertNull(new EntryLookup(providers.getFourthStore(), 5).getEntry("card"));

        providers.updateFrom(settings(Collections.<String>emptyList(),
                section(10, "name"), section(10, "card"), section(10)));

        // the stores keep their rule lists, so lookups built on them read the new rules
        EntryLookup fourth = new EntryLookup(providers.getFourthStore(), 6);
        assertEquals(Event2.Kind.REGEX, fourth.getEntry("card"));
        assertNull(fourth.getEntry("pin42"));
        assertNull(new EntryLookup(providers.getFirstStore(), 7).getEntry("1234567812345678"));
        assertNull(new EntryLookup(providers.getThirdStore(), 8).getEntry("card"));
    }

    @Test
    public void aSectionsFirstLimitCutsItsRulesAndAMissingStateGivesNone() {
        StartupProviders providers = new StartupProviders(settings(Collections.<String>emptyList(),
                section(1, "first", "second"), section(0, "any"), section(2, "[bad", "ok")));

        EntryLookup second = new EntryLookup(providers.getSecondStore(), 1);
        assertEquals(Event2.Kind.REGEX, second.getEntry("first"));
        assertNull(second.getEntry("second"));
        assertNull(new EntryLookup(providers.getFourthStore(), 2).getEntry("any"));
        // a rule that does not compile is skipped, the next one still counts
        assertEquals(Event2.Kind.REGEX, new EntryLookup(providers.getThirdStore(), 3).getEntry("ok"));

        StartupProviders none = new StartupProviders((ReportSettings) null);
        assertEquals(0, none.getFirstStore().getFilters().size());
        assertEquals(0, none.getFourthStore().getFilters().size());
    }
}
