/*
 * Exercises the mediation layer under Robolectric, with a MockWebServer that each test fills with
 * queued answers. Auction tests call run() on the test thread and then read what the Outcome
 * listener kept, along with the requests the server recorded. Other tests drive the bidding
 * manager with fake bidders, check placement and network-settings lookup and merging, and check
 * device data built with the impression cache. The last test checks how the interstitial smash
 * picks a load method and maps adapter errors. A new server starts before each test and stops
 * after it, so queued answers and request counts never carry over.
 */
package com.valnezo.mediationsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import com.common.decrypt_string;
import com.valnezo.mediationsdk.adunit.adapter.listener.InterstitialAdListener;
import com.valnezo.mediationsdk.adunit.adapter.utility.AdData;
import com.valnezo.mediationsdk.adunit.adapter.utility.AdapterErrorType;
import com.valnezo.mediationsdk.bidding.BidderAdapter;
import com.valnezo.mediationsdk.bidding.BiddingDataCallback;
import com.valnezo.mediationsdk.bidding.BiddingManager;
import com.valnezo.mediationsdk.bidding.BiddingTask;
import com.valnezo.mediationsdk.bidding.EntryFields;
import com.valnezo.mediationsdk.logger.IronSourceError;
import com.valnezo.mediationsdk.model.NetworkSettings;
import com.valnezo.mediationsdk.model.NetworkSettingsRegistry;
import com.valnezo.mediationsdk.model.Placement;
import com.valnezo.mediationsdk.model.PlacementConfig;
import com.valnezo.mediationsdk.sdk.InterstitialSmashListener;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Auctions against a local auction server, bidding, placements and network settings, device and
 * impression data, and the interstitial smash's callbacks.
 */
@RunWith(RobolectricTestRunner.class)
public class MediationTest {

    /**
     * One server per test: its url() gives the auction endpoint, and its request count shows how
     * many attempts went out.
     */
    private MockWebServer server;

    /**
     * Runs before each test, so every test starts with an empty answer queue and a request count
     * of zero.
     */
    @Before
    public void startServer() throws Exception {
        server = new MockWebServer();
        server.start();
    }

    /**
     * JUnit runs this after failed tests too, so the server's port is always released.
     */
    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /** Keeps what an auction told it. */
    private static final class Outcome implements com.valnezo.mediationsdk.auction.AuctionListener {
        /**
         * Stays null, and the ints stay 0, until a callback sets them; onSuccess records nothing,
         * so the success path is read through onAuctionResult's data.
         */
        JSONObject data;
        int trial;
        int errorCode;
        String errorMessage;

        /**
         * Keeps the parsed answer and the trial number, which lets tests tell a first try (1) from
         * a retry (2).
         */
        @Override
        public void onAuctionResult(AuctionInfo.AuctionData auctionData, int auctionTrial, long elapsedTime, int code, String message) {
            data = auctionData.getJson();
            trial = auctionTrial;
        }

        @Override
        public void onSuccess(List<AuctionItem> items, String requestId, AuctionItem item, JSONObject groupData, JSONObject params,
                              int auctionTrial, long duration, int winnerLevel, String auctioneerId) {
        }

        /**
         * Tests expect code 1001 here for a disabled placement and 1002 for an answer that cannot
         * be parsed.
         */
        @Override
        public void onFail(int code, String message, int auctionTrial, String requestId, long duration) {
            errorCode = code;
            errorMessage = message;
            trial = auctionTrial;
        }
    }

    /**
     * Builds a manager that posts to the server's /auction path and reports to the given Outcome,
     * using Robolectric's application as context.
     */
    private AuctionManager manager(Outcome outcome) {
        return new AuctionManager(RuntimeEnvironment.getApplication(), new AuctionHandler(), server.url("/auction").url(), outcome);
    }

    /**
     * The auction sends the fourth argument, 7, as its priority, as the first auction test checks;
     * the second argument is the enabled flag that the failure test turns off.
     */
    private static PlacementConfig config(boolean enabled) {
        return new PlacementConfig(3, enabled, 0, 7, null, null, 0, false, false, 0L, false, true, false, false);
    }

