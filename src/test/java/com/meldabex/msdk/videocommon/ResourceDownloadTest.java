package com.meldabex.msdk.videocommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.App;

import com.common.decrypt_string;
import com.meldabex.msdk.MsdkTestSupport;
import com.meldabex.msdk.videocommon.download.VideoResourceDownloader;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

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

    /** A template archive (its path ends with the downloader's zip suffix) is fetched and unpacked. */
    @Test
    public void zipIsFetchedAndGoesToUnpacking() throws Exception {
        assertTrue(((App) RuntimeEnvironment.getApplication()).started().contains("msdk"));
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("tpl-entry-7f3a.html"));
            out.write("<html>zipped template</html>".getBytes(StandardCharsets.UTF_8));
            out.closeEntry();
        }
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody(new Buffer().write(zip.toByteArray())));
            // the archive is unpacked when the url names its version (a hidden parameter name)
            String url = server.url("/tpl/pack" + decrypt_string.decrypt(new int[]{10259, 61, 105, 122, 99})
                    + "?" + decrypt_string.decrypt(new int[]{6821, 203, 198}) + "=3").toString();
            List<String> results = new CopyOnWriteArrayList<>();
            VideoResourceDownloader.getInstance().downloadZipResource(null, url, new VideoResourceDownloader.ZipDownloadCallback() {
                @Override
                public void onSuccess(String u, String path, boolean cached) {
                    results.add("ok " + cached);
                }

                @Override
                public void onError(String u, String message) {
                    results.add("error " + message);
                }
            });
            MsdkTestSupport.await(() -> results.size() == 1);
            assertEquals("/tpl/pack" + decrypt_string.decrypt(new int[]{10259, 61, 105, 122, 99}) + "?" + decrypt_string.decrypt(new int[]{6821, 203, 198}) + "=3",
                    server.takeRequest().getPath());
            // the archive is stored, and unpacking stops at the target folder check: the folder is
            // joined from hidden separator pieces, so no entry lies inside it (README)
            String saveFailed = decrypt_string.decrypt(new int[]{44613, 33, 36, 49, 36, 101, 54, 36, 51, 32, 101, 35, 36, 44, 41, 32, 33, 127});
            String outside = decrypt_string.decrypt(new int[]{58593, 148, 143, 155, 136, 145, 193, 155, 136, 145, 164, 143, 149, 147, 152, 193, 130, 128, 143, 142,
                    143, 136, 130, 128, 141, 177, 128, 149, 137, 193, 136, 146, 193, 143, 142, 149, 193, 128, 151, 128, 136, 141, 128, 131, 141, 132});
            assertEquals("error " + saveFailed + outside, results.get(0));
        }
    }
}
