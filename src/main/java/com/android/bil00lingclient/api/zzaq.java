/*
 * Tracks one binding to the billing service and reports setup to a BillingClientStateListener. On
 * connect it stores the service interface in the client, then submits zza through
 * BillingClientImpl.zzp. zza probes API versions, records feature flags, and sets the client state
 * to 2 on success or 0 on failure. The runnable handed to zzp and onServiceDisconnected both clear
 * the service and reset the state to 0. The listener and the cancel flag are read and written only
 * under the zzb_2 lock, and zzc() detaches the listener so no later result reaches it.
 */
package com.android.bil00lingclient.api;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;

import com.common.decrypt_string;

// Billing client connection class
final class zzaq implements ServiceConnection {
    final BillingClientImpl zza;
    /**
     * Lock object guarding zzc and zzd_2.
     */
    private final Object zzb_2;
    /**
     * Set by zzc(); once true, zza returns before probing.
     */
    private boolean zzc;
    /**
     * Nulled by zzc(), after which results are dropped.
     */
    private BillingClientStateListener zzd_2;

    zzaq(BillingClientImpl billingClient, BillingClientStateListener listener, zzap setupToken) {
        this.zza = billingClient;
        this.zzb_2 = new Object();
        this.zzc = false;
        this.zzd_2 = listener;
    }

