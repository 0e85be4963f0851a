/*
 * Builds zzdut event records and sends each one, in serialized form, to the zzblb delegate held in
 * zza. Most methods set a fixed first label, a timestamp through zzdut.zzd and a fixed second
 * string through zzdut.zzc. Some methods also attach an int through zzdut.zzb, or two values read
 * from a zzbxg. Every method except zzb hands the record to zzs, which logs it before forwarding
 * it. The class keeps no state besides the delegate, so calls may come in any order, and no method
 * catches a RemoteException.
 */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.common.decrypt_string;

public final class zzduu {
    /**
     * Receives every serialized event; it is assigned once in the constructor and never replaced.
     */
    private final zzblb zza;

    /**
     * The constructor is package-private, so code outside this package gets instances only through
     * a factory such as zzduv.
     */
    zzduu(zzblb zza) {
        this.zza = zza;
    }

    // Logs the serialized event, then passes it to the delegate.
    private final void zzs(zzdut event) throws RemoteException {
        // The record is serialized once, and that one string is both logged and forwarded, so the
        // log line matches exactly what the delegate receives.
        String serialized = zzdut.zza(event);
        // Logging happens before the delegate call, so the line is written even if the delegate
        // then throws RemoteException.
        zzcbn.zzi(decrypt_string.decrypt(new int[]{55112, 12, 33, 59, 56, 41, 60, 43, 32, 33, 38, 47, 104, 9, 14, 5, 9, 104, 45, 62, 45, 38, 60, 104, 39, 38, 104, 56, 61, 42, 36, 33, 59, 32, 45, 58, 104, 63, 45, 42, 62, 33, 45, 63, 114, 104}).concat(serialized));
        this.zza.zzb(serialized);
    }

    public final void zza() throws RemoteException {
        // This is the only event sent with just its first label: it sets no timestamp and no
        // second string, and passes null as the other constructor argument.
        zzs(new zzdut(decrypt_string.decrypt(new int[]{41837, 4, 3, 4, 25, 4, 12, 1, 4, 23, 8}), null));
    }

    public final void zzb(long timestamp) throws RemoteException {
        zzdut event = new zzdut(decrypt_string.decrypt(new int[]{59221, 60, 59, 33, 48, 39, 38, 33, 60, 33, 60, 52, 57}), null);
        // The timestamp is stored as given, with no check on its range or sign; the other event
        // methods do the same.
        zzdut.zzd(event, timestamp);
        zzdut.zzc(event, decrypt_string.decrypt(new int[]{61682, 157, 156, 179, 150, 177, 158, 155, 145, 153, 151, 150}));
        // Passed on directly, without the log line.
        String serialize = zzdut.zza(event);
        // Any RemoteException from the delegate reaches the caller unchanged, as it does through
        // zzs.
        this.zza.zzb(serialize);
    }

    public final void zzc(long timestamp) throws RemoteException {
        zzdut event = new zzdut(decrypt_string.decrypt(new int[]{19789, 36, 35, 57, 40, 63, 62, 57, 36, 57, 36, 44, 33}), null);
        zzdut.zzd(event, timestamp);
        zzdut.zzc(event, decrypt_string.decrypt(new int[]{22089, 38, 39, 8, 45, 10, 37, 38, 58, 44, 45}));
        // The record is sent only after both setters have run, so the delegate always sees the
        // timestamp and the second string together.
        zzs(event);
    }

    public final void zzd(long timestamp, int i) throws RemoteException {
        zzdut event = new zzdut(decrypt_string.decrypt(new int[]{51516, 85, 82, 72, 89, 78, 79, 72, 85, 72, 85, 93, 80}), null);
        zzdut.zzd(event, timestamp);
        zzdut.zzc(event, decrypt_string.decrypt(new int[]{2826, 101, 100, 75, 110, 76, 107, 99, 102, 111, 110, 94, 101, 70, 101, 107, 110}));
        // The int is added last and passed on without any range check; zzm and zzn attach their
        // int in the same order.
        zzdut.zzb(event, i);
        zzs(event);
    }

