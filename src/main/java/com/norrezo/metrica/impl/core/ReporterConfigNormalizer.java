/*
 * Clamps the maximum number of reports kept in the database to the range 100 to 10000, for both
 * reporter configs and init configs. Whenever a value is moved, it is reported through the plugin
 * logger for the config's API key. A config without that limit is returned as the very instance
 * passed in. For init configs, a builder is derived from the source config with a new empty list.
 * Each optional field that is non-null is then copied over before the clamped count is set.
 */
package com.norrezo.metrica.impl.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.common.decrypt_string;
import com.norrezo.metrica.InternalConfig;
import com.norrezo.metrica.ReporterConfig;

import java.util.ArrayList;
import java.util.Map;

public class ReporterConfigNormalizer {

    /**
     * Examples: 50 becomes 100, 20000 becomes 10000, and 500 stays 500. The branches never both
     * apply, because a value below 100 cannot exceed 10000. The logger call receives the bound,
     * the original value and the bound again.
     */
    private int clampReportCount(@Nullable final Integer reportsCount,
                                 @NonNull final String apiKey) {
        int result = reportsCount;
        if (result < 100) {
            result = 100;
            ReporterRegistry.getPlugin(apiKey).fw(decrypt_string.decrypt(new int[]{24651,29,42,39,62,46,107,59,42,56,56,46,47,107,42,56,107,38,42,51,25,46,59,36,57,63,56,2,37,15,42,63,42,41,42,56,46,8,36,62,37,63,107,34,56,107,34,37,61,42,39,34,47,101,107,24,35,36,62,39,47,107,41,46,107,44,57,46,42,63,46,57,107,63,35,42,37,107,36,57,107,46,58,62,42,39,107,63,36,107,110,47,103,107,41,62,63,107,60,42,56,113,107,110,47,101,107,15,46,45,42,62,39,63,107,61,42,39,62,46,107,99,110,47,98,107,60,34,39,39,107,41,46,107,62,56,46,47}), 100, reportsCount, 100);
        } else if (reportsCount > 10000) {
            result = 10000;
            ReporterRegistry.getPlugin(apiKey).fw(decrypt_string.decrypt(new int[]{34139,13,58,55,46,62,123,43,58,40,40,62,63,123,58,40,123,54,58,35,9,62,43,52,41,47,40,18,53,31,58,47,58,57,58,40,62,24,52,46,53,47,123,50,40,123,50,53,45,58,55,50,63,117,123,8,51,52,46,55,63,123,57,62,123,55,62,40,40,123,47,51,58,53,123,52,41,123,62,42,46,58,55,123,47,52,123,126,63,119,123,57,46,47,123,44,58,40,97,123,126,63,117,123,31,62,61,58,46,55,47,123,45,58,55,46,62,123,115,126,63,114,123,44,50,55,55,123,57,62,123,46,40,62,63}), 10000, reportsCount, 10000);
        }
        return result;
    }

    @NonNull
    public ReporterConfig normalizeConfig(@NonNull ReporterConfig config) {
        ReporterConfig result = config;
        // A new config is built only when the limit is set; otherwise the caller gets back the
        // same object.
        if (CommonUtils.isNotNull(config.maxReportsInDatabaseCount)) {
            result = ReporterConfig.toBuilder(config)
                    .setMaxReports(clampReportCount(config.maxReportsInDatabaseCount, config.apiKey))
                    .build();
        }
        return result;
    }

    @NonNull
    public InternalConfig normalizeInitConfig(@NonNull InternalConfig config) {
        InternalConfig result = config;
        if (CommonUtils.isNotNull(config.maxReportsInDatabaseCount)) {
            // setLists with a new empty ArrayList replaces whatever list the builder held.
            final InternalConfig.Builder builder = InternalConfig.toBuilder(config)
                    .setLists(new ArrayList<>());
            if (CommonUtils.isNotNull((Object) config.key)) {
                builder.setKey(config.key);
            }

            // The extra pair is added only when both its key and its value are present.
            if (CommonUtils.isNotNull((Object) config.extraKey) && CommonUtils.isNotNull(config.extraValue)) {
                builder.addValue(config.extraKey, config.extraValue);
            }

            if (CommonUtils.isNotNull(config.maxCount)) {
                builder.setMaxCount(config.maxCount);
            }

            if (CommonUtils.isNotNull(config.minCount)) {
                builder.setMinCount(config.minCount);
            }

            if (CommonUtils.isNotNull(config.retries)) {
                builder.setRetries(config.retries);
            }

            if (CommonUtils.isNotNull((Object) config.tags)) {
                builder.tags = config.tags;
            }

            if (CommonUtils.isNotNull((Object) config.headers)) {
                // Headers are copied one entry at a time through putHeader.
                for (Map.Entry<String, String> entry : config.headers.entrySet()) {
                    builder.putHeader(entry.getKey(), entry.getValue());
                }
            }

            if (CommonUtils.isNotNull(config.flags)) {
                builder.setFlags(config.flags);
            }

            if (CommonUtils.isNotNull((Object) config.deviceId)) {
                builder.setDeviceId(config.deviceId);
            }

            if (CommonUtils.isNotNull(config.enabled)) {
                builder.setEnabled(config.enabled);
            }

            // The clamped count is applied last, after every optional field has been copied.
            result = builder
                    .setReportCount(clampReportCount(config.maxReportsInDatabaseCount, config.apiKey))
                    .build();
        }
        return result;
    }
}
