/* Stand-in: a renamed copy of the Kotlin standard library, handing on to the real kotlin-stdlib (PLAN decision 5). */
package sgcgc2;

/** kotlin.Lazy under its renamed name. */
public interface s_c_9930hnr<T> extends kotlin.Lazy<T> {
}