    public final void zze(long timestamp) throws RemoteException {
        zzdut event = new zzdut(decrypt_string.decrypt(new int[]{18242, 43, 44, 54, 39, 48, 49, 54, 43, 54, 43, 35, 46}), null);
        zzdut.zzd(event, timestamp);
        zzdut.zzc(event, decrypt_string.decrypt(new int[]{38733, 34, 35, 12, 41, 1, 34, 44, 41, 40, 41}));
        zzs(event);
    }

    public final void zzf(long timestamp) throws RemoteException {
        zzdut event = new zzdut(decrypt_string.decrypt(new int[]{6894, 135, 128, 154, 139, 156, 157, 154, 135, 154, 135, 143, 130}), null);
        zzdut.zzd(event, timestamp);
        zzdut.zzc(event, decrypt_string.decrypt(new int[]{19825, 30, 31, 63, 16, 5, 24, 7, 20, 48, 21, 62, 19, 27, 20, 18, 5, 63, 30, 5, 48, 7, 16, 24, 29, 16, 19, 29, 20}));
        zzs(event);
    }

    public final void zzg(long timestamp) throws RemoteException {
        zzdut event = new zzdut(decrypt_string.decrypt(new int[]{14432, 9, 14, 20, 5, 18, 19, 20, 9, 20, 9, 1, 12}), null);
        zzdut.zzd(event, timestamp);
        zzdut.zzc(event, decrypt_string.decrypt(new int[]{38946, 77, 76, 99, 70, 109, 82, 71, 76, 71, 70}));
        zzs(event);
    }

    public final void zzh(long timestamp) throws RemoteException {
        zzdut event = new zzdut(decrypt_string.decrypt(new int[]{9541, 38, 55, 32, 36, 49, 44, 42, 43}), null);
        zzdut.zzd(event, timestamp);
        zzdut.zzc(event, decrypt_string.decrypt(new int[]{6176, 78, 65, 84, 73, 86, 69, 111, 66, 74, 69, 67, 84, 99, 82, 69, 65, 84, 69, 68}));
        zzs(event);
    }

    public final void zzi(long timestamp) throws RemoteException {
        // Follows the same sequence as zzh: first label, timestamp, second string, then zzs.
        zzdut event = new zzdut(decrypt_string.decrypt(new int[]{46575, 140, 157, 138, 142, 155, 134, 128, 129}), null);
        zzdut.zzd(event, timestamp);
        zzdut.zzc(event, decrypt_string.decrypt(new int[]{17996, 34, 45, 56, 37, 58, 41, 3, 46, 38, 41, 47, 56, 2, 35, 56, 15, 62, 41, 45, 56, 41, 40}));
        zzs(event);
    }

    public final void zzj(long timestamp) throws RemoteException {
        zzdut event = new zzdut(decrypt_string.decrypt(new int[]{43020, 126, 105, 123, 109, 126, 104, 105, 104}), null);
        zzdut.zzd(event, timestamp);
        zzdut.zzc(event, decrypt_string.decrypt(new int[]{5120, 111, 110, 65, 100, 67, 108, 105, 99, 107, 101, 100}));
        zzs(event);
    }

    public final void zzk(long timestamp) throws RemoteException {
        zzdut event = new zzdut(decrypt_string.decrypt(new int[]{6743, 37, 50, 32, 54, 37, 51, 50, 51}), null);
        zzdut.zzd(event, timestamp);
        zzdut.zzc(event, decrypt_string.decrypt(new int[]{65524, 155, 154, 166, 145, 131, 149, 134, 144, 145, 144, 181, 144, 183, 152, 155, 135, 145, 144}));
        zzs(event);
    }

