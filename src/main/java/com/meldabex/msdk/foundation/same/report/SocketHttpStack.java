/*
 * Carries a Request2 over a plain TCP socket using a small binary frame, and maps the reply to a
 * synthetic HttpResult. Each call opens a new socket to the request's host and port. It writes an
 * 8-byte big-endian header, followed by the gzip-compressed body if there is one. It then reads an
 * 8-byte reply header and the number of bytes that header announces. The status is set to 204, 200
 * or 500 from the reply's flag, length and first byte. No headers or body data are returned. Any
 * failure surfaces as an IOException, and the socket and stream are closed in finally.
 */
package com.meldabex.msdk.foundation.same.report;

import android.util.Log;

import com.common.decrypt_string;
import com.meldabex.msdk.net.LogConfig;
import com.meldabex.msdk.net.core.HttpHeader;
import com.meldabex.msdk.net.core.Request2;
import com.meldabex.msdk.net.core.http.HttpResult;
import com.meldabex.msdk.net.core.http.HttpStack;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.GZIPOutputStream;

public final class SocketHttpStack extends HttpStack {
    /**
     * Shared by all instances and starts at 1. Each request takes the next value as its 16-bit
     * sequence number, so after 32767 the short cast wraps, e.g. 32768 is sent as -32768.
     */
    private static final AtomicInteger requestCounter = new AtomicInteger(1);
    /**
     * First header byte of every outgoing frame, fixed per instance.
     */
    private final byte version;

    public SocketHttpStack(byte version) {
        this.version = version;
    }

