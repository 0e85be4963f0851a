/*
 * Posts auction requests over HTTP and reports their outcome. requestAuction only builds a
 * request; the caller must run it, as AuctionManager does by calling run() on its own thread.
 * run() calls send() once per trial until one succeeds or the trials run out. send() and fail()
 * leave the last answer or the last error in the request's fields, and dispatchResult then
 * receives the outcome and the time since startTime.
 */
package com.valnezo.mediationsdk;

import android.content.Context;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs auctions: each request is posted to the auction server and tried again until it succeeds
 * or its trials are used up; the outcome goes to the request's listener.
 */
public class AuctionHandler implements AuctionLoader {
    /**
     * Applies to connecting and to reading separately, so a single trial can wait up to 15 s for
     * each.
     */
    private static final int TIMEOUT_MS = 15000;

    @Override
    public boolean isReady() {
        // Always true, so AuctionManager never fails a request here because the loader is not
        // ready.
        return true;
    }

    @Override
    public AuctionRequestBase requestAuction(Context context, AuctionRequest params, AuctionListener listener) {
        // The trial count starts at 0 and the clock starts at this call, so the reported elapsed
        // time includes any wait before run(); showPriorityEnabled is always false from here.
        return new com.valnezo.mediationsdk.auction.AuctionRequest(listener, params.url, params.body, params.compressed,
                0, System.currentTimeMillis(), params.isTest, false, params.maxTrials);
    }

    /**
     * One auction request. With compression on, the body is sent as
     * {@code {"request" : "<Base64 of gzip of the JSON>"}} and the answer's "response" field holds
     * the answer the same way; otherwise both are plain JSON. A subclass tells the listener.
     */
    public abstract static class AuctionRequestBase implements Runnable {
        private final AuctionListener listener;
        private final URL url;
        private final JSONObject requestBody;
        private final boolean compressed;
        private final long startTime;
        protected final boolean isTest;
        protected final boolean showPriorityEnabled;
        private final int maxAuctionTrials;
        /**
         * run() starts counting from the value given to the constructor, so a request built with a
         * higher number gets fewer trials.
         */
        protected int trialIndex;
        protected AuctionInfo.AuctionData auctionData;
        protected int errorCode;
        protected String errorMessage;
        protected String failureDetails;
        protected int troubleshootingRecoveryErrorCode;
        protected String troubleshootingRecoveryErrorMessage;

        protected AuctionRequestBase(AuctionListener listener, URL url, JSONObject requestBody, boolean enabled, int auctionTrialNumber,
                                     long startTime, boolean isTest, boolean showPriorityEnabled, int maxAuctionTrials) {
            this.listener = listener;
            this.url = url;
            this.requestBody = requestBody;
            this.compressed = enabled;
            this.trialIndex = auctionTrialNumber;
            this.startTime = startTime;
            this.isTest = isTest;
            this.showPriorityEnabled = showPriorityEnabled;
            // A count of 0 or less still allows one trial.
            this.maxAuctionTrials = Math.max(1, maxAuctionTrials);
        }

        @Override
        public void run() {
            boolean success = false;
            // With maxAuctionTrials 2 and trial 0, trial 0 fails and 0+1>=2 is false, so the loop
            // goes on; trial 1 fails and 1+1>=2 breaks with trialIndex at 1. If trialIndex already
            // reaches the maximum, nothing is sent and the outcome is a failure.
            for (; trialIndex < maxAuctionTrials; trialIndex++) {
                success = send();
                if (success || trialIndex + 1 >= maxAuctionTrials) {
                    break;
                }
            }
            // Only with several trials is the last trial's failure detail replaced; errorCode and
            // errorMessage keep the last trial's values.
            if (!success && maxAuctionTrials > 1) {
                failureDetails = AuctionConstants.trialsFail;
            }
            dispatchResult(success, listener, System.currentTimeMillis() - startTime);
        }

        private boolean send() {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) url.openConnection();
                connection.setConnectTimeout(TIMEOUT_MS);
                connection.setReadTimeout(TIMEOUT_MS);
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                // NO_WRAP keeps the Base64 text on one line inside the template's JSON string; an
                // IOException from gzip here ends in the IOException catch as 1000.
                String body = compressed
                        ? String.format(AuctionConstants.requestTemplate, Base64.encodeToString(gzip(requestBody.toString()), Base64.NO_WRAP))
                        : requestBody.toString();
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
                int code = connection.getResponseCode();
                // Any status other than 200 fails the trial, and the status itself becomes the
                // error code.
                if (code != HttpURLConnection.HTTP_OK) {
                    return fail(code, "HTTP " + code, AuctionConstants.other);
                }
                String answer = read(connection.getInputStream());
                JSONObject json;
                try {
                    json = new JSONObject(answer);
                } catch (JSONException e) {
                    return fail(1002, AuctionConstants.parsingErrorMessage, AuctionConstants.parsing);
                }
                // A missing response field throws JSONException and gives 1002; bad Base64
                // (IllegalArgumentException) or bad gzip (IOException) gives 1008.
                if (compressed) {
                    try {
                        json = new JSONObject(gunzip(Base64.decode(json.getString(AuctionConstants.responseKey), Base64.DEFAULT)));
                    } catch (JSONException e) {
                        return fail(1002, AuctionConstants.parsingErrorMessage, AuctionConstants.parsing);
                    } catch (IOException | IllegalArgumentException e) {
                        return fail(1008, AuctionConstants.decompressionErrorMessage, AuctionConstants.other);
                    }
                }
                // auctionData is set only here, on success.
                auctionData = new AuctionInfo.AuctionData(json);
                return true;
            } catch (SocketTimeoutException e) {
                return fail(1006, AuctionConstants.timeoutMessage, AuctionConstants.other);
            } catch (IOException e) {
                return fail(1000, String.valueOf(e.getMessage()), AuctionConstants.other);
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }

        /**
         * Returns false so that each failure path can end with return fail(...); each call
         * overwrites the previous trial's error.
         */
        private boolean fail(int code, String message, String details) {
            errorCode = code;
            errorMessage = message;
            failureDetails = details;
            return false;
        }

        private static byte[] gzip(String text) throws IOException {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // Closing the gzip stream writes its trailer, so the bytes are taken only after the
            // try block ends.
            try (GZIPOutputStream out = new GZIPOutputStream(bytes)) {
                out.write(text.getBytes(StandardCharsets.UTF_8));
            }
            return bytes.toByteArray();
        }

        private static String gunzip(byte[] data) throws IOException {
            return read(new GZIPInputStream(new ByteArrayInputStream(data)));
        }

        private static String read(InputStream in) throws IOException {
            // Closes the stream it is given, so the connection's input stream is closed before
            // disconnect() runs in send().
            try (InputStream stream = in) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                while ((n = stream.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                // Decoding once at the end keeps a multi-byte UTF-8 character that spans two reads
                // intact.
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
        }

        protected abstract void dispatchResult(boolean isSuccess, AuctionListener listener, long elapsedTime);
    }
}
