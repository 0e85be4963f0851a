/*
 * Resolves an ad click or impression tracking URL by sending a JSON description of the request
 * over a raw TCP socket and reading back whether the server reports a redirect. resolveClick
 * validates the URL and calls buildParams, which builds the JSON and, as a side effect, stores the
 * URL's host in the host field. resolveClick then picks the port from the campaign, and
 * sendOverSocket frames the gzipped JSON behind an 8-byte header and parses the reply with
 * readBody and decompress into a ClickInfo. Because host and port are instance fields, buildParams
 * must run before sendOverSocket on the same instance.
 */
package com.meldabex.msdk.click;

import android.net.Uri;
import android.text.TextUtils;

import com.common.decrypt_string;
import com.meldabex.msdk.cache.ConfigCache;
import com.meldabex.msdk.cache.SdkConfig;
import com.meldabex.msdk.click.entity.ClickInfo;
import com.meldabex.msdk.foundation.controller.SdkState;
import com.meldabex.msdk.foundation.entity.CampaignEx;
import com.meldabex.msdk.foundation.tools.DeviceInfo;
import com.meldabex.msdk.foundation.tools.Logger2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.json.JSONObject;

/**
 * 通过socket发报文
 */
public final class ClickSocketClient {
    /**
     * Shared by every instance, so each request gets the next number. The short cast wraps the
     * value, e.g. 32768 is written as 0x8000 and 65537 repeats as 1.
     */
    private static volatile AtomicInteger requestSeq;
    private String host;
    /**
     * Default port; resolveClick overwrites it from the campaign, and the last value stays for
     * later calls on this instance when no campaign is passed.
     */
    private int port = 9377;
    /**
     * Read by buildParams to decide whether the URL is also sent as a header; falls back to a
     * default config when none is cached for the app key.
     */
    private SdkConfig config;

    static {
        AtomicInteger requestSeq;
        requestSeq = new AtomicInteger(1);
        ClickSocketClient.requestSeq = requestSeq;
    }

    public ClickSocketClient() {
        super();
        this.config = ConfigCache.getInstance().loadConfig(SdkState.getInstance().getAppKey());
        if (this.config == null) {
            this.config = ConfigCache.getInstance().createDefaultConfig();
        }
    }

