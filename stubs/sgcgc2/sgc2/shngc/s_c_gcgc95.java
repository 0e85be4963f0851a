/* Stand-in: a renamed copy of the Kotlin standard library, handing on to the real kotlin-stdlib (PLAN decision 5). */
package sgcgc2.sgc2.shngc;

/** kotlin.jvm.internal.DefaultConstructorMarker under its renamed name: never instantiated. */
public final class s_c_gcgc95 {
    private s_c_gcgc95() {
    }
}
