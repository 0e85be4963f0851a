/*
 * Connection callbacks that bridge the client's lifecycle into the future zzblz waits on. A
 * successful connection completes that future with the zzblt proxy, and a suspension fails it.
 */
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.DeadObjectException;

import com.common.decrypt_string;
import com.google.android.gms.common.internal.BaseGmsClient;

final class zzblx implements BaseGmsClient.BaseConnectionCallbacks {
    final zzblz zzb;
    final zzccf zza;

    zzblx(zzblz connector, zzccf result) {
        this.zzb = connector;
        this.zza = result;
    }

    @Override
    public final void onConnected(Bundle bundle) {
        try {
            zzccf result = this.zza;
            // zzblz stores the client before calling checkAvailabilityAndConnect, so zzblz.zzb
            // returns it by the time onConnected runs.
            zzblt proxy = zzblz.zzb(this.zzb).zzp();
            result.zzc(proxy);
        } catch (DeadObjectException e) {
            this.zza.zzd(e);
        }
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        String prefix = decrypt_string.decrypt(new int[]{45004, 163, 162, 143, 163, 162, 162, 169, 175, 184, 165, 163, 162, 159, 185, 191, 188, 169, 162, 168, 169, 168, 246, 236});
        // The suspension cause code is appended to the fixed message text, so the error records
        // which cause occurred.
        RuntimeException error = new RuntimeException(prefix + cause);
        this.zza.zzd(error);
    }
}
