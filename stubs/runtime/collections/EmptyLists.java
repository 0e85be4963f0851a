/* Stand-in: a renamed copy of the Kotlin standard library, handing on to the real kotlin-stdlib (PLAN decision 5). */
package runtime.collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt.emptyList under a renamed name. */
public final class EmptyLists {
    private EmptyLists() {
    }

    public static <T> List<T> emptyList() {
        return CollectionsKt.emptyList();
    }
}
