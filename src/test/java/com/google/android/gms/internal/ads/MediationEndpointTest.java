/*
 * Drives the adapter endpoint's binder dispatch directly, the way a remote caller would.
 * initialize writes, in order, the interface token, a wrapped context, the listener's binder and a
 * typed list of zzbmk configurations, then sends them with transaction code 31 to the Adapter
 * stub. Adapter's zzq records what the dispatch unpacked and reports the outcome to the listener
 * it was handed, and the local Listener records what reaches it. Every other override throws, so
 * the test fails if a call is dispatched anywhere but zzq. The second test sends code 29 and
 * checks that transact returns false.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.a00ds.internal.client.zzdq;
import com.google.android.gms.a00ds.internal.client.zzl;
import com.google.android.gms.a00ds.internal.client.zzq;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The mediation adapter endpoint (stub zzbpt): an adapter's initialization call arrives over binder
 * with its context, its listener (zzbme through zzbmd/zzbmc) and its configurations (zzbmk), and
 * the listener hears the outcome back over binder.
 */
@RunWith(RobolectricTestRunner.class)
public class MediationEndpointTest {
    /** The endpoint's descriptor, the hidden string zzbpt names itself with. */
    private static final String ENDPOINT = decrypt_string.decrypt(new int[]{807, 68, 72, 74, 9, 64, 72, 72, 64, 75, 66, 9, 70, 73, 67, 85, 72, 78, 67, 9, 64, 74, 84, 9, 70, 23, 23, 67, 84, 9, 78, 73, 83, 66, 85, 73, 70, 75, 9, 74, 66, 67, 78, 70, 83, 78, 72, 73, 9, 68, 75, 78, 66, 73, 83, 9, 110, 106, 66, 67, 78, 70, 83, 78, 72, 73, 102, 67, 70, 87, 83, 66, 85});

    /** The adapter side: initialization succeeds when every configuration names a format. */
    private static final class Adapter extends zzbpt {
        /**
         * Null until an initialization arrives; each later call overwrites it.
         */
        Context context;
        /**
         * The list exactly as the dispatch passed it to zzq. It is replaced on each call, so the
         * assertions always see the latest initialization.
         */
        List<zzbmk> configurations;

        @Override
        public void zzq(IObjectWrapper iObjectWrapper, zzbme listener, List list) throws RemoteException {
            // unwrap returns Object, so the cast recovers the Context that initialize wrapped.
            this.context = (Context) ObjectWrapper.unwrap(iObjectWrapper);
            this.configurations = list;
            // Every configuration is checked before any success is reported. The first one without
            // a format reports zze and returns, so each call reports exactly one outcome. For
            // example, [banner, native] reports zzf, while [null] reports zze with the message.
            for (Object configuration : list) {
                // The list parameter is raw, so each element is cast to zzbmk before its format is
                // read.
                if (((zzbmk) configuration).zza == null) {
                    listener.zze("configuration without a format");
                    return;
                }
            }
            listener.zzf();
        }

