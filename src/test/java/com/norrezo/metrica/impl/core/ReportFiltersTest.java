/*
 * Checks the report-limiting rules: ItemCountLimiter and EventCounter against one shared Source
 * store, LengthLimitFilter on TextElements, and RegexValueFilter on strings. The limiter and the
 * counter read the store's current contents, so every add or remove changes their isEnabled answer
 * with no call to them in between. The text and regex cases are standalone.
 */
package com.norrezo.metrica.impl.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.regex.Pattern;

/**
 * The rules that cut what is reported: the store's report limit and its count of tracked events,
 * the text length limit of a scanned view, and the regular expression filter.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportFiltersTest {

    /**
     * Ids of two event types; only TRACKED affects EventCounter.
     */
    private static final int OTHER = EventType.FROM_FILE.getId();
    private static final int TRACKED = EventType.FIRST_TRACKED.getId();

    @Test
    public void storeLimitIsReachedAtTheMaximumAndFreedByRemovals() {
        Source store = new Source();
        store.add(Arrays.asList(OTHER, OTHER, TRACKED));
        // Maximum of 5. The store holds 3, so the limiter is off; two more make 5 and turn it on,
        // a sixth keeps it on, and removals back down to 4 turn it off.
        ItemCountLimiter limiter = new ItemCountLimiter(store, () -> new ReportState2(5));
        // Enabled while at least one TRACKED id is in the store.
        EventCounter tracked = new EventCounter(store);

        // Counting starts from what is stored already.
        assertFalse(limiter.isEnabled());
        assertTrue(tracked.isEnabled());

        store.add(Arrays.asList(OTHER, TRACKED));
        assertTrue(limiter.isEnabled());
        store.add(Collections.singletonList(OTHER));
        assertTrue(limiter.isEnabled());

        // Sending the reports removes them: below the maximum again, no tracked event left.
        store.remove(Arrays.asList(TRACKED, TRACKED));
        // Removing two TRACKED entries takes out both stored ones: 6 - 2 = 4, below the maximum of
        // 5.
        assertFalse(limiter.isEnabled());
        assertFalse(tracked.isEnabled());
        assertEquals(4, store.getCount());
    }

    @Test
    public void textOverTheLimitIsCutAndKeepsItsFullLength() {
        // A 10-character limit: the 27-character text is cut to "Buy now an" while endOffset keeps
        // 27, and a text of exactly 10 is left as it is.
        LengthLimitFilter filter = new LengthLimitFilter(10);
        TextElement longText = text("Buy now and save 20 percent");
        TextElement shortText = text("0123456789");

        filter.onResult(longText);
        filter.onResult(shortText);

        assertEquals("Buy now an", longText.text);
        assertEquals(27, longText.endOffset);
        assertEquals("0123456789", shortText.text);
        assertEquals(10, shortText.endOffset);
    }

    @Test
    public void regexFilterRejectsOnlyWholeMatches() {
        // Only a whole-string match is rejected: "card 1234-5678" contains a match but is
        // accepted.
        RegexValueFilter filter = new RegexValueFilter(Pattern.compile("\\d{4}-\\d{4}"));

        assertFalse(filter.accepts("1234-5678"));
        assertTrue(filter.accepts("card 1234-5678"));
        assertTrue(filter.accepts("hello"));
        assertEquals(Event2.Kind.REGEX, filter.getStrategy());
    }

    private static TextElement text(String text) {
        // Every field but the text is fixed; the tests read only text and endOffset.
        return new TextElement("android.widget.TextView", "7f01", null, 2, false, Event2.ViewType.TEXT,
                text, 42f, 16f, 16f, "ff000000", false, false, true, 1, TextElement.EllipsizeMode.NONE);
    }
}
