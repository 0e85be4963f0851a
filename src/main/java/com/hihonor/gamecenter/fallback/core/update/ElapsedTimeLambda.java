/*
 * Adds the time elapsed since a captured start to a given long and writes the sum through the
 * session client's putLong.
 */
package com.hihonor.gamecenter.fallback.core.update;

import com.common.decrypt_string;

import sgcgc2.s_c_hn9gc;
import sgcgc2.sgc2.s49gmc.s_c_gcgchn;
import sgcgc2.sgc2.shngc.s_c_27hnr;

final class ElapsedTimeLambda extends s_c_27hnr implements s_c_gcgchn {
    final AppUpdateDownloader this$0;
    /**
     * Start time in wall-clock milliseconds, fixed when the lambda is built.
     */
    final long $time;

    ElapsedTimeLambda(AppUpdateDownloader appUpdateDownloader, long j) {
        super(1);
        this.this$0 = appUpdateDownloader;
        this.$time = j;
    }

    @Override
    public Object invoke(Object o) {
        invoke(((Number) o).longValue());
        return s_c_hn9gc.a;
    }

    public final void invoke(long j) {
        // Example: a value of 5,000 with $time taken 3,000 ms ago writes 8,000. If the clock moved
        // backwards, the added part is negative.
        AppUpdateDownloader.getSession(this$0).getClient().putLong(decrypt_string.decrypt(new int[]{34963, 224, 227, 204, 248, 246, 234, 204, 250, 253, 250, 231, 204, 224, 230, 240, 240, 246, 224, 224, 204, 231, 250, 254, 246}), Long.valueOf(j + (System.currentTimeMillis() - $time)));
    }
}
