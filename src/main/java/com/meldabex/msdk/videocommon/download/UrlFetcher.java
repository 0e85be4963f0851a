/*
 * Downloads a network URL on the shared download dispatcher and reports the result to a preload
 * callback. fetch checks the URL on the caller's thread and then queues a task. That task calls
 * onStart, reads the whole body into memory when the response code is 200, and closes the streams.
 * It then picks one outcome: raw bytes when bytes were requested, text only when it contains a
 * fixed marker, or onFailure carrying the collected message.
 */
package com.meldabex.msdk.videocommon.download;

import android.webkit.URLUtil;

import com.common.decrypt_string;
import com.meldabex.msdk.MBridgeConstans;
import com.meldabex.msdk.foundation.same.loader.AsyncLoader;
import com.meldabex.msdk.foundation.tools.Logger2;
import com.meldabex.msdk.foundation.tools.StringUtils2;
import com.safedk.android.internal.partials.MintegralNetworkBridge;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The type Download url fetcher.
 */
public final class UrlFetcher {
    /**
     * Fetch.
     *
     * @param urlStr              the url str
     * @param preLoadListener     the pre load listener
     * @param acceptByteArrayData the accept byte array data
     */
    public static void fetch(final String urlStr, final VideoResourceDownloader.PreloadCallback preLoadListener, final boolean acceptByteArrayData) {
        // Anything thrown while checking or queuing is caught here and printed only in debug
        // builds, with no callback.
        try {
            // URLUtil.isNetworkUrl accepts only http and https URLs; anything else fails at once
            // on the caller's thread, without onStart.
            if (!StringUtils2.isEmpty(urlStr) && URLUtil.isNetworkUrl(urlStr)) {
                DownloadDispatcher.InstanceHolder.INSTANCE.execute(new AsyncLoader() {

                    @Override
                    public final void runTask() {
                        Exception urlException;
                        // str is the log tag for both the debug and the error lines below.
                        String str = decrypt_string.decrypt(new int[]{22866, 22, 61, 37, 60, 30, 61, 51, 54, 7, 38, 59, 62, 33});
                        HttpURLConnection httpConnection = null;
                        InputStream urlStream = null;
                        byte[] Data = null;
                        String resultStr = null;

                        // success and errMsg carry the network outcome into the dispatch step, and
                        // the close step can still flip success to false.
                        boolean success = false;
                        String errMsg = null;
                        ByteArrayOutputStream stream = null;

                        try {
                            // onStart fires before the connection is opened, so a listener sees it
                            // even when opening or reading then fails.
                            if (null != preLoadListener) {
                                preLoadListener.onStart();
                            }

                            URL url = new URL(urlStr);
                            httpConnection = (HttpURLConnection) url.openConnection();
                            // The read timeout is 30 s and the connect timeout is 20 s; a timeout
                            // throws into the catch, and its message becomes errMsg.
                            httpConnection.setReadTimeout(30000);
                            httpConnection.setConnectTimeout(20000);
                            int responseCode = MintegralNetworkBridge.httpUrlConnectionGetResponseCode(httpConnection);

                            Logger2.debug(str, decrypt_string.decrypt(new int[]{46756, 214, 193, 215, 212, 203, 202, 215, 193, 132, 199, 203, 192, 193, 132}) + responseCode);
                            // Only 200 counts as success; any other code, such as 204 or 404,
                            // leaves success false and appends the code to errMsg.
                            if (responseCode == HttpURLConnection.HTTP_OK) {
                                urlStream = MintegralNetworkBridge.urlConnectionGetInputStream(httpConnection);
                                // The body is read in 6144-byte chunks until read returns -1 and
                                // is held entirely in memory.
                                byte[] buffer = new byte[6144];

                                stream = new ByteArrayOutputStream();
                                int len;
                                while ((len = urlStream.read(buffer)) != -1) {
                                    stream.write(buffer, 0, len);
                                }

                                if (stream.toByteArray() != null) {
                                    // When bytes are not requested, the body is also decoded into
                                    // resultStr with the platform default charset.
                                    Data = stream.toByteArray();
                                    if (!acceptByteArrayData) {
                                        resultStr = new String(Data);
                                    }
                                    // success is set even for an empty body; the dispatch step
                                    // then rejects it, because both its branches need non-empty
                                    // data.
                                    success = true;
                                } else {
                                    success = true;
                                }
                                // On a 200, errMsg is set to a fixed text, so a later rejection of
                                // the body reports that text instead of null.
                                errMsg = decrypt_string.decrypt(new int[]{4113});
                            } else {
                                errMsg = decrypt_string.decrypt(new int[]{10287, 93, 74, 92, 95, 64, 65, 92, 74, 108, 64, 75, 74, 15, 70, 92, 15}) + responseCode;
                            }

                            MintegralNetworkBridge.httpUrlConnectionDisconnect(httpConnection);
                        } catch (Exception e) {
                            // The exception message may be null, and success stays false.
                            errMsg = e.getMessage();
                            Logger2.error(str, decrypt_string.decrypt(new int[]{5237, 18, 16, 1, 38, 1, 7, 28, 27, 18, 51, 7, 26, 24, 32, 7, 25, 85, 19, 20, 28, 25, 16, 17, 85}) + e.getLocalizedMessage());
                        } finally {
                            try {
                                // urlStream and stream stay null when the code was not 200 or the
                                // connection failed before reading.
                                if (urlStream != null) {
                                    urlStream.close();
                                }
                                if (stream != null) {
                                    stream.close();
                                }
                            } catch (Exception urlException2) {
                                urlException = urlException2;
                                urlException.printStackTrace();
                                // A failed close turns the result into a failure
                                errMsg = urlException.getMessage();
                                success = false;
                            }
                        }

                        try {
                            // For example, acceptByteArrayData true with a 200 and an empty body
                            // gives a Data length of 0 and a null resultStr, so it falls to the
                            // final else and onFailure.
                            if (success && acceptByteArrayData && Data != null && Data.length > 0) {
                                preLoadListener.onLoaded(null, Data, urlStr);
                            } else if (success && StringUtils2.isNotEmpty(resultStr) && resultStr.length() > 0) {
                                // A text body is delivered only if it contains a fixed marker
                                // string; otherwise it is reported as a failure with errMsg
                                // appended.
                                if (resultStr.contains(decrypt_string.decrypt(new int[]{7311, 179, 226, 237, 253, 230, 235, 232, 234, 227, 224, 238, 235, 234, 225, 235, 177, 179, 160, 226, 237, 253, 230, 235, 232, 234, 227, 224, 238, 235, 234, 225, 235, 177}))) {
                                    if (null != preLoadListener) {
                                        preLoadListener.onLoaded(resultStr, Data, urlStr);
                                    }
                                } else if (null != preLoadListener) {
                                    preLoadListener.onFailure(decrypt_string.decrypt(new int[]{13624, 91, 87, 86, 76, 93, 86, 76, 24, 79, 74, 81, 76, 93, 24, 94, 89, 81, 84, 93, 92, 2}) + errMsg);
                                }
                            } else {
                                // With no listener there is nobody to notify, so the task ends
                                // silently.
                                if (null == preLoadListener) {
                                    return;
                                }
                                preLoadListener.onFailure(decrypt_string.decrypt(new int[]{13624, 91, 87, 86, 76, 93, 86, 76, 24, 79, 74, 81, 76, 93, 24, 94, 89, 81, 84, 93, 92, 2}) + errMsg);
                            }
                        } catch (Throwable ex2) {
                            if (MBridgeConstans.DEBUG) {
                                ex2.printStackTrace();
                            }
                            if (null != preLoadListener) {
                                try {
                                    preLoadListener.onFailure(ex2.getMessage());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }

                    // cancelTask does nothing, so a submitted fetch cannot be stopped through it.
                    @Override
                    public final void cancelTask() {
                    }
                });
            } else if (null != preLoadListener) {
                preLoadListener.onFailure(decrypt_string.decrypt(new int[]{19322, 15, 8, 22, 90, 19, 9, 90, 31, 8, 8, 21, 8}));
            }
        } catch (Throwable ex) {
            if (MBridgeConstans.DEBUG) {
                ex.printStackTrace();
            }
        }

    }
}