    @Test
    public void auctionRunsForANetworkAndHandsOnTheAnswer() throws Exception {
        // Only one answer is queued, so the first attempt succeeds and the reported trial is 1.
        server.enqueue(new MockResponse().setBody("{\"waterfall\":[\"net1\"]}"));
        Outcome outcome = new Outcome();
        // The runnable runs on the test thread, so the request has been made and the listener
        // called by the time run() returns.
        new AuctionRunnable(manager(outcome), new NetworkSettings("net1"), config(true), "ref-1", "interstitial").run();

        // The request body is JSON holding the network's name as provider, the reference id, and
        // the placement config's priority.
        JSONObject sent = new JSONObject(server.takeRequest(5, TimeUnit.SECONDS).getBody().readUtf8());
        assertEquals("net1", sent.getString("provider"));
        assertEquals("ref-1", sent.getString("referenceId"));
        assertEquals(7, sent.getInt("priority"));
        assertEquals("net1", outcome.data.getJSONArray("waterfall").getString(0));
        assertEquals(1, outcome.trial);
    }

    @Test
    public void auctionIsTriedAgainAfterAServerError() {
        // A 500 and then a good answer: the first attempt fails and the retry succeeds, so the
        // listener sees trial 2 and the server counts two requests.
        server.enqueue(new MockResponse().setResponseCode(500));
        server.enqueue(new MockResponse().setBody("{}"));
        Outcome outcome = new Outcome();
        new AuctionRunnable(manager(outcome), new NetworkSettings("net1"), config(true), "ref", "rv").run();
        assertEquals(2, outcome.trial);
        assertEquals(2, server.getRequestCount());
    }

    @Test
    public void auctionFailuresReachTheListener() {
        Outcome disabled = new Outcome();
        // A disabled config fails with 1001 before anything is sent, so the server's request count
        // stays at 0.
        new AuctionRunnable(manager(disabled), new NetworkSettings("net1"), config(false), "ref", "rv").run();
        assertEquals(1001, disabled.errorCode);
        assertEquals(0, server.getRequestCount());

        // Both tries get a body that is not JSON, so the failure carries 1002 and the parsing
        // message, and the last trial it reports is 2.
        server.enqueue(new MockResponse().setBody("not json"));
        server.enqueue(new MockResponse().setBody("still not json"));
        Outcome unparsable = new Outcome();
        new AuctionRunnable(manager(unparsable), new NetworkSettings("net1"), config(true), "ref", "rv").run();
        assertEquals(1002, unparsable.errorCode);
        assertEquals(AuctionConstants.parsingErrorMessage, unparsable.errorMessage);
        assertEquals(2, unparsable.trial);
    }

    @Test
    public void compressedAuctionSendsAndReadsGzippedBase64() throws Exception {
        // The answer holds the gzip of {"winner":"net2"}, Base64-encoded without line breaks,
        // under the response key; the request must undo both steps before the listener sees the
        // winner.
        server.enqueue(new MockResponse().setBody(new JSONObject().put(AuctionConstants.responseKey,
                Base64.encodeToString(gzip("{\"winner\":\"net2\"}"), Base64.NO_WRAP)).toString()));
        Outcome outcome = new Outcome();
        // Run directly, with no manager, against the /a path.
        new com.valnezo.mediationsdk.auction.AuctionRequest(outcome, server.url("/a").url(), new JSONObject().put("k", "v"),
                true, 0, System.currentTimeMillis(), false, false, 1).run();

        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        // The sent body is a JSON object whose request field holds the Base64 of the gzipped
        // original body; decoding and gunzipping it gives back {"k":"v"}.
        String wrapped = new JSONObject(request.getBody().readUtf8()).getString("request");
        assertEquals("v", new JSONObject(gunzip(Base64.decode(wrapped, Base64.DEFAULT))).getString("k"));
        assertEquals("net2", outcome.data.getString("winner"));
    }

