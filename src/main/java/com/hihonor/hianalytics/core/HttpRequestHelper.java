/*
 * Sends a byte body to a URL through HttpURLConnection and turns the outcome into an HttpResponse
 * whose code is either the HTTP status or a negative local error code. sendRequest drives the
 * flow. openConnection2 builds and configures the connection, configureSsl installs a system-CA
 * socket factory and a strict hostname verifier when the connection is HTTPS, the body is written
 * through a buffered stream, and readResponse reads the reply. I/O and security failures are
 * caught and mapped to fixed negative codes, so callers check the returned code instead of
 * handling those exceptions.
 */
package com.hihonor.hianalytics.core;

import android.text.TextUtils;

import com.common.decrypt_string;
import com.hihonor.hianalytics.util.IoUtils;
import com.hihonor.hianalytics.util.StreamUtils;
import com.hihonor.hianalytics.util.SystemUtils;
import com.hihonor.secure.android.common.ssl.SSFCompatiableSystemCA;
import com.hihonor.secure.android.common.ssl.hostname.StrictHostnameVerifier;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.security.GeneralSecurityException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;

public abstract class HttpRequestHelper {
    /**
     * Delegates to sendRequest with the method fixed to POST, so it returns the same codes.
     */
    public static HttpResponse sendPostRequest(String str, byte[] bArr, Map<String, String> map) {
        return sendRequest(str, bArr, "POST", map);
    }

