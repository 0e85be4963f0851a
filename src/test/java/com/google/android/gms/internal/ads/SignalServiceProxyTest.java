/*
 * Drives the signal service proxy against a local Binder that unpacks each transaction in the
 * service's place. This checks, for each proxy method, the transaction code it uses, the
 * parcelable it writes and the reply it reads back. The binder adds a short tag to seen for each
 * call, so the final assertion fixes both the codes and the order of the three calls.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.os.Binder;
import android.os.Parcel;

import com.common.decrypt_string;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The signal service proxy zzfpf: each call crosses as its transaction with real parcels. */
@RunWith(RobolectricTestRunner.class)
public class SignalServiceProxyTest {

    @Test
    public void theThreeCallsReachTheServiceUnderTheirCodesAndTheAnswersComeBack() throws Exception {
        final String token = decrypt_string.decrypt(new int[]{3920, 51, 63, 61, 126, 55, 63, 63, 55, 60, 53, 126, 49, 62, 52, 34, 63, 57, 52, 126, 55, 61, 35, 126, 55, 49, 35, 35, 126, 57, 62, 36, 53, 34, 62, 49, 60, 126, 25, 23, 49, 35, 35, 3, 53, 34, 38, 57, 51, 53});
        final List<String> seen = new ArrayList<>();
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // Every call must carry the proxy's interface token first; enforceInterface throws
                // when it differs.
                data.enforceInterface(token);
                // Code 1 reads a request and answers a response whose first field is 1, code 3
                // skips one int before answering, and code 2 reads an event and returns no result;
                // any other code returns false, marking the transaction unhandled.
                if (code == 1) {
                    zzfpb request = (zzfpb) zzavi.zza(data, zzfpb.CREATOR);
                    seen.add("1:" + request.zzb + "/" + request.zzc);
                    // The no-exception header must come before the result, because the proxy reads
                    // that header before reading the parcelable.
                    reply.writeNoException();
                    zzavi.zzd(reply, new zzfpd(1, new byte[]{7, 8}));
                } else if (code == 3) {
                    data.readInt();
                    seen.add("3");
                    reply.writeNoException();
                    zzavi.zzd(reply, new zzfpm(1));
                } else if (code == 2) {
                    zzfoy event = (zzfoy) zzavi.zza(data, zzfoy.CREATOR);
                    seen.add("2:" + event.zzb.length);
                    reply.writeNoException();
                } else {
                    return false;
                }
                return true;
            }
        };
        zzfpf proxy = new zzfpf(service);

        zzfpd answer = proxy.zze(new zzfpb("pkg", "session"));
        assertEquals(1, answer.zza);
        assertEquals(1, proxy.zzf(new zzfpk()).zza);
        proxy.zzg(new zzfoy(new byte[]{1, 2, 3}));
        assertEquals(List.of("1:pkg/session", "3", "2:3"), seen);
    }
}
