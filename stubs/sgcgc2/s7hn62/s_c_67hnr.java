/* Stand-in: a renamed copy of the Kotlin standard library, handing on to the real kotlin-stdlib (PLAN decision 5). */
package sgcgc2.s7hn62;

import kotlin.ranges.RangesKt;

/** kotlin.ranges.RangesKt under its renamed name. */
public final class s_c_67hnr {
    private s_c_67hnr() {
    }

    /** coerceAtMost */
    public static int d(int value, int maximumValue) {
        return RangesKt.coerceAtMost(value, maximumValue);
    }
}
