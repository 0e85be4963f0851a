/*
 * Connection-failure listener that fails the future zzblz waits on with a RuntimeException
 * carrying a fixed message. The message does not include the ConnectionResult, so its details do
 * not reach the caller.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;

final class zzbly implements BaseGmsClient.BaseOnConnectionFailedListener {
    final zzccf zza;

    zzbly(zzblz connector, zzccf result) {
        this.zza = result;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        String message = decrypt_string.decrypt(new int[]{36379, 88, 116, 117, 117, 126, 120, 111, 114, 116, 117, 59, 125, 122, 114, 119, 126, 127, 53});
        RuntimeException error = new RuntimeException(message);
        this.zza.zzd(error);
    }
}
