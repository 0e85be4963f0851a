/*
 * Streams a response body into a file under a fixed folder on external storage and returns the
 * written file's path as the payload data. The name comes from the last segment of the URL path,
 * with a suffix appended when a token in one response header calls for it, and a canonical-path
 * check keeps the file inside the folder. Any failure leaves the data null.
 */
package com.miterix.sdk.network;

import android.os.Environment;
import android.text.TextUtils;

import com.common.decrypt_string;
import com.miterix.sdk.config.global.GlobalConfig;
import com.miterix.sdk.util.IAlog;
import com.miterix.sdk.util.StreamUtils;
import com.safedk.android.internal.partials.FyberFilesBridge;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.util.List;
import java.util.Map;

public class FileDownloadRequest extends BaseRequest<String> {
    public final String url;

    public FileDownloadRequest(ResultCallback<String> result, String url, GlobalConfig globalConfig) {
        super(result, NetworkFetcherProvider.getInstance().getFetcher(), globalConfig);
        this.url = url;
    }

    @Override
    public TypedPayload<String> execute(HttpResponse result, Map<String, List<String>> headers, int respq) throws Exception {
        TypedPayload<String> payload = new TypedPayload<>();

        InputStream body = null;
        FileOutputStream fos = null;

        try {
            body = result.getBody();
            final File sdcard = Environment.getExternalStorageDirectory();
            String kname= decrypt_string.decrypt(new int[]{ 48609,177,136,130,149,148,147,132,146});
            final File destFolder = new File(sdcard, kname);
            // The mkdirs result is ignored; if the folder cannot be made, opening the output
            // stream throws and the catch below leaves data null.
            destFolder.mkdirs();

            final URI resourceUri = URI.create(url);

            String filename = resolveFileName(resourceUri, headers);

            String path = null;

            // An empty name, for example from a URL with an empty path, skips writing and returns
            // a null path.
            if (!TextUtils.isEmpty(filename)) {
                final File file = new File(destFolder, filename);
                // Rejects names that resolve outside the folder: a URL path ending in ".." gives
                // the name "..", whose canonical path is the folder's parent, so the payload data
                // is null.
                if (!isInsideFolder(destFolder, file)) {
                    payload.data = null;
                    return payload;
                }
                path = file.toString();
                // The output stream is opened through a bridge helper rather than directly with
                // the FileOutputStream constructor.
                fos = FyberFilesBridge.fileOutputStreamCtor(file);
                StreamUtils.copyStream(body, fos);
            }

            payload.data = path;
        } catch (Exception ex) {
            // Any exception, including a malformed URL from URI.create, is only logged, so data
            // stays null.
            String msg = decrypt_string.decrypt(new int[]{56775,161,166,174,171,162,163,231,179,168,231,163,168,176,169,171,168,166,163,231,166,169,163,231,180,166,177,162,231,179,175,162,231,174,170,166,160,162,231,161,174,171,162,233});
            IAlog.debug(msg);
        } finally {
            // Only the output stream is closed here; the response body is left open for the
            // caller.
            StreamUtils.closeSilently(fos);
        }

        return payload;
    }

    @Override
    public String getRequestUrl() {
        return url;
    }

    /**
     * A separator is appended before comparing so that a sibling such as "/data/dl2/f" does not
     * match the folder "/data/dl".
     */
    private static boolean isInsideFolder(File folder, File file) throws IOException {
        String folderPath = folder.getCanonicalPath();
        if (!folderPath.endsWith(File.separator)) {
            folderPath = folderPath + File.separator;
        }
        return file.getCanonicalPath().startsWith(folderPath);
    }

    /**
     * Returns null when the URI has no path; otherwise it returns the path's last segment,
     * possibly with a suffix built from the header and a fixed prefix.
     */
    public final String resolveFileName(URI resourceUri, Map<String, List<String>> headers) {
        final String path = resourceUri.getPath();
        if (path == null) {
            return null;
        }

        // File.getName gives the last path segment; the URL path "/a/b.bin" gives "b.bin".
        String filename = new File(path).getName();

        final List<String> headerValues = headers != null ?
                headers.get(decrypt_string.decrypt(new int[]{48176,115,95,94,68,85,94,68,29,100,73,64,85})) : null;

        String headerValue = headerValues != null ?
                headerValues.get(0) : null;

        if (headerValue != null) {
            // Only the first token containing the marker is used; the loop breaks after it.
            String[] tokens = headerValue.split(decrypt_string.decrypt(new int[]{ 55386,97}));
            for (String token : tokens) {
                if (token.contains(decrypt_string.decrypt(new int[]{ 21148,245,241,253,251,249,179}))) {
                    // Takes the second part of the split token; a token with no second part throws
                    // ArrayIndexOutOfBoundsException, which execute catches.
                    String suffix = token.split(decrypt_string.decrypt(new int[]{ 15823,224}))[1];
                    final String prefix = decrypt_string.decrypt(new int[]{ 4216,86});
                    suffix = prefix + suffix;
                    // The suffix is appended only if the name does not already end with it, so no
                    // duplicate suffix is added.
                    if (!filename.endsWith(suffix)) {
                        filename = filename + suffix;
                    }

                    break;
                }
            }
        }

        return filename;
    }

    /**
     * Fixed request settings: low priority, isSecure false, GET, and 0 from getStatusCode.
     */
    @Override
    public Priority getResponseType() {
        return Priority.LOW;
    }

    @Override
    public boolean isSecure() {
        return false;
    }

    @Override
    public HttpMethod getHeaders() {
        return HttpMethod.GET;
    }

    @Override
    public int getStatusCode() {
        return 0;
    }
}
