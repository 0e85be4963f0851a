/* Stand-in: a renamed copy of the Kotlin standard library, handing on to the real kotlin-stdlib (PLAN decision 5). */
package sgcgc2.sgc2.shngc;

/** kotlin.jvm.internal.Lambda under its renamed name. */
public abstract class s_c_27hnr<R> extends kotlin.jvm.internal.Lambda<R> {
    public s_c_27hnr(int arity) {
        super(arity);
    }
}
