/*
 * Exercises the ad SDK after app start against a MockWebServer on a fixed local port that plays
 * the ad host. Reports are checked for method, path, headers and body, and their callbacks for the
 * status or error code they receive. Other tests drive the location refresh through the main
 * looper, per-ad download status listeners, the pending auto launch of an installed app, handling
 * of arriving ad infos, and preloading a video into the player cache. Outcome turns a report
 * callback into a future, and await polls a condition while idling the main looper.
 */
package com.hihonor.adsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.common.decrypt_string;
import com.google.android.exoplayer2.source.MediaSource;
import com.hihonor.adsdk.base.api.AdInfoDispatcher;
import com.hihonor.adsdk.base.api.RewardPointManager;
import com.hihonor.adsdk.base.bean.BaseAdInfo;
import com.hihonor.adsdk.base.dialog.InstallNotifyDialogManager;
import com.hihonor.adsdk.base.download.DownloadTask;
import com.hihonor.adsdk.base.download.status.AutoLaunchControl;
import com.hihonor.adsdk.base.download.status.DownloadStatusManager;
import com.hihonor.adsdk.base.launch.AppLauncher;
import com.hihonor.adsdk.base.location.LocationClient;
import com.hihonor.adsdk.base.location.LocationService;
import com.hihonor.adsdk.base.net.request.RequestFactory;
import com.hihonor.adsdk.base.net.request.helper.AdInfoHelper;
import com.hihonor.adsdk.base.request.params.AppInfoParams;
import com.hihonor.adsdk.base.request.params.CountEvent;
import com.hihonor.adsdk.base.request.params.EventHolder;
import com.hihonor.adsdk.base.request.params.ValueRequest;
import com.hihonor.adsdk.base.util.HostConfig;
import com.hihonor.adsdk.common.video.cache.GooglePlayerCacheManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The ad SDK as the app's start leaves it: reports to the server stand-in at the address the app
 * sets (strings_honor_ads.xml), location refresh, download status and auto launch, the ad
 * handlers, and the video preload.
 */