    /**
     * Never throws: every failure is caught and reported through errorMessage. statusCode is 200
     * for a reply without a redirect and 302 when the reply JSON carries a non-empty redirect
     * string.
     */
    private ClickInfo sendOverSocket(String url, String body) {
        byte[] extra;
        String separator = decrypt_string.decrypt(new int[]{14376, 8, 68, 77, 70, 79, 92, 64, 8, 18, 8});
        String logTag = decrypt_string.decrypt(new int[]{27503, 60, 0, 12, 4, 10, 27, 60, 31, 6, 11, 10, 29});
        ClickInfo clickInfo = new ClickInfo();
        OutputStream outputStream = null;
        Socket socket = null;
        InputStream inputStream = null;
        byte[] byteBuffer1 = null;
        try {

            socket = new Socket(this.host, this.port);
            // Blocking reads below time out after 15 seconds, and the resulting exception is
            // reported by the outer catch.
            socket.setSoTimeout(15000);
            outputStream = socket.getOutputStream();
            // Request header layout: byte 0 = 2, byte 1 = 3, bytes 2-3 = sequence number, bytes
            // 4-7 = big-endian body length.
            ByteBuffer byteBuffer = ByteBuffer.wrap(new byte[8]);
            byteBuffer.order(ByteOrder.BIG_ENDIAN);
            byteBuffer.put((byte) 2);
            byteBuffer.put((byte) 3);
            byteBuffer.putShort((short) requestSeq.getAndIncrement());

            int length;
            // An empty body sends only the header, with length 0 and no payload.
            if (TextUtils.isEmpty(body)) {
                byteBuffer.putInt(0);
                outputStream.write(byteBuffer.array());
                length = 0;
            } else {
                if (!TextUtils.isEmpty(body)) {
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    GZIPOutputStream gzipOutputStream = new GZIPOutputStream(byteArrayOutputStream);
                    // The length written next is the compressed size, not the size of the JSON
                    // text; getBytes uses the platform default charset.
                    gzipOutputStream.write(body.getBytes());
                    gzipOutputStream.close();

                    byteBuffer1 = byteArrayOutputStream.toByteArray();
                }
                length = byteBuffer1.length;
                byteBuffer.putInt(length);
                outputStream.write(byteBuffer.array());
                outputStream.write(byteBuffer1);
            }
            outputStream.flush();
            String requestLog = decrypt_string.decrypt(new int[]{14192, 35, 31, 19, 27, 21, 4, 80, 34, 21, 1, 5, 21, 3, 4, 80, 74, 80, 24, 21, 17, 20, 21, 2, 80, 74, 80});
            Logger2.info(logTag, requestLog + Arrays.toString(byteBuffer.array()) + separator + length);

            inputStream = socket.getInputStream();
            extra = new byte[8];
            // The reply header uses the same 8-byte layout: byte 1 marks the encoding (3 gzip, 2
            // plain) and bytes 4-7 give the body length.
            inputStream.read(extra, 0, 8);
            ByteBuffer byteBuffer2 = ByteBuffer.wrap(extra);
            byteBuffer2.order(ByteOrder.BIG_ENDIAN);
            int responseLength = byteBuffer2.getInt(4);
            boolean gzipped = false;
            if (extra[1] == 3) {
                gzipped = true;
            }
            boolean plain = extra[1] == 2;
            String responseLog = decrypt_string.decrypt(new int[]{45864, 123, 71, 75, 67, 77, 92, 8, 122, 77, 91, 88, 71, 70, 91, 77, 8, 18, 8, 64, 77, 73, 76, 77, 90, 8, 18, 8});
            String gzipLog = decrypt_string.decrypt(new int[]{9121, 129, 200, 210, 230, 219, 200, 209, 129, 155, 129});
            Logger2.d(logTag, responseLog + Arrays.toString(extra) + separator + responseLength + gzipLog + gzipped);

            // Reads exactly responseLength bytes; a negative length or an early end of stream
            // throws, and the outer catch turns that into errorMessage.
            byteBuffer1 = readBody(socket.getInputStream(), responseLength);

            // gzip magic number
            if (!gzipped && responseLength > 2 && ((byteBuffer1[0] << 8) | (byteBuffer1[1] & 0xFF)) == 0x1F8B) {
                // A body starting with the gzip magic bytes 0x1F 0x8B is also decompressed, even
                // when header byte 1 was not 3. Bodies of two bytes or fewer are never checked.
                gzipped = true;
            }

            // An empty reply counts as success with no redirect. Since readBody rejects negative
            // lengths, the next branch is reached only for length 0 with byte 1 other than 2.
            if (plain && responseLength == 0) {
                clickInfo.statusCode = 200;
                clickInfo.url = url;
                clickInfo.errorCode = 0;
                return clickInfo;

            } else if (responseLength < 1) {
                clickInfo.statusCode = 200;
                clickInfo.url = url;
                clickInfo.errorCode = 0;
                return clickInfo;
            } else {
                String response;

                try {
                    // If decoding fails, errorMessage is set but statusCode is left at its
                    // default, so callers can tell this apart from a 200.
                    response = gzipped ? decompress(byteBuffer1) : new String(byteBuffer1);

                } catch (Throwable e) {
                    Logger2.d(logTag, e.getMessage());
                    clickInfo.errorMessage = e.getMessage();
                    inputStream.close();
                    return clickInfo;
                }

                if (TextUtils.isEmpty(response)) {
                    inputStream.close();
                    return clickInfo;
                }

                clickInfo.statusCode = 200;
                clickInfo.url = url;
                clickInfo.errorCode = 0;

                try {
                    JSONObject responseJson = new JSONObject(response);
                    // Looks for a nested object and a string inside it. A non-empty string
                    // switches the result to 302 with redirectUrl set; malformed JSON keeps the
                    // 200 already assigned.
                    JSONObject nested = responseJson.optJSONObject(decrypt_string.decrypt(new int[]{64821, 81, 84, 65, 84}));
                    if (nested != null) {
                        String redirect = nested.optString(decrypt_string.decrypt(new int[]{24245, 217, 218, 214, 212, 193, 220, 218, 219}));
                        if (!TextUtils.isEmpty(redirect)) {
                            clickInfo.statusCode = 302;
                            clickInfo.redirectUrl = redirect;
                        }
                    }
                } catch (Throwable e) {
                    Logger2.d(logTag, e.getMessage());
                }
                return clickInfo;

            }
        } catch (Throwable e) {
            String exceptionLog = decrypt_string.decrypt(new int[]{20537, 106, 86, 90, 82, 92, 77, 25, 92, 65, 90, 92, 73, 77, 80, 86, 87, 3, 25});
            Logger2.info(logTag, exceptionLog + e.getMessage());
            clickInfo.errorMessage = e.getMessage();
            return clickInfo;

        } finally {

            // Closing a java.net.Socket also closes its streams, so the later close of the output
            // stream has nothing left to release.
            if (socket != null) {
                try {
                    socket.close();
                    if (outputStream != null) outputStream.close();
                } catch (Exception e) {
                    Logger2.d(logTag, e.getMessage());
                }
            }
        }
    }