    /**
     * Local codes: -100 for an empty URL or no connection, -105 when SSL setup fails, -106 for
     * peer-verification or handshake failure, -104 for an unknown host, -102 for a socket timeout,
     * -108 for a malformed URL, -101 for a SecurityException, and -103 for a refused connection
     * and as the general fallback.
     */
    public static HttpResponse sendRequest(String str, byte[] bArr, String str2, Map<String, String> map) {
        String tag = decrypt_string.decrypt(new int[]{48451, 11, 55, 55, 51, 0, 47, 42, 38, 45, 55});
        if (TextUtils.isEmpty(str)) {
            return new HttpResponse(-100, decrypt_string.decrypt(new int[]{47778}));
        }
        HttpURLConnection httpURLConnection = null;
        OutputStream outputStream = null;
        BufferedOutputStream bufferedOutputStream = null;
        Map<String, List<String>> headerFields = null;
        // Starts at -103 so a generic IOException reports that code until a real status is known.
        // For example, a failure while writing the body gives -103, but a failure after
        // getResponseCode returned 500 gives 500.
        int responseCode = -103;
        try {
            try {
                // bArr must be non-null because its length is read here. A NullPointerException is
                // neither an IOException nor a SecurityException, so it would leave this method
                // uncaught.
                httpURLConnection = openConnection2(str, bArr.length, str2, map);
            } catch (SslSetupException e) {
                // SslSetupException is thrown only by configureSsl, before any bytes are sent, so
                // this path returns -105 with no headers.
                Logger2.log(tag, decrypt_string.decrypt(new int[]{31961, 137, 182, 170, 173, 139, 188, 168, 172, 188, 170, 173, 241, 187, 160, 173, 188, 130, 132, 240, 227, 249, 151, 182, 249, 170, 170, 181, 249, 170, 182, 186, 178, 188, 173, 249, 191, 184, 186, 173, 182, 171, 160, 249, 170, 188, 173, 248}));
                return new HttpResponse(-105, decrypt_string.decrypt(new int[]{47778}));
            }
            // openConnection2 returns null only for an empty URL, which the check above already
            // rejects. This is a second guard that returns the same -100.
            if (httpURLConnection == null) {
                return new HttpResponse(-100, decrypt_string.decrypt(new int[]{47778}));
            }
            // getOutputStream opens the connection implicitly, so connect, DNS, timeout and TLS
            // handshake failures usually surface here as IOException subclasses.
            outputStream = httpURLConnection.getOutputStream();
            bufferedOutputStream = new BufferedOutputStream(outputStream);
            bufferedOutputStream.write(bArr);
            // The buffered bytes must be flushed before getResponseCode, otherwise part of the
            // body could still be held in the buffer while the response is awaited.
            bufferedOutputStream.flush();
            responseCode = httpURLConnection.getResponseCode();
            // Headers are captured before the body is read, so a later read failure still returns
            // them in the IOException branch.
            headerFields = httpURLConnection.getHeaderFields();
            String readResponse = readResponse(httpURLConnection);
            return new HttpResponse(responseCode, readResponse, headerFields);
        } catch (IOException e) {
            int i = -103;
            // The order of these checks decides the code. Each subclass gets its own code, and
            // ConnectException keeps -103 because i is not reassigned in that branch.
            if (e instanceof SSLPeerUnverifiedException) {
                Logger2.log(tag, decrypt_string.decrypt(new int[]{62330, 57, 31, 8, 14, 19, 28, 19, 25, 27, 14, 31, 90, 18, 27, 9, 90, 20, 21, 14, 90, 24, 31, 31, 20, 90, 12, 31, 8, 19, 28, 19, 31, 30, 86, 40, 31, 11, 15, 31, 9, 14, 90, 19, 9, 90, 8, 31, 9, 14, 8, 19, 25, 14, 31, 30, 91}));
                i = -106;
            } else if (e instanceof SSLHandshakeException) {
                Logger2.log(tag, decrypt_string.decrypt(new int[]{46089, 74, 97, 104, 96, 103, 41, 127, 104, 101, 96, 109, 104, 125, 96, 102, 103, 41, 111, 104, 96, 101, 108, 109, 37, 74, 108, 123, 125, 96, 111, 96, 106, 104, 125, 108, 41, 108, 113, 121, 96, 123, 108, 109}));
                i = -106;
            } else if (e instanceof ConnectException) {
                Logger2.log(tag, decrypt_string.decrypt(new int[]{65370, 20, 63, 46, 45, 53, 40, 49, 122, 51, 41, 122, 47, 52, 40, 63, 59, 57, 50, 59, 56, 54, 63, 122, 53, 40, 122, 25, 53, 52, 52, 63, 57, 46, 51, 53, 52, 122, 40, 63, 60, 47, 41, 63, 62}));
            } else if (e instanceof UnknownHostException) {
                Logger2.log(tag, decrypt_string.decrypt(new int[]{27371, 165, 132, 203, 138, 143, 143, 153, 142, 152, 152, 203, 138, 152, 152, 132, 136, 130, 138, 159, 142, 143, 203, 156, 130, 159, 131, 203, 131, 132, 152, 159, 133, 138, 134, 142}));
                i = -104;
            } else if (e instanceof SocketTimeoutException) {
                Logger2.log(tag, decrypt_string.decrypt(new int[]{61049, 31, 24, 16, 21, 28, 29, 89, 13, 22, 89, 26, 22, 23, 23, 28, 26, 13, 89, 13, 22, 89, 13, 17, 16, 10, 89, 24, 29, 29, 11, 28, 10, 10, 85, 9, 21, 10, 89, 26, 17, 28, 26, 18, 89, 12, 11, 21, 67, 89, 13, 16, 20, 28, 89, 22, 12, 13}));
                i = -102;
            } else if (e instanceof MalformedURLException) {
                // new URL in openConnection2 throws this exception, so a bad address maps to -108
                // before any connection exists.
                Logger2.log(tag, decrypt_string.decrypt(new int[]{22401, 212, 239, 234, 239, 238, 246, 239, 161, 241, 243, 238, 245, 238, 226, 238, 237, 173, 241, 237, 242, 161, 226, 233, 228, 226, 234, 161, 244, 243, 237}));
                i = -108;
            } else {
                // Any other IOException is logged in desensitized form and returns responseCode.
                // That is -103 unless getResponseCode had already succeeded.
                StringBuilder sb = new StringBuilder();
                sb.append(decrypt_string.decrypt(new int[]{31667, 214, 197, 214, 221, 199, 192, 147, 227, 220, 192, 199, 225, 214, 194, 198, 214, 192, 199, 155, 209, 202, 199, 214, 232, 238, 154, 137, 147, 246, 203, 208, 214, 195, 199, 218, 220, 221, 142}));
                sb.append(SystemUtils.getDesensitizedException(e));
                Logger2.log(tag, sb.toString());
                i = responseCode;
            }
            return new HttpResponse(i, decrypt_string.decrypt(new int[]{47778}), headerFields);
        } catch (SecurityException e) {
            Logger2.log(tag, decrypt_string.decrypt(new int[]{43224, 139, 189, 187, 173, 170, 177, 172, 161, 157, 160, 187, 189, 168, 172, 177, 183, 182, 248, 175, 177, 172, 176, 248, 144, 172, 172, 168, 155, 180, 177, 189, 182, 172, 246, 248, 136, 180, 189, 185, 171, 189, 248, 187, 176, 189, 187, 179, 248, 145, 150, 140, 157, 138, 150, 157, 140, 248, 168, 189, 170, 181, 177, 171, 171, 177, 183, 182, 246}));
            return new HttpResponse(-101, decrypt_string.decrypt(new int[]{47778}), headerFields);
        } finally {
            IoUtils.close(bufferedOutputStream);
            IoUtils.close(outputStream);
            IoUtils.close(httpURLConnection);
        }
    }

