/*
 * Drives AdRequestFlow end to end against a local MockWebServer, whose Routes dispatcher answers
 * each path with the response a test has set. setUp points the SDK at that server, grants a
 * permission and idles the main looper. It then empties the response factory registry and
 * registers one MRAID factory, pairing an AdResponse handler with RecordingLoader, and loads an
 * app config for spot9 and unit9. Outcomes come back through the listener, which stores a loaded
 * response or an error in the two atomic references the tests poll with await. tearDown empties
 * the registry again, so the recording factory does not outlive the test.
 */
package com.miterix.sdk.flow;

import static com.miterix.sdk.MiterixTestSupport.appConfig;
import static com.miterix.sdk.MiterixTestSupport.await;
import static com.miterix.sdk.MiterixTestSupport.loadConfig;
import static com.miterix.sdk.MiterixTestSupport.take;
import static com.miterix.sdk.MiterixTestSupport.useServer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.util.Base64;
import com.common.decrypt_string;
import com.miterix.sdk.MiterixTestSupport;
import com.miterix.sdk.config.ConfigLoader;
import com.miterix.sdk.config.IAConfigManager;
import com.miterix.sdk.config.global.GlobalConfig;
import com.torvotro.miterix.sdk.bidder.adm.AdmParametersOuterClass.AdmParameters;
import com.torvotro.miterix.sdk.external.MiterixAdRequest;
import com.torvotro.miterix.sdk.external.MiterixErrorCode;
import com.torvotro.miterix.sdk.external.MiterixInfrastructureError;
import com.torvotro.miterix.sdk.factories.AdFactoryRegistry;
import com.torvotro.miterix.sdk.interfaces.AdInterface;
import com.torvotro.miterix.sdk.response.AdResponse;
import com.torvotro.miterix.sdk.response.AdResponse2;
import com.torvotro.miterix.sdk.response.ResponseAdType;
import com.torvotro.miterix.sdk.response.ResponseHandler;
import java.util.concurrent.atomic.AtomicReference;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Ad requests: the flow asks the ad server, the response is built by the handler its type
 * registered, checked against the app config, and handed to the type's content loader; a
 * bidder's markup is decoded and fetched the same way. Failures reach the flow's listener.
 */
@RunWith(RobolectricTestRunner.class)
public class AdRequestFlowTest {
    /**
     * A new server for each test: started in setUp and shut down in tearDown.
     */
    private MockWebServer server;
    /**
     * failuresReachTheListener calls answer for /ad three times and expects each call to set the
     * body served to the next request.
     */
    private final MiterixTestSupport.Routes routes = new MiterixTestSupport.Routes();
    /**
     * Atomic so that values the listener sets are visible to the await polls made by the test
     * thread.
     */
    private final AtomicReference<AdResponse2> loaded = new AtomicReference<>();
    private final AtomicReference<MiterixInfrastructureError> failed = new AtomicReference<>();

    /** The content loader the test registers for the MRAID type in place of the kit's flow. */
    public static class RecordingLoader implements AdInterface, ContentLoader {
        /**
         * Does no real content loading and reports success at once through the flow's own
         * listener, so loaded receives exactly the response the handler built; the cast needs the
         * flow to hold a DefaultFlowListener, as every flow built by flow() does.
         */
        @Override
        public void load(MiterixAdRequest request, AdResponse2 response, GlobalConfig config, AdRequestFlow flow, AdRequestFlow listener) {
            ((DefaultFlowListener) flow.listener).onLoaded(request, response);
        }
    }

