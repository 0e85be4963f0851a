package com.google.android.gms.a00ds.internal.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.internal.ads.zzbpo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * LiteSdkInfo answers the services side through its binder: its version and an adapter creator.
 */
@RunWith(RobolectricTestRunner.class)
public class LiteSdkInfoTest {

    /**
     * The proxy's and the stub's descriptors are hidden strings written with different arrays:
     * this binder checks the proxy's token (zzcj's array) and hands the call to the stub.
     */
    private static IBinder relay(LiteSdkInfo stub) {
        String proxyToken = decrypt_string.decrypt(new int[]{398, 237, 225, 227, 160, 233, 225, 225, 233, 226, 235, 160, 239, 224, 234, 252, 225, 231, 234, 160, 233, 227, 253, 160, 239, 190, 190, 234, 253, 160, 231, 224, 250, 235, 252, 224, 239, 226, 160, 237, 226, 231, 235, 224, 250, 160, 199, 194, 231, 250, 235, 221, 234, 229, 199, 224, 232, 225});
        return new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                data.enforceInterface(proxyToken);
                return stub.zzbK(code, data, reply, flags);
            }
        };
    }

    @Test
    public void versionAndAdapterCreatorComeBackThroughTheBinder() throws RemoteException {
        zzcl info = new zzcj(relay(new LiteSdkInfo(RuntimeEnvironment.getApplication())));
        zzen version = info.getLiteSdkVersion();
        assertEquals(234310600, version.zza);
        assertEquals(234310000, version.zzb);
        assertTrue(info.getAdapterCreator() instanceof zzbpo);
    }
}
