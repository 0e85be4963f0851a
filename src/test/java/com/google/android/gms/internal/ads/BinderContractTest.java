/*
 * Checks that the proxy zzbgg and the stub zzbgh agree over real Parcels. The relay Binder accepts
 * the proxy's interface token and then hands the transaction to the stub's zzbK dispatch, so each
 * proxy getter returns what the Image stub returned. The other two tests show a refusal and a
 * false result. A proxy built straight on the stub is refused, because the stub checks for its own
 * token. An unknown transaction code makes zzbK return false.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BinderContractTest {

    /** An image stub as the remote side implements it. */
    private static final class Image extends zzbgh {
        /**
         * A bare Object, so assertSame can show that the wrapper sent back unwraps to this very
         * instance.
         */
        final Object drawable = new Object();

        @Override
        public double zzb() {
            return 1.5;
        }

        @Override
        public int zzc() {
            // The two ints differ, so a proxy that read them in the wrong order or from the wrong
            // transaction would fail.
            return 320;
        }

        @Override
        public int zzd() {
            return 240;
        }

        @Override
        public Uri zze() {
            return Uri.parse("content://images/7");
        }

        @Override
        public IObjectWrapper zzf() {
            return ObjectWrapper.wrap(drawable);
        }
    }

    /**
     * The proxy's and the stub's descriptors are hidden strings, written with different arrays, so
     * their stand-in tokens differ: this binder checks the proxy's token (the same array as zzbgg
     * writes) and hands the rest of the call to the stub's dispatch.
     */
    private static IBinder relay(final Image stub) {
        final String proxyToken = decrypt_string.decrypt(new int[]{27127, 148, 152, 154, 217, 144, 152, 152, 144, 155, 146, 217, 150, 153, 147, 133, 152, 158, 147, 217, 144, 154, 132, 217, 150, 199, 199, 147, 132, 217, 158, 153, 131, 146, 133, 153, 150, 155, 217, 145, 152, 133, 154, 150, 131, 132, 217, 148, 155, 158, 146, 153, 131, 217, 190, 185, 150, 131, 158, 129, 146, 182, 147, 190, 154, 150, 144, 146});
        return new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                // Reading the header leaves data at the arguments, which is where zzbK starts
                // reading; the stub's own onTransact would demand its own token here instead.
                data.enforceInterface(proxyToken);
                // zzbK's boolean becomes the transaction's result; it is false for a code the stub
                // does not dispatch.
                return stub.zzbK(code, data, reply, flags);
            }
        };
    }

    @Test
    public void proxyCallsAreAnsweredByTheStubThroughRealParcels() throws RemoteException {
        Image stub = new Image();
        // Every getter call is written by the proxy, carried through the relay and read back by
        // the stub, all within this process.
        zzbgg proxy = new zzbgg(relay(stub));

        assertEquals(1.5, proxy.zzb(), 0);
        assertEquals(320, proxy.zzc());
        assertEquals(240, proxy.zzd());
        assertEquals(Uri.parse("content://images/7"), proxy.zze());
        assertSame(stub.drawable, ObjectWrapper.unwrap(proxy.zzf()));
    }

    @Test
    public void stubRefusesACallCarryingAnotherInterfacesToken() {
        // With no relay, the stub's onTransact receives a header carrying the proxy's token.
        zzbgg proxy = new zzbgg(new Image());
        try {
            proxy.zzc();
            // Reached only if the call was answered despite the mismatched token.
            fail();
        } catch (SecurityException | RemoteException expected) {
            // zzavh.onTransact enforces the stub's own descriptor
        }
    }

    @Test
    public void stubAnswersFalseForAnUnknownCode() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // 99 is outside the codes the stub answers, so no reply is written and the result is
        // false.
        assertFalse(new Image().zzbK(99, data, reply, 0));
        // Parcels come from a pool through obtain, so they are handed back once used.
        data.recycle();
        reply.recycle();
    }
}
