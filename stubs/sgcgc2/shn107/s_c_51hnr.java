/* Stand-in: a renamed copy of the Kotlin standard library, handing on to the real kotlin-stdlib (PLAN decision 5). */
package sgcgc2.shn107;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt under its renamed name. */
public final class s_c_51hnr {
    private s_c_51hnr() {
    }

    /** contains$default: bit 2 of mask leaves ignoreCase at false. */
    public static boolean c(CharSequence text, CharSequence other, boolean ignoreCase, int mask, Object unused) {
        return StringsKt.contains(text, other, (mask & 2) == 0 && ignoreCase);
    }
}
