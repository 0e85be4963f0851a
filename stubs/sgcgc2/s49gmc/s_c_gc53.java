/* Stand-in: a renamed copy of the Kotlin standard library, handing on to the real kotlin-stdlib (PLAN decision 5). */
package sgcgc2.s49gmc;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt under its renamed name. */
public final class s_c_gc53 {
    private s_c_gc53() {
    }

    /** collectionSizeOrDefault */
    public static <T> int a(Iterable<? extends T> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }

    /** emptyList */
    public static <T> List<T> a() {
        return CollectionsKt.emptyList();
    }
}
