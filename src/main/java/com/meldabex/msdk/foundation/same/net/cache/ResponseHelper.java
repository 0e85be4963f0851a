/*
 * Helpers for reading response headers, adding request parameters and forwarding report payloads.
 * Every header lookup goes through findItem, which scans the list in order and returns the first
 * entry whose name equals the requested one exactly, or null. getValue and isEnabled build on it,
 * and getCharset reads the media-type header itself. No state is shared between calls, so the
 * methods can be called in any order.
 */
package com.meldabex.msdk.foundation.same.net.cache;

import android.text.TextUtils;

import com.common.decrypt_string;
import com.meldabex.msdk.foundation.same.net.report.ReportManager;
import com.meldabex.msdk.foundation.same.net.header.Ad;
import com.meldabex.msdk.foundation.same.net.params.RequestParams;
import com.meldabex.msdk.foundation.tools.Logger2;
import com.meldabex.msdk.foundation.tools.StringUtils2;
import com.meldabex.msdk.foundation.tools.PayloadDecoder;
import com.meldabex.msdk.scoring.PlayServicesHelper;

import java.util.List;

public class ResponseHelper {

    private static final String TAG = "b";


    /**
     * Returns the value of a named parameter inside one header, or a fixed default when the
     * header, the parameter or a well-formed pair is missing.
     */
    public static String getCharset(List<Ad> headers) {
        Ad header = findItem(headers, decrypt_string.decrypt(new int[]{30145, 130, 174, 175, 181, 164, 175, 181, 236, 149, 184, 177, 164}));
        if (header != null) {
            String type = header.getValue();
            if (!TextUtils.isEmpty(type)) {
                String[] parts = type.split(decrypt_string.decrypt(new int[]{9228, 55}));
                // the first part is the media type itself, parameters follow
                for (int i = 1; i < parts.length; i++) {
                    // String.split takes a regular expression and drops trailing empty pieces, so
                    // a part that ends with the separator gives one piece and is skipped. A part
                    // containing the separator twice gives three pieces and is also skipped.
                    String[] kv = parts[i].trim().split(decrypt_string.decrypt(new int[]{64167, 154}));
                    // Only the whole part is trimmed, not the key or value on their own, and the
                    // key match is case-sensitive.
                    if ((kv.length == 2) && (kv[0].equals(decrypt_string.decrypt(new int[]{47872, 99, 104, 97, 114, 115, 101, 116})))) {
                        return kv[1];
                    }
                }
            }
        }
        return decrypt_string.decrypt(new int[]{45166, 59, 58, 40, 67, 86});
    }


    /**
     * When the header exists, its stored value is returned as is, even if it is null or empty.
     */
    public static String getValue(List<Ad> headers, String name) {
        String value;
        Ad header = findItem(headers, name);
        if (header == null) {
            value = decrypt_string.decrypt(new int[]{61110});
        } else {
            value = header.getValue();
        }
        return value;
    }


    /**
     * Empty or missing input is dropped silently, and an exception from putParam is printed rather
     * than thrown.
     */
    public static void addHeader(RequestParams out, String name, String value) {
        try {
            if ((out != null)
                    && !StringUtils2.isEmpty(name) && !StringUtils2.isEmpty(value)) {
                out.putParam(name, value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Errors are logged and never thrown. Nothing is sent when the payload is empty before or
     * after decoding.
     */
    public static void report(String jsonReport) {
        try {
            if (TextUtils.isEmpty(jsonReport)) {
                return;
            }

            // payloads carrying this prefix are decoded before being reported
            String prefix= decrypt_string.decrypt(new int[]{63412, 220, 192, 192, 196});
            if (jsonReport.startsWith(prefix)) {
                jsonReport = PayloadDecoder.decode(jsonReport);
            }

            if (TextUtils.isEmpty(jsonReport)) {
                return;
            }
            // Forwarding also depends on PlayServicesHelper reporting availability. Otherwise the
            // payload is discarded.
            if (PlayServicesHelper.isAvailable()) {
                ReportManager.getInstance().report(jsonReport);
            }
        } catch (Throwable e) {
            Logger2.d(TAG, e.getMessage());
        }
    }

    /**
     * The loop stops at the first match, so a duplicated header name resolves to its earliest
     * entry. Null list entries are skipped.
     */
    private static Ad findItem(List<Ad> headers, String name) {
        Ad result = null;
        if (headers != null) {
            for (int i = 0; i < headers.size(); i++) {
                Ad header = headers.get(i);
                if ((header != null) && name.equals(header.getName())) {
                    result = header;
                    break;
                }
            }
        }
        return result;
    }

    public static boolean isEnabled(List<Ad> headers) {
        String value = ResponseHelper.getValue(headers, decrypt_string.decrypt(new int[]{58810, 249, 213, 212, 206, 223, 212, 206, 151, 255, 212, 217, 213, 222, 211, 212, 221}));
        // TextUtils.equals is null-safe, so a header with a null value gives false rather than an
        // exception.
        return TextUtils.equals(value, decrypt_string.decrypt(new int[]{12130, 5, 24, 11, 18}));
    }
}
