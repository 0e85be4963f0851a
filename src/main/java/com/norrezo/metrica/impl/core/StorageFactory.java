/*
 * Creates three KeyValueStore instances that share the context and time source. They differ in
 * strategy, in storage name, in which TimedAttempt they take from a TripleHolder, and in where
 * they keep their timestamp. The config store takes holder.first and uses a
 * StoredTimestampStorage. The session store takes holder.second and the first timestamp slot of a
 * SignatureRequest. The user-profile store takes holder.third and the second slot, so the three
 * stores never share a timestamp slot. Each call builds all of its objects anew.
 */
package com.norrezo.metrica.impl.core;

import android.content.Context;

import com.common.decrypt_string;
import com.norrezo.metrica.YandexMetricaConfig;

public class StorageFactory {
    public KeyValueStore<YandexMetricaConfig> createConfigStore(Context context, TimeSource timeSource) {
        // One identifierProvider feeds both the strategy and the timestamp storage, so both use
        // the same identifier source.
        IdentifierProvider2 identifierProvider = new IdentifierProvider2();
        ReservedHolder reservedHolder = new ReservedHolder();
        ConfigStrategy strategy = new ConfigStrategy(identifierProvider, reservedHolder);
        // Takes the first slot of the limit set: the config store's attempt policy.
        Mapper<TripleHolder, TimedAttempt> firstExtractor = new Mapper<TripleHolder, TimedAttempt>() {
            @Override
            public TimedAttempt map(TripleHolder holder) {
                return holder.first;
            }
        };
        StoredTimestampStorage storage = new StoredTimestampStorage(identifierProvider);
        return new KeyValueStore(context, timeSource, decrypt_string.decrypt(new int[]{22899, 18, 16, 7, 26, 5, 18, 7, 26, 28, 29}), strategy, firstExtractor, storage);
    }

    public KeyValueStore<ConfigPayload> createSessionStore(Context context, TimeSource timeSource) {
        ServiceStrategy strategy = new ServiceStrategy();
        Mapper<TripleHolder, TimedAttempt> mapper = new Mapper<TripleHolder, TimedAttempt>() {
            @Override
            public TimedAttempt map(TripleHolder holder) {
                return holder.second;
            }
        };
        TimestampStore ts = new TimestampStore<SignatureRequest>() {
            @Override
            public long getTimestamp(SignatureRequest request) {
                // Long.MAX_VALUE is passed to getFirst as its fallback value.
                return request.getFirst(Long.MAX_VALUE);
            }

            @Override
            public void setTimestamp(SignatureRequest request, long timestamp) {
                request.setFirst(timestamp);
            }
        };
        return new KeyValueStore(context, timeSource, decrypt_string.decrypt(new int[]{63444, 183, 184, 189, 176, 167, 139, 189, 186, 178, 187}), strategy, mapper, ts);
    }

    public KeyValueStore<ReportState> createUserProfileStore(Context context, TimeSource timeSource) {
        ReportStateStrategy strategy = new ReportStateStrategy();
        Mapper<TripleHolder, TimedAttempt> mapper = new Mapper<TripleHolder, TimedAttempt>() {
            @Override
            public TimedAttempt map(TripleHolder holder) {
                return holder.third;
            }
        };
        TimestampStore ts = new TimestampStore<SignatureRequest>() {
            @Override
            public long getTimestamp(SignatureRequest request) {
                // Mirrors the session store but uses the second slot, so the two stores keep
                // separate timestamps in one request.
                return request.getSecond(Long.MAX_VALUE);
            }

            @Override
            public void setTimestamp(SignatureRequest request, long timestamp) {
                request.setSecond(timestamp);
            }
        };
        return new KeyValueStore(context, timeSource, decrypt_string.decrypt(new int[]{59486, 46, 44, 59, 50, 49, 63, 58, 1, 55, 48, 56, 49}), strategy, mapper, ts);
    }
}
