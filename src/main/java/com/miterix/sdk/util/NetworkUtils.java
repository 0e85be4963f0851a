/*
 * HTTP helpers built on HttpURLConnection. fetchString connects with the given timeouts, follows
 * redirects found by getRedirectLocation by calling itself, and reads the body as text only when
 * isResponseOk sees a 200. openStream wraps the connection's input in a gzip or buffered stream
 * depending on the content encoding. The remaining helpers report whether cleartext traffic is
 * permitted and query the telephony service for the network country and type, falling back to null
 * or unknown on any failure.
 */
package com.miterix.sdk.util;

import android.os.Build;
import android.security.NetworkSecurityPolicy;
import android.text.TextUtils;

import com.common.decrypt_string;
import com.miterix.sdk.network.NetworkHeader;
import com.safedk.android.internal.partials.FyberNetworkBridge;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.zip.GZIPInputStream;

public class NetworkUtils {

    /**
     * Returns null instead of throwing when getting or wrapping the input stream fails; a content
     * encoding equal to a fixed name is unwrapped with GZIPInputStream, and any other encoding is
     * just buffered.
     */
    public static InputStream openStream(URLConnection urlConnection) {
        InputStream inputStream = null;

        try {
            inputStream = FyberNetworkBridge.urlConnectionGetInputStream( urlConnection );
        }
        catch ( Exception e ) {
            return null;
        }

        try {
            return TextUtils.equals( decrypt_string.decrypt( new int[]{ 23630, 41, 52, 39, 62 } ), urlConnection.getContentEncoding() ) ? new GZIPInputStream( inputStream ) : new BufferedInputStream( inputStream );
        }
        catch ( Exception e ) {
            return null;
        }
    }

    /**
     * Returns the body for a 200 response and null for any other non-redirect code. something is
     * only checked to be non-negative before a redirect is followed and is passed on unchanged, so
     * every hop sees the same value; a negative value makes any redirect throw.
     */
    public static String fetchString( String url, int connectTimeout, int readTimeout, int something ) throws Exception {

        String result = null;
        try {
            HttpURLConnection httpUrlConnection = (HttpURLConnection) new URL( url ).openConnection();
            httpUrlConnection.setConnectTimeout( connectTimeout );
            httpUrlConnection.setReadTimeout( readTimeout );
            httpUrlConnection.connect();
            // The stream is opened before the redirect check; if it is null on a 200 response,
            // reading it throws, and that exception is logged and rethrown below.
            InputStream openStream = openStream( httpUrlConnection );

            String redirectLocation = getRedirectLocation( httpUrlConnection );
            if ( !TextUtils.isEmpty( redirectLocation ) ) {
                if ( something >= 0 ) {
                    // Each hop disconnects its own connection before recursing, so only one
                    // connection stays open at a time.
                    FyberNetworkBridge.httpUrlConnectionDisconnect( httpUrlConnection );
                    return fetchString( redirectLocation, connectTimeout, readTimeout, something );
                }
                throw new Exception( decrypt_string.decrypt( new int[]{ 27561, 232, 205, 250, 204, 219, 223, 204, 219, 137, 219,
                        204, 221, 220, 219, 199, 204, 205, 137, 225, 253, 253, 249, 137, 219, 204, 205, 192, 219, 204,
                        202, 221, 137, 219, 204, 218, 217, 198, 199, 218, 204, 137, 196, 198, 219, 204, 137, 221, 193,
                        200, 199, 137 } ) + something + decrypt_string.decrypt( new int[]{ 54774, 214, 130, 159, 155, 147, 133, 215, 214, 151, 148,
                        153, 132, 130, 159, 152, 145 } ) );
            }
            else if ( isResponseOk( httpUrlConnection ) ) {
                result = StreamUtils.readAll( openStream, false ).toString();
            }
            FyberNetworkBridge.httpUrlConnectionDisconnect( httpUrlConnection );
            return result;
        }
        catch ( Exception e ) {
            // Exceptions are logged and rethrown to the caller, while other Throwables such as
            // errors are logged and turned into a null result.
            IAlog.error( decrypt_string.decrypt( new int[]{ 730, 189, 191, 174, 152, 181, 190, 163, 156, 168, 181, 183, 143, 168,
                    182, 250, 188, 187, 179, 182, 191, 190, 250, 173, 179, 174, 178, 250, 191, 162, 185, 191, 170, 174, 179,
                    181, 180 } ), e );
            throw e;
        }
        catch ( Throwable e ) {
            IAlog.error( decrypt_string.decrypt( new int[]{ 23729, 214, 212, 197, 243, 222, 213, 200, 247, 195, 222, 220, 228,
                    195, 221, 145, 215, 208, 216, 221, 212, 213, 145, 198, 216, 197, 217, 145, 212, 195, 195, 222, 195 } ), e );
            return null;
        }
    }

