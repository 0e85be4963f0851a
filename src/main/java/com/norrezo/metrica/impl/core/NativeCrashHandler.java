/*
 * Fills the PreferenceStore2 role by forwarding to NativeCrashesHelper. setAll installs the native
 * uncaught-exception handler for the given crash directory, clear cancels that setup, and setFlag
 * switches native logging on or off. getToken and getName return fixed strings decoded at run
 * time, and setToken stores nothing.
 */
package com.norrezo.metrica.impl.core;

import com.common.decrypt_string;
import com.norrezo.metrica.impl.ac.NativeCrashesHelper;

@Deprecated
public class NativeCrashHandler implements PreferenceStore2 {

    @Override
    public String getToken() {
        // The result is the same decoded string on every call, whatever was passed to setToken or
        // setAll.
        return decrypt_string.decrypt(new int[]{25596, 165, 157, 146, 152, 153, 132, 177, 153, 136, 142, 149, 159, 157, 178, 157, 136, 149, 138, 153, 191, 142, 157, 143, 148, 153, 143});
    }

    @Override
    public void setToken(String token) {
    }

    @Override
    public void setAll(String token, String crashDirectory, String appVersion) {
        // Only the crash directory is passed on to the native handler setup.
        NativeCrashesHelper.setUpNativeUncaughtExceptionHandler(crashDirectory);
    }

    @Override
    public void setFlag(boolean enabled) {
        NativeCrashesHelper.logsEnabled(enabled);
    }

    @Override
    public void clear() {
        NativeCrashesHelper.cancelSetUpNativeUncaughtExceptionHandler();
    }

    @Override
    public String getName() {
        return decrypt_string.decrypt(new int[]{39393, 184, 128, 143, 133, 132, 153, 172, 132, 149, 147, 136, 130, 128, 175, 128, 149, 136, 151, 132, 172, 142, 133, 148, 141, 132});
    }
}