    /**
     * HttpURLConnection throws from getInputStream for error statuses. In that case the status is
     * logged and a fixed fallback string is returned instead of the body. If getResponseCode
     * itself throws inside the catch, that IOException goes back to sendRequest.
     */
    private static String readResponse(HttpURLConnection httpURLConnection) throws IOException {
        InputStream inputStream = null;
        try {
            inputStream = httpURLConnection.getInputStream();
            return StreamUtils.readToString(inputStream, 2048);
        } catch (IOException unused) {
            int responseCode = httpURLConnection.getResponseCode();
            Logger2.log(decrypt_string.decrypt(new int[]{31233, 73, 117, 117, 113, 66, 109, 104, 100, 111, 117}), decrypt_string.decrypt(new int[]{31573, 2, 61, 48, 59, 117, 7, 48, 38, 37, 58, 59, 38, 48, 117, 22, 58, 59, 33, 48, 59, 33, 117, 19, 39, 58, 56, 117, 22, 58, 59, 59, 48, 54, 33, 60, 58, 59, 117, 60, 59, 37, 32, 33, 6, 33, 39, 48, 52, 56, 117, 58, 37, 48, 39, 52, 33, 60, 58, 59, 117, 48, 45, 54, 48, 37, 33, 60, 58, 59, 116}), Integer.valueOf(responseCode));
            return decrypt_string.decrypt(new int[]{54521});
        } finally {
            IoUtils.close(inputStream);
        }
    }