    /**
     * Try-with-resources closes the gzip stream, which writes the trailer, before toByteArray
     * reads the buffer; reading it earlier would give a truncated stream.
     */
    private static byte[] gzip(String text) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (GZIPOutputStream out = new GZIPOutputStream(bytes)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
        return bytes.toByteArray();
    }

    /**
     * Reads the decompressed stream to its end in 256-byte chunks, copying only the n bytes each
     * read returned, then decodes the whole as UTF-8.
     */
    private static String gunzip(byte[] data) throws Exception {
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(data))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[256];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void biddingGathersAnswersFailuresAndTimeouts() throws Exception {
        // Three bidders: one answers with a token, one reports a failure, and one never calls
        // back.
        BidderAdapter answers = new BidderAdapter() {
            @Override
            public Map<String, Object> getBiddingData(AdData adData) {
                return null;
            }

            @Override
            public void requestBid(AdData adData, BiddingDataCallback callback) {
                callback.onSuccess(Collections.<String, Object>singletonMap("token", "t1"));
            }
        };
        BidderAdapter throwsError = new BidderAdapter() {
            @Override
            public Map<String, Object> getBiddingData(AdData adData) {
                return null;
            }

            @Override
            public void requestBid(AdData adData, BiddingDataCallback callback) {
                callback.onFailure("no bid");
            }
        };
        // This bidder never calls the callback, so only the 300 ms limit ends its task.
        BidderAdapter silent = new BidderAdapter() {
            @Override
            public Map<String, Object> getBiddingData(AdData adData) {
                return null;
            }

            @Override
            public void requestBid(AdData adData, BiddingDataCallback callback) {
            }
        };
        // The names a, b and c are what the manager puts in its list of canceled bidders.
        List<BiddingTask> tasks = Arrays.asList(
                new BiddingTask(1, "a", null, answers, null, null),
                new BiddingTask(2, "b", null, throwsError, null, null),
                new BiddingTask(3, "c", null, silent, null, null));
        final List<EntryFields> completed = new ArrayList<>();
        final List<String> canceled = new ArrayList<>();
        // The lists are read as soon as runBidding returns, so by then the callback has run; the
        // 300 ms limit ends the wait for the silent bidder.
        new BiddingManager().runBidding(tasks, new BiddingManager.BiddingCallback() {
            @Override
            public void onBiddingCompleted(List<EntryFields> completedTasks, long elapsedTime, List<String> canceledBidders) {
                completed.addAll(completedTasks);
                canceled.addAll(canceledBidders);
            }

            @Override
            public void onFailure(String message) {
            }
        }, 300, TimeUnit.MILLISECONDS);

        // Both answered and failed tasks count as completed, with the answering task first here;
        // the silent bidder comes back only as the canceled name c.
        assertEquals(2, completed.size());
        assertEquals("t1", completed.get(0).getBidData().get("token"));
        assertEquals("no bid", completed.get(1).getErrorMessage());
        assertEquals(Collections.singletonList("c"), canceled);
    }

    @Test
    public void placementsAndNetworkSettings() throws Exception {
        // Default choice: with no placement flagged as default, the one with id 0 is returned;
        // once a flagged placement is added, it wins.
        PlacementConfig config = new PlacementConfig();
        Placement first = new Placement(3, "menu", false);
        Placement zero = new Placement(0, "start", false);
        config.addPlacement(first);
        config.addPlacement(zero);
        assertSame(zero, config.getDefaultPlacement());
        Placement flagged = new Placement(5, "level", true);
        config.addPlacement(flagged);
        assertSame(flagged, config.getDefaultPlacement());
        assertSame(first, config.getPlacementByName("menu"));
        // An unknown name gives null rather than an exception.
        assertNull(config.getPlacementByName("none"));

        // The registry is a shared singleton, so the settings added here stay in it after this
        // test.
        NetworkSettingsRegistry registry = NetworkSettingsRegistry.getInstance();
        NetworkSettings base = registry.getOrCreateSettings("netX");
        base.setInterstitialSettings(new JSONObject().put("appKey", "base").put("zone", "z1"));
        NetworkSettings instance = new NetworkSettings("netX_2", "netXType", "netX", true);
        instance.setInterstitialSettings(new JSONObject().put("zone", "z2"));
        registry.addSettings(instance);
        // Merging fills the instance's missing keys from the base netX settings (appKey becomes
        // base), while a key the instance already has (zone z2) is kept.
        registry.mergeDefaultInstanceSettings();
        assertEquals("base", instance.getInterstitialSettings().getString("appKey"));
        assertEquals("z2", instance.getInterstitialSettings().getString("zone"));
        // Values are collected by provider type, netXType here, so the instance's zone z2 is among
        // them.
        assertTrue(registry.collectSettingValues("netXType", "zone").contains("z2"));
        // Providers are looked up by the instance's own name, netX_2.
        assertTrue(registry.hasProvider("netX_2"));
    }