    /**
     * Only records outcomes; no test reads the request or response arguments passed with a
     * failure.
     */
    private final DefaultFlowListener listener = new DefaultFlowListener() {
        @Override
        public void onLoaded(MiterixAdRequest request, AdResponse2 response) {
            loaded.set(response);
        }

        @Override
        public void onLoadFailed(MiterixAdRequest request, AdResponse2 response, MiterixInfrastructureError error) {
            failed.set(error);
        }
    };

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(routes);
        server.start();
        useServer(server);
        // Granted before every test; requestWithoutTheNetworkPermissionIsRefused denies the same
        // decoded permission to take the refusal path.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                decrypt_string.decrypt(new int[]{35370, 75, 68, 78, 88, 69, 67, 78, 4, 90, 79, 88, 71, 67, 89, 89, 67, 69, 68, 4, 99, 100, 126, 111, 120, 100, 111, 126}));
        // Only the loader below: the MRAID kit's types (registered at the start) are set aside.
        ShadowLooper.idleMainLooper();
        // Runs after the idle above, so registrations the start posted to the main looper have
        // already happened and are removed here rather than added afterwards.
        AdFactoryRegistry.ResponseFactoryHolder.instance.factories.clear();
        // Only this type has a factory; the adType 1 case in failuresReachTheListener expects
        // SERVER_INVALID_RESPONSE, and nothing is loaded.
        AdFactoryRegistry.ResponseFactoryHolder.instance.register(ResponseAdType.RETURNED_ADTYPE_MRAID, new AdFactoryRegistry.ResponseFactory() {
            @Override
            public AdInterface createAd() {
                return new RecordingLoader();
            }

            @Override
            public ResponseHandler createResponseHandler() {
                return new AdResponse();
            }
        });
        // Arguments are spot id, unit id, display type and a JSON array string; responses must
        // name unit9 to pass the config check, as the case with unit unknown shows.
        loadConfig(appConfig("spot9", "unit9", "banner", "[\"errors\"]"));
    }

    @After
    public void tearDown() throws Exception {
        AdFactoryRegistry.ResponseFactoryHolder.instance.factories.clear();
        server.shutdown();
    }

    /**
     * Each call builds a new flow for spot9 with a GlobalConfig made from null and the recording
     * listener, so the successive cases in one test share no flow state.
     */
    private AdRequestFlow flow() {
        return new AdRequestFlow("spot9", new GlobalConfig(null), listener);
    }

    @Test
    public void requestedAdIsBuiltAndHandedToItsTypesLoader() throws Exception {
        // adType 2 selects the MRAID factory registered in setUp; the impression object supplies
        // the id later read back from impressionData.
        routes.answer("/ad", new MockResponse().setBody("{\"adType\":2,\"unitId\":\"unit9\",\"spotId\":\"spot9\",\"markup\":\"<div>ad</div>\",\"impression\":{\"impressionId\":\"i1\",\"demandId\":5}}"));
        MiterixAdRequest request = new MiterixAdRequest("spot9");
        // requestAd returns true once the request is accepted; the network call and listener
        // callbacks happen afterwards, which is why the test first takes the recorded request and
        // then waits on loaded.
        assertTrue(flow().requestAd(request));
        // Blocks until the server has recorded a request on /ad, so its query can be checked
        // before the load finishes.
        RecordedRequest sent = take(server, "/ad");
        Uri uri = Uri.parse(sent.getRequestUrl().toString());
        assertEquals("/ad", uri.getPath());
        assertEquals("spot9", uri.getQueryParameter("spotId"));
        // The appId query value must equal the one the config manager holds after loadConfig in
        // setUp.
        assertEquals(IAConfigManager.instance.appId, uri.getQueryParameter("appId"));
        await(() -> loaded.get() != null);
        AdResponse response = (AdResponse) loaded.get();
        assertEquals("<div>ad</div>", response.markup);
        assertEquals("i1", response.impressionData.getImpressionId());
        // assertSame: the request is given the very unit config object found for unit9, not an
        // equal copy.
        assertSame(ConfigLoader.findUnitConfig("unit9"), request.getSelectedUnitConfig());
        assertNull(failed.get());
    }

    @Test
    public void failuresReachTheListener() throws Exception {
        // A 204 with no body is reported as NO_FILL.
        routes.answer("/ad", new MockResponse().setResponseCode(204));
        flow().requestAd(new MiterixAdRequest("spot9"));
        await(() -> failed.get() != null);
        assertEquals(MiterixErrorCode.NO_FILL, failed.get().getErrorCode());

        // Reset between cases so each await waits for the new error and not the one left by the
        // previous case.
        failed.set(null);
        // A unit id absent from the loaded config gives ERROR_CONFIGURATION_MISMATCH, although
        // adType 2 has a factory.
        routes.answer("/ad", new MockResponse().setBody("{\"adType\":2,\"unitId\":\"unknown\",\"markup\":\"x\"}"));
        flow().requestAd(new MiterixAdRequest("spot9"));
        await(() -> failed.get() != null);
        assertEquals(MiterixErrorCode.ERROR_CONFIGURATION_MISMATCH, failed.get().getErrorCode());

        failed.set(null);
        routes.answer("/ad", new MockResponse().setBody("{\"adType\":1,\"unitId\":\"unit9\",\"markup\":\"x\"}"));
        flow().requestAd(new MiterixAdRequest("spot9"));
        await(() -> failed.get() != null);
        assertEquals(MiterixErrorCode.SERVER_INVALID_RESPONSE, failed.get().getErrorCode());
        // loaded stays null through all three cases: no failing response reaches the loader.
        assertNull(loaded.get());
    }

    @Test
    public void requestWithoutTheNetworkPermissionIsRefused() {
        // The refusal is synchronous: requestAd returns false and failed is already set, so no
        // await is needed.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(
                decrypt_string.decrypt(new int[]{35370, 75, 68, 78, 88, 69, 67, 78, 4, 90, 79, 88, 71, 67, 89, 89, 67, 69, 68, 4, 99, 100, 126, 111, 120, 100, 111, 126}));
        assertEquals(false, flow().requestAd(new MiterixAdRequest("spot9")));
        assertEquals(MiterixErrorCode.INVALID_INPUT, failed.get().getErrorCode());
    }

    @Test
    public void bidderMarkupIsDecodedFetchedAndLoaded() throws Exception {
        routes.answer("/adm", new MockResponse().setBody("<div>markup</div>"));
        AdmParameters params = new AdmParameters()
                .set(AdmParameters.SPOT_ID, 9L)
                .set(AdmParameters.UNIT_ID, "unit9")
                .set(AdmParameters.URL, server.url("/adm").toString())
                .set(AdmParameters.KIND, AdmParameters.Kind.MRAID);
        // The parameters are serialized and Base64 encoded without line breaks; loadMarkup decodes
        // them, fetches the URL they carry and loads the fetched body as MRAID content for unit9.
        flow().loadMarkup(Base64.encodeToString(params.toByteArray(), Base64.NO_WRAP));
        // Confirms that the URL taken from the decoded parameters was requested.
        take(server, "/adm");
        await(() -> loaded.get() != null);
        assertEquals("<div>markup</div>", ((AdResponse) loaded.get()).markup);

        // Input that is not Base64 fails with INVALID_INPUT, reported through the listener rather
        // than thrown.
        flow().loadMarkup("%%not base64%%");
        await(() -> failed.get() != null);
        assertEquals(MiterixErrorCode.INVALID_INPUT, failed.get().getErrorCode());
    }
}