    /**
     * Loops because a single read may return fewer bytes than asked. A length of 0 returns an
     * empty array. The initial capacity is capped at 8192, so a large declared length does not
     * allocate all its memory before any data arrives.
     */
    private static byte[] readBody(InputStream in, int length) throws IOException {
        if (length < 0) {
            throw new IOException("Invalid response length: " + length);
        }
        byte[] chunk = new byte[8192];
        ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(length, chunk.length));
        int remaining = length;
        while (remaining > 0) {
            int read = in.read(chunk, 0, Math.min(chunk.length, remaining));
            if (read < 0) {
                throw new EOFException();
            }
            out.write(chunk, 0, read);
            remaining -= read;
        }
        return out.toByteArray();
    }

    /**
     * Returns null for null or empty input. Otherwise it inflates in 1024-byte steps until read
     * returns 0 or less, and decodes the result with the platform default charset.
     */
    private String decompress(byte[] data)
            throws IOException {
        if ((data == null) || (data.length == 0)) {
            return null;
        }
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        ByteArrayInputStream input = new ByteArrayInputStream(data);
        GZIPInputStream gzipInput = new GZIPInputStream(input);
        byte[] buffer = new byte[1024];
        for (; ; ) {
            int read = gzipInput.read(buffer, 0, buffer.length);
            if (read <= 0) {
                break;
            }
            output.write(buffer, 0, read);
        }
        gzipInput.close();
        input.close();
        output.flush();
        output.close();
        String str = output.toString();
        return str;
    }

    /**
     * Builds two parts: the URL rebuilt from a prefix, host and path (query dropped) plus the raw
     * encoded query under separate keys, and a headers object. A failure in either part is only
     * logged, so the returned object may be partial or empty.
     */
    private JSONObject buildParams(String url, CampaignEx campaign, boolean forClick, boolean forImpression) {
        String tag = decrypt_string.decrypt(new int[]{56540, 143, 179, 191, 183, 185, 168, 143, 172, 181, 184, 185, 174});
        JSONObject params = new JSONObject();
        try {
            Uri uri = Uri.parse(url);
            if (uri != null) {
                String host = uri.getHost();
                String path = uri.getPath();
                String query = uri.getEncodedQuery();
                // Assigned even when the URL has no authority and getHost is null; resolveClick
                // checks this field afterwards.
                this.host = host;
                StringBuilder builder = new StringBuilder();
                String prefix = decrypt_string.decrypt(new int[]{39390, 182, 170, 170, 174, 173, 228, 241, 241});
                builder.append(prefix + host + path);
                params.put(decrypt_string.decrypt(new int[]{60114, 167, 160, 187}), builder.toString());
                params.put(decrypt_string.decrypt(new int[]{1921, 229, 224, 245, 224}), query);
            }
        } catch (Throwable e) {
            Logger2.d(tag, e.getMessage());
        }

        try {
            JSONObject headers = new JSONObject();
            String userAgentKey = decrypt_string.decrypt(new int[]{11261, 168, 142, 152, 143, 208, 188, 154, 152, 147, 137});
            String userAgent;
            // The user-agent header is added when neither flag is set, when campaign is null, or
            // when a flag is set and the campaign's matching value is 1. For example, forClick
            // true with getcUA() 0 sends no user agent.
            if ((!forClick) && (!forImpression)) {
                userAgent = DeviceInfo.getUserAgent();
                headers.put(userAgentKey, userAgent);
            }
            if (campaign != null) {
                if ((forClick) && (campaign.getcUA() == 1)) {
                    userAgent = DeviceInfo.getUserAgent();
                    headers.put(userAgentKey, userAgent);
                }
                if ((forImpression) && (campaign.getImpUA() == 1)) {
                    userAgent = DeviceInfo.getUserAgent();
                    headers.put(userAgentKey, userAgent);
                }
            } else {
                userAgent = DeviceInfo.getUserAgent();
                headers.put(userAgentKey, userAgent);
            }

            // A fixed header name and value pair is added on every request.
            headers.put(decrypt_string.decrypt(new int[]{17695, 94, 124, 124, 122, 111, 107, 50, 90, 113, 124, 112, 123, 118, 113, 120}), decrypt_string.decrypt(new int[]{13077, 114, 111, 124, 101}));
            // The original URL is copied into an extra header only when the cached config enables
            // it.
            if ((config.isUrlHeaderEnabled()) && (!TextUtils.isEmpty(url))) {
                headers.put(decrypt_string.decrypt(new int[]{12695, 229, 242, 241, 242, 229, 242, 229}), url);
            }
            params.put(decrypt_string.decrypt(new int[]{58584, 176, 189, 185, 188, 189, 170}), headers);
        } catch (Throwable e) {
            Logger2.d(tag, e.getMessage());
        }

        return params;
    }

    /**
     * Public entry point. Input problems are returned as errorMessage without opening a socket,
     * and only the final branch touches the network.
     */
    public final ClickInfo resolveClick(String url, CampaignEx campaign, boolean forClick, boolean forImpression) {
        String message;
        ClickInfo clickInfo = new ClickInfo();
        clickInfo.url = url;
        boolean empty;
        if (TextUtils.isEmpty(url)) {
            message = decrypt_string.decrypt(new int[]{43250, 128, 151, 131, 135, 151, 129, 134, 210, 135, 128, 158, 210, 145, 147, 156, 210, 156, 157, 134, 210, 156, 135, 158, 158, 220});
            clickInfo.errorMessage = message;
        } else {
            // The substring replacement happens before parsing, so buildParams and the socket
            // request both see the rewritten URL.
            url = url.replace(decrypt_string.decrypt(new int[]{47292, 156}), decrypt_string.decrypt(new int[]{53779, 54, 33, 35}));
            JSONObject params = buildParams(url, campaign, forClick, forImpression);
            // An empty object means both parts of buildParams failed before adding any key.
            if (params.length() == 0) {
                message = decrypt_string.decrypt(new int[]{4318, 172, 187, 175, 171, 187, 173, 170, 254, 189, 177, 176, 170, 187, 176, 170, 254, 185, 187, 176, 187, 172, 191, 170, 183, 177, 176, 254, 184, 191, 183, 178, 187, 186, 240});
                clickInfo.errorMessage = message;
            } else {
                // The url key holds the rebuilt prefix + host + path; the same message is used
                // when it is empty and when no host was found.
                empty = TextUtils.isEmpty(params.optString(decrypt_string.decrypt(new int[]{28610, 183, 176, 171})));
                message = decrypt_string.decrypt(new int[]{42196, 166, 177, 165, 161, 177, 167, 160, 244, 161, 166, 184, 244, 164, 181, 166, 167, 177, 244, 177, 166, 166, 187, 166, 250});
                if (empty) {
                    clickInfo.errorMessage = message;
                } else {
                    if (campaign != null) {
                        int trackingPort = campaign.getTrackingTcpPort();
                        // A port of 0 means the campaign gives none, so the default 9377 is used.
                        if (trackingPort == 0) {
                            trackingPort = 9377;
                        }
                        this.port = trackingPort;
                    }
                    if (TextUtils.isEmpty(this.host)) {
                        clickInfo.errorMessage = message;
                    } else {
                        // This replaces the ClickInfo built here, so its url is set only on
                        // sendOverSocket's success paths.
                        clickInfo = sendOverSocket(url, params.toString());
                    }
                }
            }
        }

        return clickInfo;
    }
}
