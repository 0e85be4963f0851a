/* Stand-in: a renamed copy of the Kotlin standard library, handing on to the real kotlin-stdlib (PLAN decision 5). */
package sgcgc2.sgc2.s49gmc;

/** kotlin.jvm.functions.Function1 under its renamed name. */
public interface s_c_gcgchn<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
