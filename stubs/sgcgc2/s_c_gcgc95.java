/* Stand-in: a renamed copy of the Kotlin standard library, handing on to the real kotlin-stdlib (PLAN decision 5). */
package sgcgc2;

import kotlin.jvm.functions.Function0;

/** kotlin.LazyKt: lazy(initializer), synchronized. */
public final class s_c_gcgc95 {
    private s_c_gcgc95() {
    }

    public static <T> s_c_9930hnr<T> a(Function0<? extends T> initializer) {
        final kotlin.Lazy<T> lazy = kotlin.LazyKt.lazy(initializer);
        return new s_c_9930hnr<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }
}
