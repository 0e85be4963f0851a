/* Stand-in: a renamed copy of the Kotlin standard library, handing on to the real kotlin-stdlib (PLAN decision 5). */
package sgcgc2;

/** kotlin.Unit under its renamed name: the one value a lambda that returns nothing hands back. */
public final class s_c_hn9gc {
    public static final s_c_hn9gc a = new s_c_hn9gc();

    private s_c_hn9gc() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
