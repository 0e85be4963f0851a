/* Stand-in: a renamed copy of the Kotlin standard library, handing on to the real kotlin-stdlib (PLAN decision 5). */
package sgcgc2.sgc2.shngc;

/** kotlin.jvm.internal.Ref under its renamed name. */
public final class s_c_69gmc {
    private s_c_69gmc() {
    }

    /** Ref.BooleanRef: a boolean a lambda can change. */
    public static final class s_c_620hnr {
        public boolean element;

        @Override
        public String toString() {
            return String.valueOf(element);
        }
    }
}
