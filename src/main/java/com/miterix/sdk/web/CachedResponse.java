/*
 * Holds one fetched HTTP response in memory, decides from its status text and headers whether it
 * may be cached, and replays it as a WebResourceResponse. isCacheable walks the header map, and
 * any header that vetoes caching makes the result false, because the scan stops on the next key.
 * toWebResourceResponse wraps the stored body in a new stream on each call, so one instance can be
 * served more than once.
 */
package com.miterix.sdk.web;

import android.text.TextUtils;
import android.webkit.WebResourceResponse;

import com.common.decrypt_string;
import com.miterix.sdk.util.StreamUtils;

import java.io.ByteArrayInputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CachedResponse  {
    /**
     * The single capture group is read as a number of seconds in isCacheable, and the match runs
     * against the lowercased header value.
     */
    public static final Pattern MAX_AGE_PATTERN = Pattern.compile(decrypt_string.decrypt(new int[]{48824, 213, 217, 192, 149, 217, 223, 221, 133, 144, 228, 220, 147, 145}));
    /**
     * The format is fixed to English so any textual date fields parse the same under every device
     * locale.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat(decrypt_string.decrypt(new int[]{31104, 197, 197, 197, 172, 160, 228, 228, 160, 205, 205, 205, 160, 249, 249, 249, 249, 160, 200, 200, 186, 237, 237, 186, 243, 243, 160, 250, 250, 250}), Locale.ENGLISH);
    public final byte[] body;
    /**
     * There is one value per header name, and the map may include a null key, which is why
     * isCacheable checks every key for null.
     */
    public final Map<String, String> headers;
    public final String mimeType;
    public final String encoding;
    public final int statusCode;
    public final String reasonPhrase;

    public CachedResponse(byte[] body, Map<String, String> headers, String mimeType, String encoding, int statusCode, String reasonPhrase) {
        super();
        this.body = body;
        this.headers = headers;
        this.mimeType = mimeType;
        this.encoding = encoding;
        this.statusCode = statusCode;
        this.reasonPhrase = reasonPhrase;
    }

    /**
     * A null or empty reason phrase rules out caching at once. Otherwise the result starts true
     * and each recognised header can turn it false. Once it is false the loop breaks on the next
     * key, so the order of iteration does not change the outcome. Headers with other names are
     * ignored.
     */
    public boolean isCacheable() {
        if (TextUtils.isEmpty(reasonPhrase)) {
            return false;
        }
        boolean cacheable = true;
        for (String headerKey : headers.keySet()) {
            if (!cacheable) {
                break;
            }
            if (headerKey != null && headerKey.equalsIgnoreCase(decrypt_string.decrypt(new int[]{49669, 70, 100, 102, 109, 96, 40, 70, 106, 107, 113, 119, 106, 105}))) {
                String headerValue = headers.get(headerKey);
                if (headerValue == null) {
                    continue;
                }
                // If the pattern finds no match, or the number will not parse, the age stays at 0
                // and only the text markers below can allow caching.
                int maxAgeSec = 0;
                Matcher matcher = MAX_AGE_PATTERN.matcher(headerValue.toLowerCase(Locale.ENGLISH));
                if (matcher.find() && matcher.groupCount() == 1) {
                    maxAgeSec = StreamUtils.parseIntOr(matcher.group(1), 0);
                }
                // This header keeps the response cacheable only if its value contains one of the
                // first two markers or has an age above 3600 seconds, and contains neither of the
                // last two markers. For example, an age of 7200 with no excluded marker passes,
                // but 3600 alone fails because the test is strictly greater.
                if ((headerValue.toLowerCase(Locale.ENGLISH).contains(decrypt_string.decrypt(new int[]{24796, 172, 169, 190, 176, 181, 191}))
                    || headerValue.toLowerCase(Locale.ENGLISH).contains(decrypt_string.decrypt(new int[]{885, 5, 7, 28, 3, 20, 1, 16})) || maxAgeSec > TimeUnit.SECONDS.convert(1L, TimeUnit.HOURS))
                    && !headerValue.toLowerCase(Locale.ENGLISH).contains(decrypt_string.decrypt(new int[]{19077, 235, 234, 168}))
                    && !headerValue.toLowerCase(Locale.ENGLISH).contains(decrypt_string.decrypt(new int[]{45564, 145, 137, 143, 136, 209}))) {
                    continue;
                }
                cacheable = false;
                continue;
            }
            // The mere presence of this header vetoes caching, whatever its value.
            if (headerKey != null && headerKey.equalsIgnoreCase(decrypt_string.decrypt(new int[]{32177, 231, 208, 195, 200}))) {
                cacheable = false;
                continue;
            }
            if (headerKey != null && headerKey.equalsIgnoreCase(decrypt_string.decrypt(new int[]{58676, 100, 70, 85, 83, 89, 85}))) {
                String headerValue = headers.get(headerKey);
                if (headerValue == null) {
                    continue;
                }
                // A value equal to the compared text, ignoring case, vetoes caching. Any other
                // value leaves the result true.
                cacheable = !headerValue.equalsIgnoreCase(decrypt_string.decrypt(new int[]{5033, 199, 198, 132, 202, 200, 202, 193, 204}));
                continue;
            }
            if (headerKey != null && headerKey.equalsIgnoreCase(decrypt_string.decrypt(new int[]{38340, 129, 188, 180, 173, 182, 161, 183}))) {
                String headerValue = headers.get(headerKey);
                if (headerValue == null) {
                    continue;
                }
                try {
                    Date headerDate = DATE_FORMAT.parse(headerValue);
                    // A parsed date passes only if it is less than one hour in the past. A date
                    // from 30 minutes ago keeps caching, one from 61 minutes ago vetoes it, and
                    // future dates pass.
                    if (headerDate != null && (headerDate.getTime() + TimeUnit.MILLISECONDS.convert(1L, TimeUnit.HOURS)) > System.currentTimeMillis()) {
                        continue;
                    } else {
                        cacheable = false;
                        continue;
                    }
                } catch (ParseException e) {
                    // A date that will not parse is skipped rather than treated as a veto.
                    continue;
                }
            }
        }
        return cacheable;
    }

    public WebResourceResponse toWebResourceResponse() {
        // A new stream per call lets each consumer read the same body from its start.
        return new WebResourceResponse(mimeType, encoding, statusCode, reasonPhrase, headers, new ByteArrayInputStream(body));
    }
}
