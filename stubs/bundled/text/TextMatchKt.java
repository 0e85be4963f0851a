/* Stand-in: a renamed copy of the Kotlin standard library, handing on to the real kotlin-stdlib (PLAN decision 5). */
package bundled.text;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt under a renamed name. */
public final class TextMatchKt {
    private TextMatchKt() {
    }

    /** indexOf$default: bit 2 of mask starts at 0, bit 4 leaves ignoreCase at false. */
    public static int indexOf(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask, Object unused) {
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }
}
