/*
 * Records the current time through the session client's putLong, but only when the captured update
 * is not forced and the boolean it receives is true.
 */
package com.hihonor.gamecenter.fallback.core.update;

import com.common.decrypt_string;

import sgcgc2.s_c_hn9gc;
import sgcgc2.sgc2.s49gmc.s_c_gcgchn;
import sgcgc2.sgc2.shngc.s_c_27hnr;

final class ForceUpdateLambda extends s_c_27hnr implements s_c_gcgchn {
    final AppUpdateDownloader this$0;
    final boolean $forceUpdate;

    ForceUpdateLambda(boolean z, AppUpdateDownloader appUpdateDownloader) {
        super(1);
        this.$forceUpdate = z;
        this.this$0 = appUpdateDownloader;
    }

    @Override
    public Object invoke(Object o) {
        invoke(((Boolean) o).booleanValue());
        return s_c_hn9gc.a;
    }

    public final void invoke(boolean z) {
        // Only a non-forced update with z true reaches the write; a forced update, or z false,
        // leaves the stored value untouched.
        if ($forceUpdate || !z) {
            return;
        }
        // Writes System.currentTimeMillis(), boxed as a Long.
        AppUpdateDownloader.getSession(this$0).getClient().putLong(decrypt_string.decrypt(new int[]{65457, 194, 193, 238, 218, 212, 200, 238, 210, 208, 223, 210, 212, 221, 238, 196, 193, 213, 208, 197, 212, 238, 197, 216, 220, 212}), Long.valueOf(System.currentTimeMillis()));
    }
}
