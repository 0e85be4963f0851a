/*
 * Broadcast receiver that compares the intent's action with two decrypted action strings. On the
 * first match it passes true to zzt.zze on the stored zzt, and on the second it passes false; any
 * other action leaves that state untouched.
 */
package com.google.android.gms.a00ds.internal.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.common.decrypt_string;

final class zzs extends BroadcastReceiver {
    final zzt zza;

    zzs(zzt outer, zzr marker) {
        this.zza = outer;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // The constant is on the left of equals, so a null action fails to match instead of
        // throwing.
        if (decrypt_string.decrypt(new int[]{18210,67,76,70,80,77,75,70,12,75,76,86,71,76,86,12,67,65,86,75,77,76,12,119,113,103,112,125,114,112,103,113,103,108,118}).equals(action)) {
            zzt.zze(this.zza, true);
        } else if (decrypt_string.decrypt(new int[]{15482,27,20,30,8,21,19,30,84,19,20,14,31,20,14,84,27,25,14,19,21,20,84,41,57,40,63,63,52,37,53,60,60}).equals(intent.getAction())) {
            zzt.zze(this.zza, false);
        }
    }
}