    @Test
    public void deviceInfoCarriesTheImpressionCache() throws Exception {
        // The cache entry is added before the data is collected, so the device data must hold the
        // placement name as well as the app's package name.
        ImpressionDataManager.getInstance().addToCache("placementP", Collections.singletonList("banner"));
        String data = DeviceInfoCollector.getInstance().getData().toString();
        // The collected text is the assert's message, so a failure shows what was gathered.
        assertTrue(data, data.contains("placementP"));
        assertTrue(data, data.contains(RuntimeEnvironment.getApplication().getPackageName()));
    }

    @Test
    public void smashPicksTheLoadAndTranslatesAdapterErrors() {
        final List<String> calls = new ArrayList<>();
        // Fake adapter: each load method records which one ran, and show reports success at once
        // to the listener it was given.
        AbstractAdapter adapter = new AbstractAdapter() {
            @Override
            public void loadInterstitial(JSONObject app, JSONObject unit, InterstitialSmashListener listener) {
                calls.add("load");
            }

            @Override
            public void loadInterstitialForBidding(JSONObject app, JSONObject unit, String serverData, InterstitialSmashListener listener) {
                calls.add("bid:" + serverData);
            }

            @Override
            public boolean isInterstitialReady(JSONObject unit) {
                return true;
            }

            @Override
            public void showInterstitial(JSONObject unit, InterstitialSmashListener listener) {
                listener.onInterstitialAdShowSucceeded();
            }
        };
        InterstitialSmash smash = new InterstitialSmash(adapter, new NetworkSettings("net"));
        Map<String, Object> values = new HashMap<>();
        // With this value map the smash takes the plain load; the call with no values below takes
        // the bidding load and passes on the server data sd.
        values.put(decrypt_string.decrypt(new int[]{10982, 143, 136, 149, 146, 135, 136, 133, 131, 178, 159, 150, 131}), 1);
        smash.loadAd(null, null, new AdData("sd", values));
        smash.loadAd(null, null, new AdData("sd", null));
        assertEquals(Arrays.asList("load", "bid:sd"), calls);

        final List<Object> events = new ArrayList<>();
        // Load failures are recorded as their mapped error type, and show successes as the word
        // shown.
        InterstitialAdListener listener = new InterstitialAdListener() {
            @Override
            public void onAdLoadSuccess() {
            }

            @Override
            public void onAdLoadFailed(AdapterErrorType errorType, int errorCode, String errorMessage) {
                events.add(errorType);
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdShowSuccess() {
                events.add("shown");
            }

            @Override
            public void onAdShowFailed(int errorCode, String errorMessage) {
            }

            @Override
            public void onAdClicked() {
            }
        };
        smash.setListener(listener);
        // The smash maps code 1158 to the no-fill type and 500 to the internal type, and hands
        // both to onAdLoadFailed.
        smash.onInterstitialAdLoadFailed(new IronSourceError(1158, "no fill"));
        smash.onInterstitialAdLoadFailed(new IronSourceError(500, "broken"));
        // The adapter's show succeeds at once, and the smash relays that to the listener as
        // onAdShowSuccess, after the two load failures.
        smash.showAd(null);
        assertEquals(Arrays.<Object>asList(AdapterErrorType.ADAPTER_ERROR_TYPE_NO_FILL, AdapterErrorType.ADAPTER_ERROR_TYPE_INTERNAL, "shown"), events);
    }
}