        /**
         * These overrides exist only because zzbpt declares them. Each throws, so a transaction
         * dispatched to any of them fails the test instead of passing without notice.
         */
        @Override public void zzE() {
            throw new UnsupportedOperationException();
        }
        @Override public zzbqg zzk() {
            throw new UnsupportedOperationException();
        }
        @Override public IObjectWrapper zzn() {
            throw new UnsupportedOperationException();
        }
        @Override public zzbqc zzO() {
            throw new UnsupportedOperationException();
        }
        @Override public zzbsd zzl() {
            throw new UnsupportedOperationException();
        }
        @Override public zzbqa zzj() {
            throw new UnsupportedOperationException();
        }
        @Override public zzbqd zzP() {
            throw new UnsupportedOperationException();
        }
        @Override public zzdq zzh() {
            throw new UnsupportedOperationException();
        }
        @Override public Bundle zzg() {
            throw new UnsupportedOperationException();
        }
        @Override public Bundle zzf() {
            throw new UnsupportedOperationException();
        }
        @Override public zzbhc zzi() {
            throw new UnsupportedOperationException();
        }
        @Override public Bundle zze() {
            throw new UnsupportedOperationException();
        }
        @Override public zzbsd zzm() {
            throw new UnsupportedOperationException();
        }
        @Override public void zzI() {
            throw new UnsupportedOperationException();
        }
        @Override public boolean zzN() {
            throw new UnsupportedOperationException();
        }
        @Override public boolean zzM() {
            throw new UnsupportedOperationException();
        }
        @Override public void zzp(IObjectWrapper iObjectWrapper, zzl adRequestParcel, String str, zzbxb adsService, String str2) {
            throw new UnsupportedOperationException();
        }
        @Override public void zzt(IObjectWrapper iObjectWrapper, zzl adRequestParcel, String str, zzbpx adCallback) {
            throw new UnsupportedOperationException();
        }
        @Override public void zzw(IObjectWrapper iObjectWrapper, zzq adSizeParcel, zzl adRequestParcel, String str, String str2, zzbpx adCallback) {
            throw new UnsupportedOperationException();
        }
        @Override public void zzv(IObjectWrapper iObjectWrapper, zzq adSizeParcel, zzl adRequestParcel, String str, String str2, zzbpx adCallback) {
            throw new UnsupportedOperationException();
        }
        @Override public void zzu(IObjectWrapper iObjectWrapper, zzq adSizeParcel, zzl adRequestParcel, String str, zzbpx adCallback) {
            throw new UnsupportedOperationException();
        }
        @Override public void zzs(zzl adRequestParcel, String str) {
            throw new UnsupportedOperationException();
        }
        @Override public void zzA(IObjectWrapper iObjectWrapper, zzl adRequestParcel, String str, zzbpx adCallback) {
            throw new UnsupportedOperationException();
        }
        @Override public void zzC(IObjectWrapper iObjectWrapper, zzl adRequestParcel, String str, zzbpx adCallback) {
            throw new UnsupportedOperationException();
        }
        @Override public void zzy(IObjectWrapper iObjectWrapper, zzl adRequestParcel, String str, String str2, zzbpx adCallback) {
            throw new UnsupportedOperationException();
        }
        @Override public void zzz(IObjectWrapper iObjectWrapper, zzl adRequestParcel, String str, String str2, zzbpx adCallback, zzbfw nativeAdOptionsParcel, List list) {
            throw new UnsupportedOperationException();
        }
        @Override public void zzB(zzl adRequestParcel, String str, String str2) {
            throw new UnsupportedOperationException();
        }
        @Override public void zzx(IObjectWrapper iObjectWrapper, zzl adRequestParcel, String str, zzbpx adCallback) {
            throw new UnsupportedOperationException();
        }
        @Override public void zzr(IObjectWrapper iObjectWrapper, zzbxb adsService, List list) {
            throw new UnsupportedOperationException();
        }
        @Override public void zzo() {
            throw new UnsupportedOperationException();
        }
        @Override public void zzF() {
            throw new UnsupportedOperationException();
        }
        @Override public void zzD(IObjectWrapper iObjectWrapper) {
            throw new UnsupportedOperationException();
        }
        @Override public void zzG(boolean enabled) {
            throw new UnsupportedOperationException();
        }
        @Override public void zzH(IObjectWrapper iObjectWrapper) {
            throw new UnsupportedOperationException();
        }
        @Override public void zzK(IObjectWrapper iObjectWrapper) {
            throw new UnsupportedOperationException();
        }
        @Override public void zzJ(IObjectWrapper iObjectWrapper) {
            throw new UnsupportedOperationException();
        }
        @Override public void zzL() {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * The receiving side of the listener. It records each outcome as a string, in the order it
     * arrives.
     */
    private static final class Listener extends zzbmd {
        /**
         * Kept across calls, so the second initialization's outcome lands at index 1.
         */
        final List<String> heard = new ArrayList<>();

        @Override
        public void zze(String message) {
            // The prefix keeps a failure apart from the success entry when the whole list is
            // compared.
            heard.add("failed: " + message);
        }

        @Override
        public void zzf() {
            heard.add("initialized");
        }
    }

    private static void initialize(Adapter adapter, Context context, Listener listener, List<zzbmk> configurations) throws RemoteException {
        // Both parcels come from the pool and are recycled in finally, even when the assertion on
        // transact fails.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The stub checks the interface token, and the writes that follow must match the order
            // in which the stub reads its arguments: context binder, listener binder, then the
            // typed list.
            data.writeInterfaceToken(ENDPOINT);
            // The context travels as the binder of an IObjectWrapper, which zzq unwraps again.
            data.writeStrongBinder(ObjectWrapper.wrap(context).asBinder());
            // The listener goes as a remote one: its proxy (zzbmc) reaches it over binder.
            data.writeStrongBinder(new zzbmc(listener.asBinder()).asBinder());
            // The configurations are written as a typed list of zzbmk parcelables. zzbmk therefore
            // has to carry its format and bundle through the parcel for the assertions on
            // configurations to hold.
            data.writeTypedList(configurations);
            // Flags 0 makes this a two-way call, so zzq has run and the Adapter fields are set by
            // the time transact returns. The return value true means the stub handled code 31.
            assertTrue(adapter.asBinder().transact(31, data, reply, 0));
            // Reads the status the stub wrote into the reply and rethrows an exception if the stub
            // reported one.
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    @Test
    public void adapterInitializationArrivesOverBinderAndItsListenerHearsBack() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Adapter adapter = new Adapter();
        Listener listener = new Listener();
        Bundle parameters = new Bundle();
        // A non-empty bundle, so the test can check that the parameters survive the parcel.
        parameters.putString("unit", "u1");

        initialize(adapter, context, listener, Arrays.asList(new zzbmk("banner", parameters), new zzbmk("native", new Bundle())));

        // The context that zzq unwrapped is the one initialize wrapped.
        assertEquals(context, adapter.context);
        assertEquals(2, adapter.configurations.size());
        assertEquals("banner", adapter.configurations.get(0).zza);
        // The format and the parameter bundle both survive the parcel.
        assertEquals("u1", adapter.configurations.get(0).zzb.getString("unit"));
        // One initialization produces exactly one outcome.
        assertEquals(Arrays.asList("initialized"), listener.heard);

        // A failure reaches the listener with its message.
        initialize(adapter, context, listener, Arrays.asList(new zzbmk(null, new Bundle())));
        // Index 1, because heard still holds the first call's "initialized".
        assertEquals("failed: configuration without a format", listener.heard.get(1));
    }

    @Test
    public void codesWithoutACaseAreNotHandled() throws Exception {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken(ENDPOINT);
        // Code 29 has no case in this stub, so transact returns false instead of throwing. The
        // token is still written, so the parcel is a well-formed call.
        assertFalse(new Adapter().asBinder().transact(29, data, reply, 0));
        data.recycle();
        reply.recycle();
    }
}
