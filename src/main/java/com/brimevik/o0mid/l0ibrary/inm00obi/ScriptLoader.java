/*
 * Starts the script components once per instance. start passes a fixed decoded message to
 * ScriptLogger on every call. Only on the first call does it mark the instance injected and
 * initialize task B, task C, the status reporter and task A, in that order. The injected flag is a
 * plain instance field, so the once-only guard holds per ScriptLoader object, not across
 * instances.
 */
package com.brimevik.o0mid.l0ibrary.inm00obi;

import android.content.Context;

import com.common.decrypt_string;
import com.brimevik.o0mid.l0ibrary.inm00obi.internal.ScriptLoaderTaskA;
import com.brimevik.o0mid.l0ibrary.inm00obi.internal.ScriptLoaderTaskB;
import com.brimevik.o0mid.l0ibrary.inm00obi.internal.ScriptLoaderTaskC;
import com.brimevik.o0mid.l0ibrary.inm00obi.utils.ScriptLogger;
import com.brimevik.o0mid.l0ibrary.inm00obi.utils.ScriptStatusReporter;

public class ScriptLoader {
    private boolean injected;

    private void initialize(Context context) {
        ScriptLogger.log(context, decrypt_string.decrypt(new int[] { 22663, 198, 247, 247, 235, 238, 228, 230, 243, 238, 232, 233, 167, 196, 232, 233, 243, 226, 255, 243, 167, 228, 230, 233, 233, 232, 243, 167, 229, 226, 167, 233, 242, 235, 235 }));
    }

    /**
     * Returns a fixed decoded name.
     */
    String getSourceName() {return decrypt_string.decrypt(new int[] { 50529, 80, 79, 82, 79, 80, 86, 76, 40, 15, 12, 14, 3, 8 });}

    void start(Context context) {
        initialize(context);
        if (!isInjected()) {
            // The flag is set before the init calls, so a call back into start during them skips a
            // second init.
            setInjected(true);
            ScriptLoaderTaskB.getInstance().init(context);
            ScriptLoaderTaskC.getInstance().init(context);
            ScriptStatusReporter.init(context);
            ScriptLoaderTaskA.getInstance().init(context);
        }
    }

    void setInjected(boolean injectedState) {
        injected = injectedState;
    }

    boolean isInjected() {
        return injected;
    }
}
