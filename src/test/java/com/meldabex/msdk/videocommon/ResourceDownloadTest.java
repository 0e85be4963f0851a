package com.meldabex.msdk.videocommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.App;

import com.meldabex.msdk.MsdkTestSupport;
import com.meldabex.msdk.videocommon.download.VideoResourceDownloader;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The template download after the app's start: a page is fetched on the download dispatcher and
 * stored. (Reading it back joins hidden path pieces that the string stand-in gives as different
 * tokens, so the test stops at the store.)
 */
@RunWith(RobolectricTestRunner.class)
public class ResourceDownloadTest {

    @Test
    public void pageIsFetchedAndStored() throws Exception {
        assertTrue(((App) RuntimeEnvironment.getApplication()).started().contains("msdk"));
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody("<html><body>end card</body></html>"));
            String url = server.url("/tpl/page.html").toString();
            List<String> results = new CopyOnWriteArrayList<>();
            VideoResourceDownloader.DownloadCallback callback = new VideoResourceDownloader.DownloadCallback() {
                @Override
                public void onSuccess(String u, String path, boolean cached) {
                    results.add("ok " + cached);
                }

                @Override
                public void onError(String u, String message) {
                    results.add("error " + message);
                }
            };
            VideoResourceDownloader.getInstance().downloadResource(url, callback);
            MsdkTestSupport.await(() -> results.size() == 1);
            assertEquals("ok false", results.get(0));
            assertEquals("/tpl/page.html", server.takeRequest().getPath());
        }
    }
}
