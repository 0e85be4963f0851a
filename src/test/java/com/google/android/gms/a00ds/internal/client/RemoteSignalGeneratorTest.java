/*
 * Exercises a signal generator reached across binder boundaries, as if it lived in another
 * process. Each binder the test hands out is wrapped in Remote, which never attaches a local
 * interface, so callers can't get the object back and must marshal every call through transact.
 * The first test builds the creator proxy zzcc over a fake creator whose zzp serves the generator
 * from the app's own graph, asks it for a rewarded query, and waits on a latch for the callback.
 * The other tests put a zzaa with a stubbed signal builder behind zzcad.zzb and check how its zzg
 * rewrites a list of urls.
 */
package com.google.android.gms.a00ds.internal.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.a00ds.AdRequest;
import com.google.android.gms.a00ds.nonagon.signalgeneration.zzaa;
import com.google.android.gms.a00ds.nonagon.signalgeneration.zzae;
import com.google.android.gms.a00ds.nonagon.signalgeneration.zzam;
import com.google.android.gms.a00ds.nonagon.signalgeneration.zzg;
import com.google.android.gms.a00ds.nonagon.signalgeneration.zzh;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzbcw;
import com.google.android.gms.internal.ads.zzbdc;
import com.google.android.gms.internal.ads.zzbgm;
import com.google.android.gms.internal.ads.zzbgs;
import com.google.android.gms.internal.ads.zzblb;
import com.google.android.gms.internal.ads.zzble;
import com.google.android.gms.internal.ads.zzbpo;
import com.google.android.gms.internal.ads.zzbpr;
import com.google.android.gms.internal.ads.zzbti;
import com.google.android.gms.internal.ads.zzbtp;
import com.google.android.gms.internal.ads.zzbud;
import com.google.android.gms.internal.ads.zzbwt;
import com.google.android.gms.internal.ads.zzbxj;
import com.google.android.gms.internal.ads.zzcaa;
import com.google.android.gms.internal.ads.zzcab;
import com.google.android.gms.internal.ads.zzcae;
import com.google.android.gms.internal.ads.zzcai;
import com.google.android.gms.internal.ads.zzciq;
import com.google.android.gms.internal.ads.zzcxr;
import com.google.android.gms.internal.ads.zzdtk;
import com.google.android.gms.internal.ads.zzfkh;
import com.google.android.gms.internal.ads.zzgbb;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.io.StringReader;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import android.util.JsonReader;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A signal generator of another process: the client creator's proxy (zzcc, as zzax builds it over
 * a module's creator binder) hands it out as the proxy zzcac, whose calls reach the generator.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteSignalGeneratorTest {

    /** A binder as another process's binder looks here: no local interface, calls go by transact. */
    private static final class Remote extends Binder {
        /**
         * The binder each transaction is forwarded to; callers only ever hold the wrapper.
         */
        private final IBinder target;

        Remote(IBinder target) {
            this.target = target;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Forwarding by transact instead of exposing target means the calling side's
            // queryLocalInterface finds nothing, since no attachInterface is done, and has to
            // build a proxy.
            return target.transact(code, data, reply, flags);
        }
    }

    /** The other process's creator: it serves only the signal generator it is given. */
    private static zzce creatorServing(zzcae generator) {
        // Each asBinder call yields a fresh Remote over the same served generator's binder, so its
        // calls also cross by transact.
        IInterface remoteGenerator = () -> new Remote(generator.asBinder());
        // Every creator method except zzp returns null; this test only reaches for the signal
        // generator.
        zzcd creator = new zzcd() {
            @Override public zzbq zzb(IObjectWrapper a, String b, zzbpr c, int d) { return null; }
            @Override public zzble zzk(IObjectWrapper a, zzbpr b, int c, zzblb d) { return null; }
            @Override public zzco zzg(IObjectWrapper a, int b) { return null; }
            @Override public zzbgm zzi(IObjectWrapper a, IObjectWrapper b) { return null; }
            @Override public zzbgs zzj(IObjectWrapper a, IObjectWrapper b, IObjectWrapper c) { return null; }
            @Override public zzbu zzc(IObjectWrapper a, zzq b, String c, zzbpr d, int e) { return null; }
            @Override public zzbxj zzo(IObjectWrapper a, String b, zzbpr c, int d) { return null; }
            @Override public zzbtp zzm(IObjectWrapper a) { return null; }
            @Override public zzdj zzh(IObjectWrapper a, zzbpr b, int c) { return null; }
            @Override public zzbwt zzn(IObjectWrapper a, zzbpr b, int c) { return null; }
            @Override public zzbu zze(IObjectWrapper a, zzq b, String c, zzbpr d, int e) { return null; }
            @Override public zzbu zzf(IObjectWrapper a, zzq b, String c, int d) { return null; }
            @Override public zzbti zzl(IObjectWrapper a, zzbpr b, int c) { return null; }
            @Override public zzbu zzd(IObjectWrapper a, zzq b, String c, zzbpr d, int e) { return null; }

            @Override
            public zzcae zzp(IObjectWrapper context, zzbpr adapterCreator, int version) {
                // The returned proxy answers asBinder with the remote generator's binder and null
                // for every other method, so only its binder carries meaning back to the caller.
                return (zzcae) java.lang.reflect.Proxy.newProxyInstance(zzcae.class.getClassLoader(), new Class[]{zzcae.class},
                        (proxy, method, args) -> method.getName().equals("asBinder") ? remoteGenerator.asBinder() : null);
            }
        };
        // The creator itself sits behind Remote too, so zzcc's requests to it are transactions
        // rather than direct calls.
        return new zzcc(new Remote(creator));
    }

    @Test
    public void aQueryComesFromTheGeneratorOfAnotherProcess() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        zzbdc.zza(context);
        // The JSON maps zzbdc.zzhD's name to true and is handed with the editor to zzba.zza().zze;
        // commit returns only after the write, so the value is stored before the graph is built
        // below.
        SharedPreferences.Editor editor = zzbcw.zza(context).edit();
        zzba.zza().zze(editor, 1, new JSONObject().put(zzbdc.zzhD.zzn(), true));
        editor.commit();
        // The app's start built the graph; its generator stands in the other process.
        zzcae served = zzciq.zzb(context, new zzbpo(), 234310000).zzp();

        // The generator driven here is the one zzcc hands back from the fake creator, so its calls
        // travel through Remote wrappers before reaching served.
        zzcae generator = creatorServing(served).zzp(ObjectWrapper.wrap(context), new zzbpo(), 234310000);

        // One count suffices because exactly one of the two callback methods is expected; the
        // references carry the answer back from whatever thread calls.
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<String> signals = new AtomicReference<>();
        AtomicReference<String> failure = new AtomicReference<>();
        // zzb reports a failure message and zzc the signals; either one releases the latch.
        zzcaa callback = new zzcaa() {
            @Override
            public void zzb(String message) {
                failure.set(message);
                done.countDown();
            }

            @Override
            public void zzc(String query, String json, Bundle extras) {
                signals.set(json);
                done.countDown();
            }
        };
        // The app's callback, as the other process sees it: its answer comes back by transact.
        zzcab remoteCallback = (zzcab) java.lang.reflect.Proxy.newProxyInstance(zzcab.class.getClassLoader(), new Class[]{zzcab.class},
                (proxy, method, args) -> method.getName().equals("asBinder") ? new Remote(callback) : null);
        // The request parcel comes from zzp.zza.zza applied to a default AdRequest's zza, and the
        // format string is what the answer JSON must echo.
        generator.zze(ObjectWrapper.wrap(context), new zzcai("REWARDED", zzp.zza.zza(context, new AdRequest.Builder().build().zza)), remoteCallback);
        // A false result means no callback arrived within 20 seconds.
        assertTrue(done.await(20, TimeUnit.SECONDS));
        // Checked before the JSON so a failure shows as a non-null message rather than a null
        // signals string.
        assertNull(failure.get());
        assertEquals("REWARDED", new JSONObject(signals.get()).getString("format"));
    }

    /** A generator whose signal requests answer the given JSON, or fail when it is null. */
    private static zzcae generatorWithSignals(String json) {
        // A stub signal builder: zza and zzb ignore their inputs and return the same builder, and
        // zzc yields a component whose only meaningful part is the signals future.
        zzg builder = new zzg() {
            @Override
            public zzg zza(zzcxr requestInfo) {
                return this;
            }

            @Override
            public zzg zzb(zzae signalConfig) {
                return this;
            }

            @Override
            public zzh zzc() {
                return new zzh() {
                    @Override
                    public zzdtk zza() {
                        return null;
                    }

                    @Override
                    public zzfkh zzb() {
                        return null;
                    }

                    @Override
                    public ListenableFuture zzc() {
                        // A null json selects the failure path: the future fails and the generator
                        // has no signals to add.
                        if (json == null) {
                            return zzgbb.zzg(new IllegalStateException("no signals"));
                        }
                        try {
                            // zzam is parsed from an empty JSON object and then its zzb is
                            // overwritten with the given json; any exception while doing so also
                            // becomes a failed future.
                            zzam result = new zzam(new JsonReader(new StringReader("{}")));
                            result.zzb = json;
                            return zzgbb.zzh(result);
                        } catch (Exception e) {
                            return zzgbb.zzg(e);
                        }
                    }
                };
            }
        };
        // Three dependencies are null, the supplier always returns the stub builder, and the
        // direct executor runs listeners on the thread that completes each future.
        zzaa served = new zzaa(RuntimeEnvironment.getApplication(), null, null, null, () -> builder, MoreExecutors.directExecutor(), false, false);
        // zzcad.zzb over the Remote wrapper gives a proxy that reaches served only by transact.
        return com.google.android.gms.internal.ads.zzcad.zzb(new Remote(served));
    }

    /**
     * Calls zzg and blocks up to 20 seconds; a zzc failure callback releases the latch without
     * setting answer, so the result is then null.
     */
    private static List<Uri> update(zzcae generator, List<Uri> uris) throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<List<Uri>> answer = new AtomicReference<>();
        generator.zzg(uris, ObjectWrapper.wrap(RuntimeEnvironment.getApplication()), new zzbud() {
            @Override
            public void zzb(List updated) {
                answer.set(updated);
                done.countDown();
            }

            @Override
            public void zzc(String message) {
                done.countDown();
            }
        });
        assertTrue(done.await(20, TimeUnit.SECONDS));
        return answer.get();
    }

    @Test
    public void eachUrlOfAListGetsTheSignalInItsOrder() throws Exception {
        String key = decrypt_string.decrypt(new int[]{16300, 194, 205, 223});
        // The stubbed signals hold one entry, key mapped to "s1".
        zzcae generator = generatorWithSignals(new JSONObject().put(key, "s1").toString());
        List<Uri> uris = Arrays.asList(Uri.parse("https://a.test/click?x=1"), Uri.parse("https://b.test/view"));

        // Two urls go in; both should come back in the same order, each with key=s1 appended.
        List<Uri> updated = update(generator, uris);

        assertEquals(2, updated.size());
        assertEquals("s1", updated.get(0).getQueryParameter(key));
        // The first url's existing query parameter x=1 must survive alongside the added one.
        assertEquals("1", updated.get(0).getQueryParameter("x"));
        // The host check proves the second entry is still the second url, so the list order is
        // preserved.
        assertEquals("b.test", updated.get(1).getHost());
        assertEquals("s1", updated.get(1).getQueryParameter(key));
    }

    /** Failed signals, or signals without the key, leave the urls as they are. */
    @Test
    public void withoutASignalTheUrlsComeBackUnchanged() throws Exception {
        // Urls without the key, so an unchanged list can be compared with equals.
        List<Uri> uris = Arrays.asList(Uri.parse("https://a.test/click"), Uri.parse("https://b.test/view"));

        // First the failed-future case, then signals whose only entry has a different name; both
        // must return equal lists.
        assertEquals(uris, update(generatorWithSignals(null), uris));
        assertEquals(uris, update(generatorWithSignals("{\"other\":\"v\"}"), uris));
    }
}