    /**
     * str is the URL, i is the body length sent as a header value, str2 is the request method, and
     * map holds extra headers. The connection is configured but not yet connected when returned.
     */
    private static HttpURLConnection openConnection2(String str, int i, String str2, Map<String, String> map) throws SslSetupException, IOException {
        if (TextUtils.isEmpty(str)) {
            Logger2.warn(decrypt_string.decrypt(new int[]{43718, 142, 178, 178, 182, 133, 170, 175, 163, 168, 178}), decrypt_string.decrypt(new int[]{3027, 144, 161, 182, 178, 167, 182, 144, 188, 189, 189, 182, 176, 167, 186, 188, 189, 233, 243, 186, 189, 165, 178, 191, 186, 183, 243, 166, 161, 191, 131, 178, 167, 187, 253}));
            return null;
        }
        // openConnection only creates the connection object. The MalformedURLException thrown by
        // new URL propagates to sendRequest.
        HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(str).openConnection();
        // SSL is configured before any request property is set. For a plain HTTP URL this call
        // changes nothing.
        configureSsl(httpURLConnection);
        httpURLConnection.setRequestMethod(str2);
        // Connect and read timeouts are both 30000 ms. When either expires, sendRequest gets a
        // SocketTimeoutException and returns -102.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(30000);
        // Output must be enabled before getOutputStream, or sendRequest could not write the body.
        httpURLConnection.setDoOutput(true);
        httpURLConnection.setRequestProperty(decrypt_string.decrypt(new int[]{12458, 233, 197, 196, 222, 207, 196, 222, 135, 254, 211, 218, 207}), decrypt_string.decrypt(new int[]{39710, 127, 110, 110, 114, 119, 125, 127, 106, 119, 113, 112, 49, 116, 109, 113, 112, 37, 62, 125, 118, 127, 108, 109, 123, 106, 35, 75, 74, 88, 51, 38}));
        httpURLConnection.setRequestProperty(decrypt_string.decrypt(new int[]{38249, 42, 6, 7, 29, 12, 7, 29, 68, 37, 12, 7, 14, 29, 1}), String.valueOf(i));
        httpURLConnection.setRequestProperty(decrypt_string.decrypt(new int[]{626, 51, 2, 2, 95, 36, 23, 0}), decrypt_string.decrypt(new int[]{33061, 20, 11, 21, 11, 16, 11, 22, 21, 21}));
        httpURLConnection.setRequestProperty(decrypt_string.decrypt(new int[]{58630, 69, 105, 104, 104, 99, 101, 114, 111, 105, 104}), decrypt_string.decrypt(new int[]{27232, 3, 12, 15, 19, 5}));
        // Caller headers are applied after the defaults, and setRequestProperty replaces an
        // existing value, so a caller entry with the same key overrides a default. Entries with a
        // null or empty key are skipped.
        if (map != null && map.size() >= 1) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                String str3 = entry.getKey();
                if (str3 != null && !TextUtils.isEmpty(str3)) {
                    httpURLConnection.setRequestProperty(str3, entry.getValue());
                }
            }
        }
        return httpURLConnection;
    }

    /**
     * Applies only to HttpsURLConnection. Each checked failure from getInstance is only logged,
     * which leaves the factory null, and that null is turned into SslSetupException, so
     * sendRequest returns -105. NoSuchAlgorithmException and KeyStoreException are subclasses of
     * GeneralSecurityException, so they must be caught before it to get their own messages.
     */
    private static void configureSsl(HttpURLConnection httpURLConnection) throws SslSetupException {
        String tag = decrypt_string.decrypt(new int[]{6134, 190, 130, 130, 134, 181, 154, 159, 147, 152, 130});
        if (httpURLConnection instanceof HttpsURLConnection) {
            HttpsURLConnection httpsURLConnection = (HttpsURLConnection) httpURLConnection;
            SSFCompatiableSystemCA sSFCompatiableSystemCA = null;
            try {
                sSFCompatiableSystemCA = SSFCompatiableSystemCA.getInstance(SystemUtils.getContext());
            } catch (NoSuchAlgorithmException unused) {
                Logger2.log(tag, decrypt_string.decrypt(new int[]{55122, 53, 55, 38, 1, 61, 49, 57, 55, 38, 20, 51, 49, 38, 61, 32, 43, 122, 123, 104, 114, 19, 62, 53, 61, 32, 59, 38, 58, 63, 114, 23, 42, 49, 55, 34, 38, 59, 61, 60, 115}));
            } catch (KeyStoreException unused2) {
                Logger2.log(tag, decrypt_string.decrypt(new int[]{22298, 125, 127, 110, 73, 117, 121, 113, 127, 110, 92, 123, 121, 110, 117, 104, 99, 50, 51, 32, 58, 81, 127, 99, 58, 73, 110, 117, 104, 127, 58, 127, 98, 121, 127, 106, 110, 115, 117, 116}));
            } catch (GeneralSecurityException unused3) {
                Logger2.log(tag, decrypt_string.decrypt(new int[]{1473, 166, 164, 181, 146, 174, 162, 170, 164, 181, 135, 160, 162, 181, 174, 179, 184, 233, 232, 251, 225, 134, 164, 175, 164, 179, 160, 173, 225, 146, 164, 162, 180, 179, 168, 181, 184, 225, 132, 185, 162, 164, 177, 181, 168, 174, 175}));
            } catch (IOException unused4) {
                Logger2.log(tag, decrypt_string.decrypt(new int[]{12184, 255, 253, 236, 203, 247, 251, 243, 253, 236, 222, 249, 251, 236, 247, 234, 225, 176, 177, 162, 184, 209, 215, 184, 221, 224, 251, 253, 232, 236, 241, 247, 246, 185}));
            }
            if (sSFCompatiableSystemCA == null) {
                throw new SslSetupException(decrypt_string.decrypt(new int[]{36390, 104, 73, 6, 85, 85, 74, 6, 85, 73, 69, 77, 67, 82, 6, 64, 71, 69, 82, 73, 84, 95, 6, 85, 67, 82}));
            }
            // The instance is installed as the socket factory, and StrictHostnameVerifier replaces
            // the default hostname check for this connection only.
            httpsURLConnection.setSSLSocketFactory(sSFCompatiableSystemCA);
            httpsURLConnection.setHostnameVerifier(new StrictHostnameVerifier());
        }
    }

    /**
     * A private checked exception that lets an SSL setup failure reach sendRequest apart from
     * ordinary IOExceptions, so it can be mapped to -105.
     */
    private static class SslSetupException extends Exception {
        SslSetupException(String str) {
            super(str);
        }
    }
}