@RunWith(RobolectricTestRunner.class)
public class AdSdkTest {
    private final MockWebServer server = new MockWebServer();
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // A fixed port rather than a random one, because the SDK's configured host points there;
        // the reports never see server.url.
        server.start(InetAddress.getByName("localhost"), 8094);
    }

    @After
    public void tearDown() throws Exception {
        // Shut down after each test so the next setUp can bind the same port again.
        server.shutdown();
    }

    /** A callback that completes with "ok <code>" or "fail <code>". */
    private static final class Outcome extends CompletableFuture<String> implements EventHolder.Callback2 {
        @Override
        public void onSuccess(String code) {
            complete("ok " + code);
        }

        @Override
        public void onFailure(String code, String message) {
            complete("fail " + code);
        }

        /**
         * Waits at most five seconds and throws TimeoutException if no callback came.
         */
        String get5s() throws Exception {
            return get(5, TimeUnit.SECONDS);
        }
    }

    @Test
    public void reportPostsTheParamsWithTheApiHeaders() throws Exception {
        // One canned response with an empty JSON object body; the report's callback then receives
        // code 200.
        server.enqueue(new MockResponse().setBody("{}"));
        Outcome outcome = new Outcome();
        // Only "480" and "imei-1" are checked below, each under its own body field; "model-1" is
        // not asserted.
        new AppInfoParams("480", outcome, 1, "imei-1", "model-1").report();

        assertEquals("ok 200", outcome.get5s());
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("POST", request.getMethod());
        // The path is the fixed "/hnads/" prefix followed by an endpoint name from decrypt_string.
        assertEquals("/hnads/" + decrypt_string.decrypt(new int[]{62728, 48, 48, 57, 63, 56, 56, 56, 56, 60, 49}), request.getPath());
        assertEquals(app.getPackageName(), request.getHeader(RequestFactory.HEADER_PACKAGE));
        assertEquals("mediation-ads", request.getHeader(RequestFactory.HEADER_APP_ID));
        String body = request.getBody().readUtf8();
        assertTrue(body, body.contains("\"" + decrypt_string.decrypt(new int[]{45096, 77, 90, 90, 71, 90, 119, 69, 91, 79}) + "\":\"imei-1\""));
        assertTrue(body, body.contains("\"" + decrypt_string.decrypt(new int[]{15572, 181, 176, 161, 186, 189, 160, 139, 189, 176}) + "\":\"480\""));
    }

    @Test
    public void channelsPrioritiesAndFailures() throws Exception {
        // Channel 0 (the renamed SlotRequest piece) fetches the URL with the params as its query.
        server.enqueue(new MockResponse());
        // The first argument, 5, comes back as one of the GET's query parameters.
        new ValueRequest(5, "act", AdInfoHelper.getAdInfo()).report();
        RecordedRequest get = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("GET", get.getMethod());
        assertEquals("5", get.getRequestUrl().queryParameter(decrypt_string.decrypt(new int[]{38857, 172, 187, 187, 166, 187, 150, 170, 166, 173, 172})));

        // Priority 0 posts without the API headers; a server error reaches the callback.
        server.enqueue(new MockResponse().setResponseCode(500));
        Outcome failed = new Outcome();
        // The 500 response reaches onFailure with the HTTP status as its code.
        new CountEvent("event", failed, 3).report();
        assertEquals("fail 500", failed.get5s());
        RecordedRequest post = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("POST", post.getMethod());
        assertNull(post.getHeader(RequestFactory.HEADER_API));

        // An address that is no URL fails before sending.
        HostConfig.getInstance().setHost("no address/");
        // HostConfig is a shared instance, so the finally block restores the configured host;
        // without it later reports in the same run would go to the invalid address.
        try {
            Outcome invalid = new Outcome();
            new AppInfoParams("1", invalid, 0, null, null).report();
            assertEquals("fail 100002", invalid.get5s());
        } finally {
            HostConfig.getInstance().setHost(app.getString(com.valnezo.sdk.mediation.R.string.honor_ads_host));
        }
    }

    @Test
    public void locationRefreshFindsTheAddressEveryThirtyMinutes() throws Exception {
        // Permission is granted only now, so this refresh is the first that may read a location.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(48.85);
        location.setLongitude(2.35);
        location.setTime(System.currentTimeMillis());
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(location);
        Address address = new Address(Locale.FRANCE);
        address.setLocality("Paris");
        // The start's first refresh (no permission yet) made the client's geocoder.
        Field geocoder = LocationClient.class.getDeclaredField("geocoder");
        geocoder.setAccessible(true);
        shadowOf((Geocoder) geocoder.get(LocationClient.getInstance())).setFromLocation(Collections.singletonList(address));

        // Advances the main looper's clock by thirty minutes so the periodic refresh comes due and
        // runs.
        ShadowLooper.idleMainLooper(30, TimeUnit.MINUTES);
        // The address lookup can finish after the looper returns, so the test polls until an
        // address is stored.
        await(() -> LocationService.getInstance().getAddress() != null);
        assertEquals("Paris", LocationService.getInstance().getAddress().getLocality());
    }

    @Test
    public void downloadStatusReachesTheAdsListenersUntilRemoved() {
        List<Integer> statuses = new ArrayList<>();
        // Listeners are keyed by ad id and package: status 4 for ad-2 does not reach this one, nor
        // does status 5 sent after removal, leaving only 3.
        DownloadStatusManager.addListener("ad-1", "com.example.game", statuses::add);
        DownloadStatusManager.notifyStatus("ad-1", 3);
        DownloadStatusManager.notifyStatus("ad-2", 4);
        DownloadStatusManager.removeListener("ad-1", "com.example.game");
        DownloadStatusManager.notifyStatus("ad-1", 5);
        assertEquals(Collections.singletonList(3), statuses);
    }

    @Test
    public void autoLaunchStartsTheAppOnceHandled() {
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = "com.example.game";
        launcher.activityInfo.name = "com.example.game.Main";
        // Registers a launcher activity so the package's main launcher intent resolves to
        // com.example.game.Main.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.example.game"), launcher);
        DownloadTask task = new DownloadTask();
        task.setHash("h1");
        task.setPackageName("com.example.game");
        task.setAutoLaunch(true);
        task.setStatusCode(2008);
        task.setType(2);
        // Code 7 is later found on the started activity's intent as EXTRA_LAUNCH_CODE.
        task.setCode(7);
        AutoLaunchControl.getInstance().recordLaunch(task);

        // Nothing starts before markHandled; after it one launch happens, and a third call starts
        // nothing, so a pending launch is used only once.
        AutoLaunchControl.getInstance().launchPending("h1");
        assertNull(shadowOf(app).getNextStartedActivity());
        AutoLaunchControl.getInstance().markHandled("h1");
        AutoLaunchControl.getInstance().launchPending("h1");
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(new ComponentName("com.example.game", "com.example.game.Main"), started.getComponent());
        assertEquals(7, started.getIntExtra(AppLauncher.EXTRA_LAUNCH_CODE, 0));
        AutoLaunchControl.getInstance().launchPending("h1");
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void arrivingAdsGetInstallNoticesAndRewardPoints() {
        // Purpose 0 with 10 points against purpose 4 with none: only the first ad gets an install
        // notice, and reward points are read back by ad id.
        BaseAdInfo app1 = ad("ad-1", "com.example.one", 0, 10);
        BaseAdInfo app4 = ad("ad-4", "com.example.four", 4, 0);
        AdInfoDispatcher.getInstance().dispatch(Arrays.asList(app1, app4));
        assertEquals("ad-1", InstallNotifyDialogManager.getInstance().getInstallNotify("com.example.one").getAdId());
        assertNull(InstallNotifyDialogManager.getInstance().getInstallNotify("com.example.four"));
        assertEquals(10, RewardPointManager.getInstance().getRewardPoint("ad-1"));
        assertEquals(0, RewardPointManager.getInstance().getRewardPoint("ad-4"));
    }

    @Test
    public void preloadedVideoPlaysFromTheCache() throws Exception {
        byte[] video = {1, 2, 3, 4, 5};
        server.enqueue(new MockResponse().setBody(new okio.Buffer().write(video)));
        String url = server.url("/video.mp4").toString();
        GooglePlayerCacheManager manager = GooglePlayerCacheManager.getInstance();
        // preload fetches the one queued body into the player cache; await waits until the cache
        // holds a file for that url.
        manager.preload(app, url);
        await(() -> manager.getCache(app).getFile(url) != null);

        // A cached url gives a file-scheme source whose bytes equal the served body; an uncached
        // url is played from its own address unchanged.
        MediaSource source = manager.createMediaSource(app, url, true);
        assertEquals("file", source.getUri().getScheme());
        assertTrue(Arrays.equals(video, Files.readAllBytes(new File(source.getUri().getPath()).toPath())));
        String other = server.url("/other.mp4").toString();
        assertEquals(other, manager.createMediaSource(app, other, true).getUri().toString());
    }

    /**
     * Builds an ad info with only its id, package, promotion purpose and reward points set.
     */
    private static BaseAdInfo ad(String id, String appPackage, int purpose, int points) {
        BaseAdInfo ad = new BaseAdInfo();
        ad.setAdId(id);
        ad.setAppPackage(appPackage);
        ad.setPromotionPurpose(purpose);
        ad.setRewardPoint(points);
        return ad;
    }

    /**
     * Up to 500 rounds of 10 ms, about five seconds, each idling the main looper; assertNotNull
     * turns a condition still false at the end into a test failure.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull(condition.getAsBoolean() ? "" : null);
    }
}