    /**
     * @return the location header- if it's a redirect response, else, null
     */
    public static String getRedirectLocation( HttpURLConnection connection ) throws Exception {
        // Only 302, 303 and 307 count as redirects, so 301 and every other code return null. A
        // redirect without a non-empty Location header throws, and fetchString logs and rethrows
        // that exception.
        int responseCode = FyberNetworkBridge.httpUrlConnectionGetResponseCode( connection );
        if ( responseCode != 302 && responseCode != 303 && responseCode != 307 ) {
            return null;
        }
        IAlog.debug( decrypt_string.decrypt( new int[]{ 28594, 213, 215, 198, 224, 215, 214, 219, 192, 215, 209, 198, 231, 192,
                222, 136, 146, 192, 215, 209, 215, 219, 196, 215, 214, 146, 192, 215, 214, 219, 192, 215, 209, 198, 146,
                209, 221, 214, 215, 146, 151, 193 } ), Integer.toString( responseCode ) );
        String headerField = connection.getHeaderField( NetworkHeader.LOCATION.key );
        if ( !TextUtils.isEmpty( headerField ) ) {
            IAlog.debug( decrypt_string.decrypt( new int[]{ 20041, 46, 44, 61, 27, 44, 45, 32, 59, 44, 42, 61, 28, 59, 37, 115,
                    105, 59, 44, 45, 32, 59, 44, 42, 61, 32, 39, 46, 105, 61, 40, 59, 46, 44, 61, 105, 60, 59, 37, 115, 105,
                    108, 58 } ), headerField );
            return headerField;
        }

        throw new Exception( decrypt_string.decrypt( new int[]{ 56513, 146, 164, 179, 183, 164, 179, 225, 179, 164, 181, 180,
                179, 175, 164, 165, 225, 137, 149, 149, 145, 225 } ) + Integer.toString( responseCode ) + decrypt_string.decrypt( new int[]{ 53538, 2, 85, 75, 86, 74, 2, 71, 79, 82, 86, 91, 2, 78, 77, 65,
                67, 86, 75, 77, 76, 2, 74, 71, 67, 70, 71, 80, 3 } ) );
    }

    /**
     * NetworkSecurityPolicy is only used from API 23 on; older devices report cleartext as
     * permitted.
     */
    public static boolean isCleartextTrafficPermitted2() {
        if ( Build.VERSION.SDK_INT >= 23 )
            return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted();
        else
            return true;
    }

    /**
     * Any code other than exactly 200, including other 2xx codes such as 204, is logged at debug
     * level and reported as not OK.
     */
    public static boolean isResponseOk( HttpURLConnection connection ) throws Exception {
        int responseCode = FyberNetworkBridge.httpUrlConnectionGetResponseCode( connection );
        if ( responseCode != 200 ) {
            IAlog.debug( decrypt_string.decrypt( new int[]{ 30513, 88, 66, 99, 84, 66, 65, 94, 95, 66, 84, 103, 80, 93, 88, 85,
                    11, 17, 87, 94, 68, 95, 85, 17, 88, 95, 71, 80, 93, 88, 85, 17, 67, 84, 66, 65, 94, 95, 66, 84, 17,
                    66, 69, 80, 69, 68, 66, 11, 17, 20, 66 } ), Integer.toString( responseCode ) );
            return false;
        }
        return true;
    }

    /**
     * The country of the mobile network, or null without one.
     */
    public static String getNetworkCountryIso() {
        try {
            // Any failure, including a missing application context or telephony service, is caught
            // and mapped to null; an empty ISO string is returned as null as well.
            android.telephony.TelephonyManager tm = (android.telephony.TelephonyManager) AndroidUtils.application.getSystemService(android.content.Context.TELEPHONY_SERVICE);
            String iso = tm.getNetworkCountryIso();
            return TextUtils.isEmpty(iso) ? null : iso;
        } catch (Throwable t) {
            return null;
        }
    }

    /**
     * The mobile network's type (TelephonyManager.NETWORK_TYPE_*), unknown when it can't be read.
     */
    public static int getNetworkType() {
        try {
            android.telephony.TelephonyManager tm = (android.telephony.TelephonyManager) AndroidUtils.application.getSystemService(android.content.Context.TELEPHONY_SERVICE);
            // The read sits inside the try, so any Throwable it raises falls back to
            // NETWORK_TYPE_UNKNOWN.
            return tm.getDataNetworkType();
        } catch (Throwable t) {
            return android.telephony.TelephonyManager.NETWORK_TYPE_UNKNOWN;
        }
    }
}