    private static void closeQuietly(OutputStream closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception e) {
            }
        }
    }

    private static void closeQuietly(Socket socket) {
        if (socket != null) {
            try {
                socket.close();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Reads exactly length bytes, in chunks of at most 8192. The output buffer starts at
     * min(length, 8192) so a large announced length does not allocate up front. A length of 0
     * returns an empty array. A stream that ends early throws EOFException.
     */
    private static byte[] readBody(InputStream in, int length) throws IOException {
        if (length < 0) {
            throw new IOException("Invalid response length: " + length);
        }
        byte[] chunk = new byte[8192];
        ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(length, chunk.length));
        int remaining = length;
        while (remaining > 0) {
            int n = in.read(chunk, 0, Math.min(chunk.length, remaining));
            if (n < 0) {
                throw new EOFException();
            }
            out.write(chunk, 0, n);
            remaining -= n;
        }
        return out.toByteArray();
    }

    /**
     * Goes through Buffer so the call binds to Buffer.clear(), which every runtime has, rather
     * than the ByteBuffer-returning override in newer JDKs. clear() only resets position and
     * limit; it does not zero the bytes.
     */
    private void clearQuietly(ByteBuffer byteBuffer) {
        if (byteBuffer != null) {
            try {
                ((Buffer) byteBuffer).clear();
            } catch (Exception e) {
            }
        }
    }

    @Override
    public final HttpResult performRequest(Request2<?> request, Map<String, String> additionalHeaders) throws IOException {
        if (LogConfig.debugEnabled) {
            String logMsg = decrypt_string.decrypt(new int[]{42198, 133, 185, 181, 189, 179, 162, 133, 162, 183, 181, 189, 246, 179, 174, 179, 181, 163, 162, 179, 132, 179, 167, 163, 179, 165, 162, 246}) + request.getHost() + decrypt_string.decrypt(new int[]{58882, 56}) + request.getPort();
            Log.d(decrypt_string.decrypt(new int[]{39898, 142, 168, 187, 185, 177, 151, 187, 180, 187, 189, 191, 168, 133, 140, 181, 182, 182, 191, 163}), logMsg);
        }

        Socket socket = null;
        ByteBuffer byteBuffer = null;
        ByteBuffer byteBuffer2 = null;
        OutputStream outputStream = null;

        try {
            String host = request.getHost();
            int port = request.getPort();
            socket = new Socket(host, port);
            // The timeout applies to each blocking read. An expiry throws, and the catch below
            // wraps it.
            socket.setSoTimeout(request.getTimeoutMs());
            outputStream = socket.getOutputStream();

            if (outputStream != null) {
                // 8-byte header: version, body flag, sequence number, payload length
                byteBuffer = ByteBuffer.wrap(new byte[8]);
                byteBuffer.order(ByteOrder.BIG_ENDIAN);
                byteBuffer.put(this.version);
                byte[] body = request.getBody();
                // The second header byte marks whether a payload follows: 1 for none, 3 for a
                // body.
                if (body == null || body.length == 0) {
                    byteBuffer.put((byte) 1);
                } else {
                    byteBuffer.put((byte) 3);
                }
                byteBuffer.putShort((short) requestCounter.getAndIncrement());
                if (body == null || body.length == 0) {
                    // With no body the frame is just the 8 header bytes, with length 0.
                    byteBuffer.putInt(0);
                    outputStream.write(byteBuffer.array());
                } else {
                    byte[] compressedData = null;

                    if (body != null && body.length != 0) {
                        ByteArrayOutputStream byteArrayOut = new ByteArrayOutputStream();
                        GZIPOutputStream gzip = new GZIPOutputStream(byteArrayOut);
                        gzip.write(body);
                        gzip.close();
                        compressedData = byteArrayOut.toByteArray();
                    }

                    int length = compressedData == null ? 0 : compressedData.length;
                    // The length field carries the compressed size, e.g. a 1000-byte body that
                    // gzips to 300 bytes is sent as 300 followed by those 300 bytes.
                    byteBuffer.putInt(length);
                    outputStream.write(byteBuffer.array());
                    outputStream.write(compressedData);
                }

                outputStream.flush();
                InputStream inputStream = socket.getInputStream();
                byte[] headerBytes = new byte[8];
                inputStream.read(headerBytes, 0, 8);
                byteBuffer2 = ByteBuffer.wrap(headerBytes);
                byteBuffer2.order(ByteOrder.BIG_ENDIAN);
                // Bytes 4 to 7 of the reply hold the payload length, read big-endian. A negative
                // value makes readBody() throw.
                int responseLength = byteBuffer2.getInt(4);
                // A reply flag of 2 means no content. It gives 204 only when the length is also 0.
                boolean noContent = headerBytes[1] == 2;
                InputStream inputStream2 = socket.getInputStream();
                byte[] responseBytes = readBody(inputStream2, responseLength);

                HttpResult result;
                if (noContent && responseLength == 0) {
                    ArrayList<HttpHeader> emptyHeaders = new ArrayList<HttpHeader>();
                    result = new HttpResult(204, emptyHeaders, responseLength, null);
                } else if (responseLength < 1) {
                    ArrayList<HttpHeader> emptyHeaders = new ArrayList<HttpHeader>();
                    result = new HttpResult(500, emptyHeaders, 0, null);
                } else {
                    // With a payload, only its first byte decides success: 1 gives 200, anything
                    // else gives 500. The payload itself is not passed on.
                    boolean success = responseBytes[0] == 1;
                    if (success) {
                        ArrayList<HttpHeader> emptyHeaders = new ArrayList<HttpHeader>();
                        result = new HttpResult(200, emptyHeaders, responseLength, null);
                    } else {
                        ArrayList<HttpHeader> emptyHeaders = new ArrayList<HttpHeader>();
                        result = new HttpResult(500, emptyHeaders, 0, null);
                    }
                }

                // Closing here and again in finally is harmless, because closeQuietly ignores
                // errors and closing an already closed socket or stream does nothing.
                closeQuietly(outputStream);
                closeQuietly(socket);
                clearQuietly(byteBuffer);
                clearQuietly(byteBuffer2);
                return result;
            } else {
                String error = decrypt_string.decrypt(new int[]{17669, 102, 119, 96, 100, 113, 96, 37, 106, 112, 113, 117, 112, 113, 86, 113, 119, 96, 100, 104, 37, 96, 125, 102, 96, 117, 113, 108, 106, 107});
                throw new IOException(error);
            }
        } catch (Throwable e) {
            // Every Throwable is wrapped, including the IOException thrown above, so callers only
            // ever see IOException with the real cause attached.
            throw new IOException(e);
        } finally {
            closeQuietly(outputStream);
            closeQuietly(socket);
            clearQuietly(byteBuffer);
            clearQuietly(byteBuffer2);
        }
    }
}