    public final void zzl(long timestamp, zzbxg valueService) throws RemoteException {
        zzdut event = new zzdut(decrypt_string.decrypt(new int[]{61009, 35, 52, 38, 48, 35, 53, 52, 53}), null);
        zzdut.zzd(event, timestamp);
        zzdut.zzc(event, decrypt_string.decrypt(new int[]{26385, 126, 127, 68, 98, 116, 99, 84, 112, 99, 127, 116, 117, 67, 116, 102, 112, 99, 117}));
        // Both values are read from valueService at call time, zzf first and then zze. A null
        // valueService throws NullPointerException before anything is logged or sent.
        zzdut.zzf(event, valueService.zzf());
        zzdut.zze(event, valueService.zze());
        zzs(event);
    }

    public final void zzm(long timestamp, int i) throws RemoteException {
        zzdut event = new zzdut(decrypt_string.decrypt(new int[]{65143, 5, 18, 0, 22, 5, 19, 18, 19}), null);
        zzdut.zzd(event, timestamp);
        zzdut.zzc(event, decrypt_string.decrypt(new int[]{6667, 100, 101, 89, 110, 124, 106, 121, 111, 110, 111, 74, 111, 77, 106, 98, 103, 110, 111, 95, 100, 71, 100, 106, 111}));
        // The int is attached after the second string and before zzs serializes the record.
        zzdut.zzb(event, i);
        zzs(event);
    }

    public final void zzn(long timestamp, int i) throws RemoteException {
        zzdut event = new zzdut(decrypt_string.decrypt(new int[]{462, 188, 171, 185, 175, 188, 170, 171, 170}), null);
        zzdut.zzd(event, timestamp);
        zzdut.zzc(event, decrypt_string.decrypt(new int[]{29756, 83, 82, 110, 89, 75, 93, 78, 88, 89, 88, 125, 88, 122, 93, 85, 80, 89, 88, 104, 83, 111, 84, 83, 75}));
        // The int is stored unchanged, as in zzm.
        zzdut.zzb(event, i);
        zzs(event);
    }

    public final void zzo(long timestamp) throws RemoteException {
        zzdut event = new zzdut(decrypt_string.decrypt(new int[]{1909, 7, 16, 2, 20, 7, 17, 16, 17}), null);
        zzdut.zzd(event, timestamp);
        zzdut.zzc(event, decrypt_string.decrypt(new int[]{29158, 137, 136, 167, 130, 175, 139, 150, 148, 131, 149, 149, 143, 137, 136}));
        zzs(event);
    }

    public final void zzp(long timestamp) throws RemoteException {
        zzdut event = new zzdut(decrypt_string.decrypt(new int[]{12644, 22, 1, 19, 5, 22, 0, 1, 0}), null);
        zzdut.zzd(event, timestamp);
        // The timestamp and second string are set before zzs is called, because serialization
        // happens only inside zzs.
        zzdut.zzc(event, decrypt_string.decrypt(new int[]{35697, 30, 31, 35, 20, 6, 16, 3, 21, 20, 21, 48, 21, 61, 30, 16, 21, 20, 21}));
        zzs(event);
    }

    public final void zzq(long timestamp) throws RemoteException {
        zzdut event = new zzdut(decrypt_string.decrypt(new int[]{58027, 217, 206, 220, 202, 217, 207, 206, 207}), null);
        zzdut.zzd(event, timestamp);
        zzdut.zzc(event, decrypt_string.decrypt(new int[]{56084, 123, 122, 90, 117, 96, 125, 98, 113, 85, 112, 91, 118, 126, 113, 119, 96, 90, 123, 96, 85, 98, 117, 125, 120, 117, 118, 120, 113}));
        zzs(event);
    }

    public final void zzr(long timestamp) throws RemoteException {
        zzdut event = new zzdut(decrypt_string.decrypt(new int[]{32851, 33, 54, 36, 50, 33, 55, 54, 55}), null);
        zzdut.zzd(event, timestamp);
        // Same steps as the methods before it: set the timestamp, set the second string, then log
        // and forward through zzs.
        zzdut.zzc(event, decrypt_string.decrypt(new int[]{45041, 158, 159, 163, 148, 134, 144, 131, 149, 148, 149, 176, 149, 190, 129, 148, 159, 148, 149}));
        zzs(event);
    }
}
