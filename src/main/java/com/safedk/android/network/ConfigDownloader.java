/*
 * Fetches a configuration document over HTTP and hands it to a ConfigStore, retrying failed
 * attempts after fixed delays. run() opens the connection, adds optional headers and passes it to
 * handleResponse, which routes on the status code. A success saves the body with a response header
 * value, and 304 saves only that header value. Any other status reports the error body and throws,
 * so run's catch block treats it as a failed attempt. readStream turns the success and error
 * streams into strings.
 */
package com.safedk.android.network;

import com.common.decrypt_string;
import com.safedk.android.SafeDK;
import com.safedk.android.analytics.reporters.CrashReporter;
import com.safedk.android.utils.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.net.HttpRetryException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;

public class ConfigDownloader implements Runnable {

    private static final String logTag = "ConfigDownload";
    /**
     * Sets both the attempt count and the delay lookup: the loop runs i = 0..2, so there are at
     * most three attempts. retryDelay is reached only while i < MAX_RETRIES, so its index is 0 or
     * 1, matching the two delays.
     */
    private static final int MAX_RETRIES = 2;
    private static final int RETRY_DELAYS_MS[] = {60000, 300000}; //{1min, 5min};
    /**
     * The constructor overwrites this default with the given store. Every save and report in this
     * class goes to that instance.
     */
    private ConfigStore store = new ConfigStore();
    private final String configUrl;
    private final String authToken;

    public ConfigDownloader(ConfigStore store, String configUrl, String authToken) {
        super();
        this.store = store;
        this.configUrl = configUrl;
        this.authToken = authToken;
    }

    /**
     * Returns the pause in milliseconds before the attempt after attempt number retry. For
     * example, retry 0 gives 60000 and retry 1 gives 300000.
     */
    private int retryDelay(int retry) {
        return RETRY_DELAYS_MS[retry];
    }

    /**
     * Saves or reports the response and returns normally for codes below 300 and for 304. Every
     * other code ends in HttpRetryException.
     */
    private int handleResponse(HttpConnection connection) throws IOException, HttpRetryException {
        InputStream is = null;
        int responseCode = connection.getResponseCode();
        String tag = decrypt_string.decrypt(new int[]{8706, 65, 109, 108, 100, 107, 101, 70, 109, 117, 108, 110, 109, 99, 102});
        Logger.d(tag, decrypt_string.decrypt(new int[]{47217, 3, 20, 2, 1, 30, 31, 2, 20, 81, 18, 30, 21, 20, 81, 76, 81}) + responseCode);
        // Anything below 300, including 1xx, counts as success and is read from the input stream.
        if (responseCode < HttpURLConnection.HTTP_MULT_CHOICE) {
            try {
                is = connection.getInputStream();
                String config = readStream(is);
                Logger.d(tag, decrypt_string.decrypt(new int[]{37954, 48, 39, 49, 50, 45, 44, 49, 39, 98, 127, 98}) + config);
                store.saveConfig(config, getEtag(connection));
            } catch (IOException e) {
                Logger.e(tag,  decrypt_string.decrypt(new int[]{47471, 41, 14, 6, 3, 10, 11, 79, 27, 0, 79, 8, 10, 27, 79, 29, 10, 28, 31, 0, 1, 28, 10, 79, 9, 29, 0, 2, 79, 28, 10, 29, 25, 10, 29}), e);
                store.reportError(decrypt_string.decrypt(new int[]{2175, 57, 30, 22, 19, 26, 27, 95, 11, 16, 95, 13, 26, 30, 27, 95, 27, 30, 11, 30, 95, 25, 13, 16, 18, 95, 28, 16, 17, 17, 26, 28, 11, 22, 16, 17}));
            } catch (Throwable e) {
                Logger.e(tag,  decrypt_string.decrypt(new int[]{32086, 21, 55, 35, 49, 62, 34, 118, 51, 46, 53, 51, 38, 34, 63, 57, 56}), e);
                new CrashReporter().caughtException(e);
            }
            finally {
                // Closing in finally releases the stream whether reading succeeded, failed or
                // threw.
                if (is != null) {
                    is.close();
                }
            }
        } else if (responseCode == HttpURLConnection.HTTP_NOT_MODIFIED) {
            //update etag only but not config content
            store.saveConfig(null, getEtag(connection));
        } else {
            is = connection.getErrorStream();
            // The error stream may be null, in which case readStream returns null and null is both
            // reported and used as the exception message.
            String error = readStream(is);
            store.reportError(error);
            if (is != null) {
                is.close();
            }

            // HttpRetryException is an IOException that isRetryable accepts, so non-success
            // responses other than 304 lead to another attempt while attempts remain.
            throw new HttpRetryException(error, responseCode);
        }

        return responseCode;
    }