    /**
     * Checks and calls the listener under the lock, so zzc() cannot clear it between the null
     * check and the call; the callback itself runs while the lock is held.
     */
    private final void zzd(BillingResult billingResult) {
        synchronized (this.zzb_2) {
            if (this.zzd_2 != null) {
                this.zzd_2.onBillingSetupFinished(billingResult);
            }
        }
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder binder) {
        com.google.android.gms.internal.pla00y_billing.zzb.zzn(decrypt_string.decrypt(new int[]{52337, 51, 24, 29, 29, 24, 31, 22, 50, 29, 24, 20, 31, 5}),
                decrypt_string.decrypt(new int[]{33990, 132, 175, 170, 170, 175, 168, 161, 230, 181, 163, 180, 176, 175, 165, 163, 230, 165, 169, 168, 168, 163, 165, 178, 163, 162, 232}));
        // The service must be stored before zza is submitted, since zza reads it back through
        // BillingClientImpl.zzj.
        BillingClientImpl.zzB(this.zza, com.google.android.gms.internal.pla00y_billing.zzd.zzo(binder));

        // zza is handed to zzp with the executor from BillingClientImpl.zzf and the value 30000L.
        // The lambda passed alongside resets the state to 0, drops the service and reports
        // zzbc.zzn. When zzp returns null, the result from BillingClientImpl.zzh is reported at
        // once.
        if (BillingClientImpl.zzp(this.zza, new zzan(this), 30000L, () -> {
            BillingClientImpl.zzq(this.zza, 0);
            BillingClientImpl.zzB(this.zza, null);
            zzd(zzbc.zzn);
        }, BillingClientImpl.zzf(this.zza)) == null) {
            zzd(BillingClientImpl.zzh(this.zza));
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        com.google.android.gms.internal.pla00y_billing.zzb.zzo(decrypt_string.decrypt(new int[]{3421, 31, 52, 49, 49, 52, 51, 58, 30, 49, 52, 56, 51, 41}),
                decrypt_string.decrypt(new int[]{5406, 92, 119, 114, 114, 119, 112, 121, 62, 109, 123, 108, 104, 119, 125, 123, 62, 122, 119, 109, 125, 113, 112, 112, 123, 125, 106, 123, 122, 48}));
        // Service and state are cleared before the listener hears of the disconnect, so a callback
        // that checks the client sees state 0 and no service.
        BillingClientImpl.zzB(this.zza, null);
        BillingClientImpl.zzq(this.zza, 0);
        synchronized (this.zzb_2) {
            if (this.zzd_2 != null) {
                this.zzd_2.onBillingServiceDisconnected();
            }
        }
    }

    /**
     * Ends in one zzd call unless zzc() ran first. The flag is checked only at the start, so a
     * cancel during probing suppresses just the callback, through the null listener.
     */
    final Object zza() throws Exception {
        synchronized (this.zzb_2) {
            if (this.zzc) {
                return null;
            }
        }
        Bundle bundle = null;
        if (!TextUtils.isEmpty(null)) {
            Bundle bundle2 = new Bundle();
            bundle2.putString(decrypt_string.decrypt(new int[]{21844, 53, 55, 55, 59, 33, 58, 32, 26, 53, 57, 49}), null);
            bundle = bundle2;
        }
        String packageName;
        // Starts at 3, a nonzero code, so if the first service call throws, the final report is
        // zzbc.zza.
        int resultCode = 3;
        try {
            com.google.android.gms.internal.pla00y_billing.zze service;
            packageName = BillingClientImpl.zzb(this.zza).getPackageName();
            int version;
            // Probes from 17 down to 3 and stops at the first call returning 0. For a service that
            // accepts 12, the calls for 17 to 13 fail and the loop breaks with version 12. If none
            // succeed, the loop exits with 2.
            for (version = 17; version >= 3; version--) {

                if (bundle != null) {
                    service = BillingClientImpl.zzj(this.zza);
                    String decryptedString = decrypt_string.decrypt(new int[]{29016, 43, 45, 58, 43});
                    resultCode = service.zzc(version, packageName, decryptedString, bundle);
                } else {
                    service = BillingClientImpl.zzj(this.zza);
                    String decryptedString = decrypt_string.decrypt(new int[]{25454, 29, 27, 12, 29});
                    resultCode = service.zzr(version, packageName, decryptedString);
                }

                if (resultCode == 0) {
                    break;
                }
            }
            // No supported version was found
            if (version < 3) {
                version = 0;
            }

            // With version 12 both flags are true; with 4 only the second is; with 0 neither is.
            BillingClientImpl.zzC(this.zza, version >= 5);
            BillingClientImpl.zzD(this.zza, version >= 3);
            if (version < 3) {
                String tag = decrypt_string.decrypt(new int[]{49717, 119, 92, 89, 89, 92, 91, 82, 118, 89, 92, 80, 91, 65});
                String message = decrypt_string.decrypt(new int[]{576, 9, 46, 109, 33, 48, 48, 96, 34, 41, 44, 44, 41, 46, 39, 96, 1, 16, 9, 96, 36, 47, 37, 51, 96, 46, 47, 52, 96, 51, 53, 48, 48, 47, 50, 52, 96, 51, 53, 34, 51, 35, 50, 41, 48, 52, 41, 47, 46, 96, 47, 46, 96, 52, 40, 41, 51, 96, 36, 37, 54, 41, 35, 37, 110});
                com.google.android.gms.internal.pla00y_billing.zzb.zzn(tag, message);
            }

            // A second probe with another decoded type string; the highest version returning 0 is
            // stored with zzr. If none succeed, zzr is not called and the stored version keeps its
            // earlier value.
            for (int secondVersion = 17; secondVersion >= 3; secondVersion--) {

                if (bundle != null) {
                    service = BillingClientImpl.zzj(this.zza);
                    String decryptedString = decrypt_string.decrypt(new int[]{46125, 68, 67, 76, 93, 93});
                    resultCode = service.zzc(secondVersion, packageName, decryptedString, bundle);
                } else {
                    service = BillingClientImpl.zzj(this.zza);
                    String decryptedString = decrypt_string.decrypt(new int[]{61611, 194, 197, 202, 219, 219});
                    resultCode = service.zzr(secondVersion, packageName, decryptedString);
                }

                if (resultCode == 0) {
                    BillingClientImpl.zzr(this.zza, secondVersion);
                    break;
                }
            }

            // Feature flags follow the stored version by threshold: with 15, the flags for 6, 8,
            // 9, 10, 12, 14 and 15 are set and those for 16 and 17 are cleared.
            BillingClientImpl.zzx(this.zza, BillingClientImpl.zza(this.zza) >= 17);
            BillingClientImpl.zzw(this.zza, BillingClientImpl.zza(this.zza) >= 16);
            BillingClientImpl.zzv(this.zza, BillingClientImpl.zza(this.zza) >= 15);
            BillingClientImpl.zzu(this.zza, BillingClientImpl.zza(this.zza) >= 14);
            BillingClientImpl.zzt(this.zza, BillingClientImpl.zza(this.zza) >= 12);
            BillingClientImpl.zzs(this.zza, BillingClientImpl.zza(this.zza) >= 10);
            BillingClientImpl.zzA(this.zza, BillingClientImpl.zza(this.zza) >= 9);
            BillingClientImpl.zzz(this.zza, BillingClientImpl.zza(this.zza) >= 8);
            BillingClientImpl.zzy(this.zza, BillingClientImpl.zza(this.zza) >= 6);

            if (BillingClientImpl.zza(this.zza) < 3) {
                com.google.android.gms.internal.pla00y_billing.zzb.zzo(decrypt_string.decrypt(new int[]{22259, 177, 154, 159, 159, 154, 157, 148, 176, 159, 154, 150, 157, 135}),
                        decrypt_string.decrypt(new int[]{62259, 122, 93, 30, 82, 67, 67, 19, 81, 90, 95, 95, 90, 93, 84, 19, 114, 99, 122, 19, 69, 86, 65, 64, 90, 92, 93, 19, 0, 19, 90, 64, 19, 93, 92, 71, 19, 64, 70, 67, 67, 92, 65, 71, 86, 87, 19, 92, 93, 19, 71, 91, 90, 64, 19, 87, 86, 69, 90, 80, 86, 29}));
            }

            // resultCode now holds the last call of the second loop, so it is 0 only if a second
            // probe succeeded; the state then becomes 2, otherwise 0 with the service dropped.
            if (resultCode == 0) {
                BillingClientImpl.zzq(this.zza, 2);
            } else {
                BillingClientImpl.zzq(this.zza, 0);
                BillingClientImpl.zzB(this.zza, null);
            }
        } catch (Exception ex) {
            // Any exception during probing is logged, and the client is put back to state 0 with
            // no service.
            com.google.android.gms.internal.pla00y_billing.zzb.zzp(decrypt_string.decrypt(new int[]{10248, 74, 97, 100, 100, 97, 102, 111, 75, 100, 97, 109, 102, 124}),
                    decrypt_string.decrypt(new int[]{28432, 85, 104, 115, 117, 96, 100, 121, 127, 126, 48, 103, 120, 121, 124, 117, 48, 115, 120, 117, 115, 123, 121, 126, 119, 48, 121, 118, 48, 114, 121, 124, 124, 121, 126, 119, 48, 121, 99, 48, 99, 101, 96, 96, 127, 98, 100, 117, 116, 43, 48, 100, 98, 105, 48, 100, 127, 48, 98, 117, 115, 127, 126, 126, 117, 115, 100}), ex);
            BillingClientImpl.zzq(this.zza, 0);
            BillingClientImpl.zzB(this.zza, null);
        }
        // Reports zzbc.zzl when the last code was 0 and zzbc.zza otherwise.
        zzd(resultCode == 0 ? zzbc.zzl : zzbc.zza);
        return null;
    }

    /**
     * Detaches the listener and sets the cancel flag under the lock. Afterwards zzd and
     * onServiceDisconnected call nothing, and a later zza returns before touching the service.
     */
    final void zzc() {
        synchronized (this.zzb_2) {
            this.zzd_2 = null;
            this.zzc = true;
        }
    }
}
