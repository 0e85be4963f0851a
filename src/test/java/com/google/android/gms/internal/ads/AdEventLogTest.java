/*
 * Drives zzecq with an ad answer parsed from JSON and two sinks: a list of queued zzeer entries
 * and a list of URLs sent through the zzfje and zzdtx chain. The test-device logging flag is first
 * written to the SDK's preferences and reloaded, before any zzecq exists. Then a click on an ad
 * marked zzaj is kept rather than sent. A load failure is sent as one URL carrying the cause's
 * code, its trimmed message and the session id. A click on an unmarked ad adds nothing to either
 * list.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.common.decrypt_string;
import com.google.android.gms.a00ds.internal.client.zzba;
import com.google.android.gms.a00ds.internal.client.zze;
import com.google.common.util.concurrent.MoreExecutors;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The ad lifecycle event log zzecq: which events go out at once, which are kept, what a failure reports. */
@RunWith(RobolectricTestRunner.class)
public class AdEventLogTest {

    /**
     * Builds the smallest body zzfeg.zza parses here: one top-level array holding one section,
     * whose array holds the given item next to an empty object; zzfeh pairs the result with a
     * zzfee made from null.
     */
    private static zzfeh answer(JSONObject item) throws Exception {
        JSONObject section = new JSONObject()
                .put(decrypt_string.decrypt(new int[]{3937, 0, 5, 62, 2, 14, 15, 7, 8, 6, 18}), new JSONArray().put(item))
                .put(decrypt_string.decrypt(new int[]{25617, 114, 126, 124, 124, 126, 127}), new JSONObject());
        JSONObject body = new JSONObject().put(decrypt_string.decrypt(new int[]{26691, 49, 38, 48, 51, 44, 45, 48, 38, 48}), new JSONArray().put(section));
        return new zzfeh(new zzfee(null), zzfeg.zza(new StringReader(body.toString())));
    }

    @Test
    public void keptEventsAreQueuedAndAFailureInTheSdksDomainReportsItsCausesCode() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The test-device logging flag on, as the settings store holds it.
        SharedPreferences.Editor editor = zzbcw.zza(context).edit();
        zzba.zza().zze(editor, 1, new JSONObject().put(zzbdc.zzgQ.zzn(), true));
        editor.commit();
        // zzbdc.zza loads the committed values into the flag store, so it has to run after the
        // commit and before zzecq is built.
        zzbdc.zza(context);

        // The item's keys are field names: zzx comes back as the click's "rid", zzu as its info
        // entry, and zzaj set to true makes this ad's events kept.
        zzfeh keptAnswer = answer(new JSONObject().put("zzx", "req-1").put("zzu", "info-1").put("zzaj", true));
        List<zzeer> kept = new ArrayList<>();
        List<String> sent = new ArrayList<>();
        // The direct executor runs sending on the calling thread, so sent already holds any URL
        // when the assertions run.
        zzfje log = new zzfje(new zzdtx(MoreExecutors.directExecutor(), new zzcbs("v"), sent::add, context));
        // The ad item passed in is the first one of the parsed answer; kept::add receives queued
        // events and "session-1" is what the trace later carries.
        zzecq events = new zzecq(context, new zzffg(), keptAnswer, (zzfdu) keptAnswer.zzb.zza.get(0), kept::add, log, "session-1");

        // A click of an ad whose events are kept is queued as text, not sent.
        events.onAdClicked();
        assertEquals(1, kept.size());
        // A kept click is stored with zzd 2 and its JSON text in zzc.
        assertEquals(2, kept.get(0).zzd);
        JSONObject click = new JSONObject(kept.get(0).zzc);
        assertEquals("req-1", click.getString("rid"));
        assertEquals("info-1", click.getString(decrypt_string.decrypt(new int[]{33240, 185, 182, 187, 182})));
        assertTrue(sent.isEmpty());

        // A load failure in the SDK's domain that wraps another domain's error reports the cause.
        String sdkDomain = decrypt_string.decrypt(new int[]{16288, 195, 207, 205, 142, 199, 207, 207, 199, 204, 197, 142, 193, 206, 196, 210, 207, 201, 196, 142, 199, 205, 211, 142, 193, 196, 211});
        zze cause = new zze(3, "  no fill  ", "adapter.domain", null, null);
        // The outer error has code 0 in the SDK's domain; the trace reports the wrapped cause's
        // code 3 and its message with the surrounding spaces removed.
        events.zza(new zze(0, "internal", sdkDomain, cause, null));
        assertEquals(1, sent.size());
        Uri trace = Uri.parse(sent.get(0));
        assertEquals("3", trace.getQueryParameter(decrypt_string.decrypt(new int[]{48058, 219, 200, 223, 217})));
        assertEquals("no fill", trace.getQueryParameter(decrypt_string.decrypt(new int[]{61585, 240, 227, 244, 244, 242})));
        assertEquals("session-1", trace.getQueryParameter(decrypt_string.decrypt(new int[]{28749, 63, 40, 60, 56, 40, 62, 57, 18, 36, 41})));

        // An ad whose events are not kept has its clicks left out.
        zzfeh plainAnswer = answer(new JSONObject().put("zzx", "req-2"));
        // The same kept and log sinks are reused, so the unchanged counts of 1 and 1 show that
        // this click added nothing.
        zzecq plain = new zzecq(context, new zzffg(), plainAnswer, (zzfdu) plainAnswer.zzb.zza.get(0), kept::add, log, "session-2");
        plain.onAdClicked();
        assertEquals(1, kept.size());
        assertEquals(1, sent.size());
    }
}
