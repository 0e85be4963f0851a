/* Stand-in: a renamed copy of the Kotlin standard library, handing on to the real kotlin-stdlib (PLAN decision 5). */
package sgcgc2.shn107;

import java.nio.charset.Charset;

/** kotlin.text.Charsets under its renamed name. */
public final class s_c_67hnr {
    /** UTF_8 */
    public static final Charset b = kotlin.text.Charsets.UTF_8;

    private s_c_67hnr() {
    }
}
