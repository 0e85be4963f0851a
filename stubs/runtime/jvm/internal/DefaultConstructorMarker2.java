/* Stand-in: a renamed copy of the Kotlin standard library, handing on to the real kotlin-stdlib (PLAN decision 5). */
package runtime.jvm.internal;

/** kotlin.jvm.internal.DefaultConstructorMarker under a renamed name: never instantiated. */
public final class DefaultConstructorMarker2 {
    private DefaultConstructorMarker2() {
    }
}
