/* Stand-in: a renamed copy of the Kotlin standard library, handing on to the real kotlin-stdlib (PLAN decision 5). */
package runtime.collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt under a renamed name. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** Reverses the list in place. */
    public static <T> void reverse(List<T> list) {
        CollectionsKt.reverse(list);
    }
}
