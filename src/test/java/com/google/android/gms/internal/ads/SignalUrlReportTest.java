/*
 * Builds one response item with one signal url and two event urls, parses it into a response, and
 * hands it to zzcqa with a sender fake. The fake records each url batch and, for the two-argument
 * send, its mode. zzl takes a signal future and expands the item's signal urls; zzm takes a signal
 * future and an event name and expands its event urls. Everything runs on a direct executor, so
 * the sends have happened when each call returns.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.common.decrypt_string;
import com.google.common.util.concurrent.MoreExecutors;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

/** A loaded ad's signal urls (zzcqa with its callbacks zzcpy/zzcpz) once the signal is known or failed. */
@RunWith(RobolectricTestRunner.class)
public class SignalUrlReportTest {
    private final List<List> sentNow = new ArrayList<>();
    private final List<Integer> modes = new ArrayList<>();
    private Context context;
    private zzcqa handler;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // The item id r1 becomes the rid parameter; zzc holds the signal url and zzd the event
        // urls, the second of which already carries its own sig value.
        JSONObject item = new JSONObject().put("zzx", "r1")
                .put("zzc", new JSONArray().put("https://ads.test/s"))
                .put("zzd", new JSONArray().put("https://ads.test/e").put("https://ads.test/k?sig=own"));
        JSONObject section = new JSONObject()
                .put(decrypt_string.decrypt(new int[]{3937, 0, 5, 62, 2, 14, 15, 7, 8, 6, 18}), new JSONArray().put(item))
                .put(decrypt_string.decrypt(new int[]{25617, 114, 126, 124, 124, 126, 127}), new JSONObject());
        JSONObject body = new JSONObject().put(decrypt_string.decrypt(new int[]{26691, 49, 38, 48, 51, 44, 45, 48, 38, 48}), new JSONArray().put(section));
        // The JSON text is parsed into the response whose first item the handler is given.
        zzfeh request = new zzfeh(new zzfee(null), zzfeg.zza(new StringReader(body.toString())));
        zzffa sender = new zzffa() {
            @Override public void zza(List urls) { sentNow.add(urls); }
            @Override public void zzc(List urls, int mode) { sentNow.add(urls); modes.add(mode); }
        };
        handler = new zzcqa(context, (zzfdu) request.zzb.zza.get(0), request, sender, new zzfkw(), MoreExecutors.directExecutor());
    }

    @Test
    public void theSignalGoesIntoTheItemsUrlsOnlineOrNot() {
        // The first signal is sent while a network is active and the second after the active
        // network is cleared; the modes 2 then 1 show that the mode follows connectivity.
        handler.zzl(zzgbb.zzh("abc"));
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
        handler.zzl(zzgbb.zzh("def"));
        // A signal that fails sends nothing.
        handler.zzl(zzgbb.zzg(new Exception("no signal")));

        // Only two batches: the failed signal future adds none.
        assertEquals(2, sentNow.size());
        assertEquals("https://ads.test/s?rid=r1&sig=abc", sentNow.get(0).get(0));
        assertEquals("https://ads.test/s?rid=r1&sig=def", sentNow.get(1).get(0));
        assertEquals(List.of(2, 1), modes);
    }

    @Test
    public void anEventIsSentWithTheSignalOrWithoutIt() {
        // With a signal, sig is appended after rid and ev; without one, the url gets only rid and
        // ev.
        handler.zzm(zzgbb.zzh("abc"), "click");
        handler.zzm(zzgbb.zzg(new Exception("no signal")), "click");

        assertEquals(2, sentNow.size());
        assertEquals("https://ads.test/e?rid=r1&ev=click&sig=abc", sentNow.get(0).get(0));
        // A url with its own value keeps it.
        assertEquals("https://ads.test/k?sig=own&rid=r1&ev=click", sentNow.get(0).get(1));
        assertEquals("https://ads.test/e?rid=r1&ev=click", sentNow.get(1).get(0));
        // Event urls go through the one-argument send, so no mode is recorded.
        assertTrue(modes.isEmpty());
    }
}
