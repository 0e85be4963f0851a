/*
 * Fetches a resource with a conditional GET and reports the outcome through the client's
 * callbacks. The connection is opened, used and disconnected within one performConnection call, on
 * the caller's thread.
 */
package com.norrezo.metrica.networktasks.api;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

/**
 * A conditional GET: the client's old ETag goes out as If-None-Match; a 200 hands the new ETag and
 * the body to the client, a 304 says the client's copy is current, anything else is an error.
 */
public class CacheControlHttpsConnectionPerformer {

    public interface Client {

        String getOldETag();

        void onResponse(String eTag, byte[] body);

        void onNotModified();

        void onError();
    }

    private final SSLSocketFactory sslSocketFactory;

    /**
     * A null factory keeps the platform's default for HTTPS connections.
     */
    public CacheControlHttpsConnectionPerformer(SSLSocketFactory sslSocketFactory) {
        this.sslSocketFactory = sslSocketFactory;
    }

    public void performConnection(String url, Client client) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Plain HTTP connections take no socket factory, so the custom one applies only to
            // HTTPS.
            if (sslSocketFactory != null && connection instanceof HttpsURLConnection) {
                ((HttpsURLConnection) connection).setSSLSocketFactory(sslSocketFactory);
            }
            String oldETag = client.getOldETag();
            // A null or empty ETag sends the request without If-None-Match, so it is
            // unconditional.
            if (oldETag != null && oldETag.length() > 0) {
                connection.setRequestProperty("If-None-Match", oldETag);
            }
            connection.setInstanceFollowRedirects(true);
            connection.setRequestMethod("GET");
            // getResponseCode sends the request and waits for the status line.
            int code = connection.getResponseCode();
            if (code == HttpURLConnection.HTTP_OK) {
                byte[] body;
                try (InputStream in = connection.getInputStream()) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    // The body is copied in 8 KB chunks until read returns -1; the stream is
                    // closed before the client gets the bytes.
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                    body = out.toByteArray();
                }
                // getHeaderField returns null when the response has no ETag header.
                client.onResponse(connection.getHeaderField("ETag"), body);
            } else if (code == HttpURLConnection.HTTP_NOT_MODIFIED) {
                client.onNotModified();
            } else {
                client.onError();
            }
        } catch (Throwable e) {
            // Any throwable ends here, including one thrown by the client's own onResponse or
            // onNotModified, so onError can follow another callback.
            client.onError();
        } finally {
            if (connection != null) {
                // This runs on every path, after whichever callbacks were made.
                connection.disconnect();
            }
        }
    }
}
