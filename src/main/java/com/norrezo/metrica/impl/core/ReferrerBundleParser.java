/*
 * Builds a CrashReport from a source string and a Bundle of extras, and returns null unless the
 * required entries are present. A ReferrerInfo is made first from the source and two bundle
 * entries. A ConfigInfo is then resolved through z7 from a third entry. Last, optional params are
 * read from a Base64-encoded JSON entry. A report is built only when the first two steps succeed,
 * and the params step never stops one from being built.
 */
package com.norrezo.metrica.impl.core;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.common.decrypt_string;
import com.norrezo.metrica.impl.ob.z7;

import org.json.JSONObject;

class ReferrerBundleParser implements Converter2<String, Bundle, CrashReport> {

    @NonNull
    private final z7 resolver;
    @NonNull
    private final ReferrerDecoder decoder;

    ReferrerBundleParser() {
        this(new z7(), new ReferrerDecoder());
    }

    @VisibleForTesting
    ReferrerBundleParser(@NonNull final z7 configBundleObjectConverter,
                         @NonNull final ReferrerDecoder encodedUtmReferrerParser) {
        this.resolver = configBundleObjectConverter;
        this.decoder = encodedUtmReferrerParser;
    }

    @Nullable
    @Override
    public CrashReport convert(@Nullable final String source, @Nullable final Bundle sourceExtras) {
        CrashReport errorEnvironment = null;
        ReferrerInfo referrer = null;
        // The source must be non-empty and both keys present before either value is read.
        // sourceExtras is only touched after the source check passes, so an empty source returns
        // null even when the bundle is null.
        if (!TextUtils.isEmpty(source)
                && sourceExtras.containsKey(decrypt_string.decrypt(new int[]{43743, 190, 173, 184, 128, 187, 185}))
                && sourceExtras.containsKey(decrypt_string.decrypt(new int[]{10040, 89, 74, 95, 103, 91, 76}))) {
            final String referrerString =
                    sourceExtras.getString(decrypt_string.decrypt(new int[]{43743, 190, 173, 184, 128, 187, 185}));
            // An empty string under the first key leaves referrer null, and the whole method then
            // returns null; the long from the second key becomes the third ReferrerInfo argument.
            if (!TextUtils.isEmpty(referrerString)) {
                referrer = new ReferrerInfo(
                        source,
                        referrerString,
                        sourceExtras.getLong(decrypt_string.decrypt(new int[]{10040, 89, 74, 95, 103, 91, 76}))
                );
            }
        }
        if (referrer != null) {
            final String startupInfoString =
                    sourceExtras.getString(decrypt_string.decrypt(new int[]{59346, 179, 160, 181, 141, 177, 182}));
            if (!TextUtils.isEmpty(startupInfoString)) {
                // A null result from the resolver means no ConfigInfo could be made from the
                // stored string, and the method then returns null.
                final ConfigInfo configInfo = resolver.a(startupInfoString);
                if (configInfo != null) {
                    final String defaultValue = decrypt_string.decrypt(new int[]{3943});
                    String encodedReferrer =
                            sourceExtras.getString(decrypt_string.decrypt(new int[]{18255, 46, 61, 40, 16, 61, 44}));
                    // A missing entry is replaced with defaultValue, which then goes through the
                    // same Base64 and JSON decoding path.
                    if (encodedReferrer == null) {
                        encodedReferrer = defaultValue;
                    }
                    ReferrerParams referrerParams;
                    // The value is Base64-encoded JSON; any failure yields empty params
                    try {
                        final JSONObject json = new JsonUtils.JsonObjectWrapper(
                                new String(Base64.decode(encodedReferrer, Base64.DEFAULT)));
                        final String firstValue = json.optString(
                                decrypt_string.decrypt(new int[]{7140, 133, 150, 131, 187, 129, 129}), defaultValue);
                        final String secondKey = decrypt_string.decrypt(new int[]{25434, 59, 40, 61, 5, 50, 44});
                        // The second key is optional, and an absent key yields null. Empty strings
                        // for either value are also stored as null, so ReferrerParams never holds
                        // an empty string.
                        final String secondValue = json.has(secondKey) ? json.getString(secondKey) : null;
                        referrerParams = new ReferrerParams(
                                TextUtils.isEmpty(firstValue) ? null : firstValue,
                                TextUtils.isEmpty(secondValue) ? null : secondValue
                        );
                    } catch (Exception e) {
                        referrerParams = new ReferrerParams(null, null);
                    }
                    // The report combines all three parts, and referrerParams is never null at
                    // this point because the catch branch also assigns it.
                    errorEnvironment = new CrashReport(referrer, configInfo, referrerParams);
                }
            }
        }

        return errorEnvironment;
    }
}