    /**
     * Returns null when the stream is null, otherwise the whole stream decoded with a fixed
     * charset.
     */
    private String readStream(InputStream is) throws IOException {
        String responseBody = null;

        if (is != null) {
            StringBuilder sb = new StringBuilder();

            InputStreamReader isr = new InputStreamReader(is, decrypt_string.decrypt(new int[]{18725, 112, 113, 99, 8, 29}));
            // Reads up to 65536 chars per call and appends only the count actually read.
            char[] readBuffer = new char[1024 * 64];
            int numReadChars = 0;
            try {
                while ((numReadChars = isr.read(readBuffer)) != -1) {
                    sb.append(readBuffer, 0, numReadChars);
                }
            } catch (ArrayIndexOutOfBoundsException e) {
                Logger.e(decrypt_string.decrypt(new int[]{20881, 210, 254, 255, 247, 248, 246, 213, 254, 230, 255, 253, 254, 240, 245}), decrypt_string.decrypt(new int[]{7289, 63, 24, 16, 21, 28, 29, 89, 13, 22, 89, 11, 28, 24, 29, 89, 26, 22, 23, 31, 16, 30, 12, 11, 24, 13, 16, 22, 23, 89, 31, 11, 22, 20, 89, 16, 23, 9, 12, 13, 89, 10, 13, 11, 28, 24, 20}), e);
            }

            responseBody = sb.toString();

        }

        return responseBody;
    }

    //Retry unless the failure is an interruption, an unknown host or a malformed URL.
    private boolean isRetryable(Exception e) {
        return !((e instanceof InterruptedIOException) ||
                (e instanceof UnknownHostException) ||
                (e instanceof MalformedURLException));
    }

    private String getEtag(HttpConnection connection) {
        return connection.getHeaderField(decrypt_string.decrypt(new int[]{16328, 141, 156, 169, 175}));
    }

    @Override
    public void run() {

        String TAG = decrypt_string.decrypt(new int[]{60152, 187, 151, 150, 158, 145, 159, 188, 151, 143, 150, 148, 151, 153, 156});
        URL url;
        HttpConnection connection = null;
        // The user id is read once and reused for every attempt.
        String userId = SafeDK.getInstance().getUserId();

        for (int i = 0; i <= MAX_RETRIES; i++) {

            try {
                url = new URL(this.configUrl);

                Logger.d(TAG, decrypt_string.decrypt(new int[]{678, 229, 201, 200, 192, 207, 193, 134, 211, 212, 202, 156, 134}) + url);

                connection = new HttpConnection(url.openConnection());

                connection.setUseCaches(false);
                if (userId != null) {
                    // The header is added only when a user id exists, and its value is a fixed
                    // prefix followed by the id.
                    connection.setRequestProperty(decrypt_string.decrypt(new int[]{29285, 38, 10, 10, 14, 12, 0}) , decrypt_string.decrypt(new int[]{55475, 198, 192, 214, 193, 236, 218, 215, 142}) + userId);
                }
                if (this.authToken != null) {
                    connection.setRequestProperty(decrypt_string.decrypt(new int[]{32571, 114, 93, 22, 117, 84, 85, 94, 22, 118, 90, 79, 88, 83}), this.authToken);
                }

                connection.connect();

                handleResponse(connection);

                //successful request, no additional retries
                return;

            } catch(Exception e) {
                Logger.e(TAG, decrypt_string.decrypt(new int[]{4831, 153, 190, 182, 179, 186, 187, 255, 171, 176, 255, 187, 176, 168, 177, 179, 176, 190, 187, 255, 188, 176, 177, 185, 182, 184, 170, 173, 190, 171, 182, 176, 177}), e);

                // Each failed attempt is reported, including ones that will be retried.
                store.reportDownloadFailure(e.getMessage());

                // Stops after the third attempt (i = 2) or on a non-retryable error. For example,
                // a malformed URL ends the loop after one attempt.
                if (i >= MAX_RETRIES || !isRetryable(e)) {
                    return;
                }

                int sec = retryDelay(i);
                Logger.d(TAG, decrypt_string.decrypt(new int[]{33805, 67, 104, 117, 121, 45, 127, 104, 121, 127, 116, 45, 100, 99, 45}) + sec + decrypt_string.decrypt(new int[]{50356, 148, 217, 199}));
                try {
                    Thread.sleep(sec);
                } catch (InterruptedException ex) {
                    Logger.e(TAG, decrypt_string.decrypt(new int[]{22832, 100, 88, 66, 85, 81, 84, 16, 89, 94, 68, 85, 66, 66, 69, 64, 68, 85, 84, 16, 71, 88, 89, 92, 85, 16, 67, 92, 85, 85, 64, 89, 94, 87, 10, 16}), ex);
                    // Restores the interrupt flag cleared by sleep. The loop still goes on to the
                    // next attempt.
                    Thread.currentThread().interrupt();
                }
            } catch(Throwable e) {
                Logger.e(TAG, decrypt_string.decrypt(new int[]{22672, 211, 241, 229, 247, 248, 228, 176, 245, 232, 243, 245, 224, 228, 249, 255, 254}), e);
                // There is no return here, so the loop moves straight to the next attempt without
                // a delay.
                new CrashReporter().caughtException(e);
            } finally {
                // Runs after every attempt, including the successful return, so each opened
                // connection is disconnected.
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
    }
}
