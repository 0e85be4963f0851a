/*
 * Sends a single request over a raw TCP socket using an 8-byte big-endian header and an optional
 * gzip body, reads one framed reply, and reports the outcome to a Listener. sendRequest wraps the
 * arguments in a ConnectionTask and hands it to a shared thread pool, so execute and every
 * callback run on a pool thread. The task writes the header and body, then reads the reply header.
 * It pulls exactly the announced number of payload bytes and picks success or error from the reply
 * type, the size and the target host. A static counter shared by all tasks stamps each request
 * header with a sequence number.
 */
package com.meldabex.msdk.foundation.same.net;

import android.text.TextUtils;

import com.common.decrypt_string;
import com.meldabex.msdk.foundation.same.net.cache.HostConfig;
import com.meldabex.msdk.foundation.same.net.error.NetError;
import com.meldabex.msdk.foundation.same.net.response.ResponseBody;
import com.meldabex.msdk.foundation.tools.Logger2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.json.JSONObject;

public final class ItemsStore {

    /**
     * Shared by every task, and each request takes the next value. The value is cast to a short in
     * the header, so 32768 becomes -32768 and the field wraps from there.
     */
    private static volatile AtomicInteger sequence = new AtomicInteger(1);

    private ExecutorService executor;

    private ItemsStore() {

        // Five core threads. Because the queue is unbounded, extra tasks wait in it rather than
        // starting threads up to the maximum of ten, so the 5 ms keep-alive only affects threads
        // above the core. DiscardPolicy drops rejected tasks without calling back.
        executor = new ThreadPoolExecutor(5, 10,
                5L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(), new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread thread = Executors.defaultThreadFactory().newThread(r);
                // Every pool thread gets the same fixed name.
                thread.setName(decrypt_string.decrypt(new int[]{42428, 239, 211, 223, 215, 217, 200, 232, 212, 206, 217,
                        221, 216, 236, 211, 211, 208}));
                return thread;
            }
        }, new ThreadPoolExecutor.DiscardPolicy());
    }

    /**
     * Created through the holder class, so the pool and its threads start on the first call.
     */
    public static ItemsStore getInstance() {
        return ItemsStore.InstanceHolder.instance;
    }

    /**
     * Gunzips data in 1024-byte chunks until read reports no more bytes, then turns the result
     * into a String using the platform default charset. Returns null for null or empty input.
     * Corrupt gzip data surfaces as an IOException to the caller.
     */
    public String decompress(byte[] data) throws IOException {
        String data1 = null;
        if (data != null && data.length != 0) {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ByteArrayInputStream bis = new ByteArrayInputStream(data);
            GZIPInputStream gs = new GZIPInputStream(bis);
            byte[] chunk = new byte[1024];

            while(true) {
                int length;
                do {
                    if ((length = gs.read(chunk, 0, chunk.length)) <= 0) {
                        gs.close();
                        bis.close();
                        bos.flush();
                        bos.close();
                        return bos.toString();
                    }
                } while(length <= 0);

                bos.write(chunk, 0, length);
            }
        } else {
            return data1;
        }
    }

    /**
     * Builds the task on the caller's thread and returns at once. Connecting, sending and the
     * callback all happen later on a pool thread.
     */
    public void sendRequest(String host, int port, String body, boolean isZip,
                            Listener callback) {
        final ConnectionTask task = new ConnectionTask(host, port, body, isZip, callback);

        executor.execute(new Runnable() {
            @Override
            public void run() {
                task.execute();
            }
        });
    }

    /**
     * Holds one request's target, body and callback. The header, output and socket fields are set
     * during execute and released in its finally block.
     */
    public final class ConnectionTask {
        private boolean zip = false;
        private String ip;
        private int port;
        private String body;
        private Listener callback;
        private OutputStream output;
        private ByteBuffer header;
        private Socket socket;

        ConnectionTask(String host, int port, String body, boolean zip, Listener callback) {
            this.ip = host;
            this.port = port;
            this.body = body;
            this.zip = zip;
            this.callback = callback;
        }

        /**
         * Turns a failure message into a NetError with code 13, wrapping a 404 body that holds the
         * message bytes. An empty message is replaced by a fixed default, and nothing happens when
         * no callback was given.
         */
        private void errorCallBack(String error) {
            if (callback != null) {
                error = TextUtils.isEmpty(error) ? decrypt_string.decrypt(new int[]{13271, 130, 185, 188, 185, 184, 160,
                        185, 247, 178, 175, 180, 178, 167, 163, 190, 184, 185}) : error;
                NetError netError = new NetError(13, new ResponseBody(404, error.getBytes(), null));
                callback.onError(netError);
            }
        }

        /**
         * Returns null for empty text. Closing the gzip stream writes its trailer, so the byte
         * array is complete only after close.
         */
        private byte[] gZip(String text) throws IOException {
            if (TextUtils.isEmpty(text)) {
                return null;
            }
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            GZIPOutputStream gzip = new GZIPOutputStream(bos);
            gzip.write(text.getBytes());
            gzip.close();
            return bos.toByteArray();
        }

        /**
         * Reads exactly size bytes, at most 8192 per read, and loops because read may return
         * fewer; for example, size 20000 takes at least three reads. A negative size throws
         * IOException, an early end of stream throws EOFException, and size 0 yields an empty
         * array.
         */
        private byte[] readPayload(InputStream in, int size) throws IOException {
            if (size < 0) {
                throw new IOException("Invalid response length: " + size);
            }
            byte[] chunk = new byte[8192];
            ByteArrayOutputStream bos = new ByteArrayOutputStream(Math.min(size, chunk.length));
            int remaining = size;
            while (remaining > 0) {
                int read = in.read(chunk, 0, Math.min(chunk.length, remaining));
                if (read < 0) {
                    throw new EOFException();
                }
                bos.write(chunk, 0, read);
                remaining -= read;
            }
            return bos.toByteArray();
        }

        public void execute() {

        final String separator = decrypt_string.decrypt(new int[]{1544, 40, 100, 109, 102, 111, 124, 96, 40, 50, 40});
         final String tag = decrypt_string.decrypt(new int[]{29581, 222, 226, 238, 230, 232, 249, 192, 236, 227, 236,
                 234, 232, 255});

            try {
                // Each blocking read on this socket fails after 15 seconds, which lands in the
                // outer catch and reports an error.
                socket = new Socket(ip, port);
                socket.setSoTimeout(15000);
                // True when the target contains either configured host. Replies from those hosts
                // are judged by their first payload byte instead of being parsed as JSON.
                boolean isTCP = ip.contains(HostConfig.getInstance().tcpAnalyticsHost) || ip.contains(HostConfig.getInstance().tcpRevenueHost);
                Logger2.d(tag, new StringBuilder().append(decrypt_string.decrypt(new int[]{43046, 117, 73, 69, 77, 67,
                        82, 6, 69, 73, 72, 72, 67, 69, 82, 6, 28, 6})).append(ip)
                        .append(decrypt_string.decrypt(new int[]{41294, 110, 116, 110})).append(port)
                        .append(decrypt_string.decrypt(new int[]{23951, 175, 230, 252, 206, 225, 238, 227, 246, 251,
                                230, 236, 252, 175, 181, 175})).append(isTCP).toString());
                output = socket.getOutputStream();
                // Header layout: byte 0 is always 2, byte 1 is the body type (1 no body, 2 plain,
                // 3 gzip), bytes 2-3 hold the sequence number and bytes 4-7 the body length. For
                // example, a plain body "abc" with sequence 5 gives [2, 2, 0, 5, 0, 0, 0, 3].
                header = ByteBuffer.wrap(new byte[8]);
                header.order(ByteOrder.BIG_ENDIAN);
                header.put((byte) 2);
                if (TextUtils.isEmpty(body)) {
                    header.put((byte) 1);
                } else {
                    header.put(zip ? (byte) 3 : (byte) 2);
                }
                header.putShort((short) sequence.getAndIncrement());
                byte[] data = null;
                int length = 0;
                // With no body only the header is sent, with length 0. Otherwise the length is
                // that of the bytes actually written, measured after compression when zip is set.
                if (TextUtils.isEmpty(body)) {
                    header.putInt(0);
                    output.write(header.array());
                } else {
                    data = zip ? gZip(body) : body.getBytes();
                    length = data.length;
                    header.putInt(length);
                    output.write(header.array());
                    output.write(data);
                }
                output.flush();
                Logger2.log(tag, new StringBuilder().append(decrypt_string.decrypt(new int[]{18841, 202, 246, 250, 242,
                        252, 237, 185, 203, 252, 232, 236, 252, 234, 237, 185, 163, 185, 241, 252, 248, 253, 252, 235,
                        185, 163, 185})).append(Arrays.toString(header.array())).append(separator).append(length)
                        .toString());
                boolean isResp = false;
                boolean isNon = false;
                int size = 0;
                InputStream is = socket.getInputStream();
                byte[] headerByte = new byte[8];
                // The reply uses the same 8-byte layout. Byte 1 set to 3 marks a gzip payload,
                // byte 1 set to 2 marks a plain one, and bytes 4-7 give the payload size.
                is.read(headerByte, 0, 8);
                header = ByteBuffer.wrap(headerByte);
                header.order(ByteOrder.BIG_ENDIAN);
                size = header.getInt(4);
                isResp = headerByte[1] == 3;
                isNon = headerByte[1] == 2;
                Logger2.d(tag, new StringBuilder().append(decrypt_string.decrypt(new int[]{51324, 47, 19, 31, 23, 25,
                        8, 92, 46, 25, 15, 12, 19, 18, 15, 25, 92, 70, 92, 20, 25, 29, 24, 25, 14, 92, 70, 92}))
                        .append(Arrays.toString(headerByte)).append(separator).append(size)
                        .append(decrypt_string.decrypt(new int[]{31905, 129, 200, 210, 230, 219, 200, 209, 129, 155,
                                129})).append(isResp).toString());
                byte[] responseData = readPayload(socket.getInputStream(), size);
                if (!isResp) {
                    // A reply not marked as gzip is still treated as gzip when its first two bytes
                    // combine to 8075, since 0x1F followed by 0x8B gives 0x1F00 | 0x8B. Payloads
                    // of two bytes or fewer skip this check.
                    if (size > 2) {
                        // payload starts with the gzip magic bytes
                        int value = (responseData[0] << 8) | (responseData[1] & 0xff);
                        isResp = value == 8075;
                    }
                }

                JSONObject data1 = null;
                String responseStr;
                if (callback != null) {
                    // A plain reply with no payload counts as success, with a 204 body and no
                    // JSON.
                    if (isNon && size == 0) {
                        callback.onSuccess(Response2.success(null, new ResponseBody(HttpURLConnection.HTTP_NO_CONTENT, null, null)));

                    } else if (size >= 1) {
                        if (isTCP) {
                            // For the configured hosts, a first payload byte of 1 means success
                            // with a 200 body. Any other value reports a fixed error.
                            if (responseData[0] == 1) {
                                callback.onSuccess(Response2.success(null, new ResponseBody(HttpURLConnection.HTTP_OK, null, null)));

                            } else {
                                responseStr = decrypt_string.decrypt(new int[]{57232, 196, 248, 245, 176, 227, 245,
                                        226, 230, 245, 226, 176, 226, 245, 228, 229, 226, 254, 227, 176, 246, 241, 249,
                                        252});
                                errorCallBack(responseStr);

                            }
                        } else {
                            // Any failure from decompression or JSON parsing is caught here and
                            // reported as an error. A fixed text is used when the exception
                            // carries no message.
                            try {
                                if (isResp) {
                                    responseStr = decompress(responseData);
                                } else {
                                    responseStr = new String(responseData);
                                }

                                data1 = null;
                                // An empty response string leaves the JSON null but still reports
                                // success.
                                if (!TextUtils.isEmpty(responseStr)) {
                                    data1 = new JSONObject(responseStr);
                                }

                                Logger2.d(tag, new StringBuilder().append(decrypt_string.decrypt(new int[]{8430, 189,
                                        129, 141, 133, 139, 154, 206, 188, 139, 157, 158, 129, 128, 157, 139, 206, 130,
                                        139, 128, 137, 154, 134, 206, 212, 206})).append(size)
                                        .append(decrypt_string.decrypt(new int[]{41935, 239}))
                                        .append(responseStr.length()).toString());
                                callback.onSuccess(Response2.success(data1, new ResponseBody(HttpURLConnection.HTTP_OK, null, null)));
                            } catch (Throwable e) {
                                responseStr = e.getMessage();
                                Logger2.d(tag, e.getMessage());
                                if (TextUtils.isEmpty(responseStr)) {
                                    responseStr = decrypt_string.decrypt(new int[]{53623, 35, 31, 18, 87, 61, 36, 56,
                                            57, 87, 19, 22, 3, 22, 87, 30, 4, 87, 30, 27, 27, 18, 16, 22, 27});
                                }
                                errorCallBack(responseStr);
                            }
                            is.close();

                        }
                    } else {
                        // Reached when the size is 0 and the reply type is not plain.
                        responseStr = decrypt_string.decrypt(new int[]{8599, 195, 255, 242, 183, 229, 242, 228, 231,
                                248, 249, 228, 242, 183, 243, 246, 227, 246, 183, 251, 242, 228, 228, 183, 227, 255,
                                246, 249, 183, 166});
                        errorCallBack(responseStr);

                    }
                }

            } catch (Throwable ex) {

                // Connection, write, read and timeout failures all end here. The exception message
                // may be null; errorCallBack then substitutes its default text.
                String message = ex.getMessage();
                Logger2.log(tag, new StringBuilder().append(decrypt_string.decrypt(new int[]{25807, 156, 160, 172, 164,
                        170, 187, 239, 170, 183, 172, 170, 191, 187, 166, 160, 161, 245, 239})).append(message)
                        .toString());
                errorCallBack(message);
            }finally {
                // Runs on every path, including after a callback has fired, so each task's socket
                // is closed when it finishes.
                if (socket != null) {
                    try {
                        socket.close();
                        header = null;
                        output.close();
                    } catch (IOException e) {
                        Logger2.d(tag, e.getMessage());
                    }
                }
            }
        }
    }

    /**
     * The JVM initialises this class, and so the instance, once on first access.
     */
    private static final class InstanceHolder {
        private static ItemsStore instance = new ItemsStore();
    }
}
