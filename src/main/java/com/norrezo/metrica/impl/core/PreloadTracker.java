/*
 * Captures preload details once at construction and later attaches them to outgoing event JSON. A
 * non-null PreloadInfo with an empty tracking ID yields no state and only writes a diagnostic
 * message, and only if the logger is enabled. Otherwise the state holds the tracking ID, the
 * additional parameters copied into a JSONObject, and a PRELOAD source. With no state,
 * appendPreloadInfo returns the event unchanged.
 */
package com.norrezo.metrica.impl.core;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.common.decrypt_string;
import com.norrezo.metrica.PreloadInfo;

import org.json.JSONObject;

public class PreloadTracker {

    @Nullable
    private ProcessEventInfo preloadState;

    public PreloadTracker(@Nullable PreloadInfo preloadInfo, @NonNull EventLogger diagnosticConfig, boolean extractInitial) {
        if (preloadInfo != null) {
            if (TextUtils.isEmpty(preloadInfo.getTrackingId())) {
                if (diagnosticConfig.isEnabled()) {
                    diagnosticConfig.fw(decrypt_string.decrypt(new int[]{0x240a, 0x58, 0x6f, 0x7b, 0x7f, 0x63, 0x78, 0x6f, 0x6e, 0x2a, 0x6c, 0x63, 0x6f, 0x66, 0x6e, 0x2a, 0x28, 0x5a, 0x78, 0x6f, 0x66, 0x65, 0x6b, 0x6e, 0x43, 0x64, 0x6c, 0x65, 0x24, 0x7e, 0x78, 0x6b, 0x69, 0x61, 0x63, 0x64, 0x6d, 0x43, 0x6e, 0x28, 0x2a, 0x63, 0x79, 0x2a, 0x6f, 0x67, 0x7a, 0x7e, 0x73, 0x2b, 0x00, 0x5e, 0x62, 0x63, 0x79, 0x2a, 0x7a, 0x78, 0x6f, 0x66, 0x65, 0x6b, 0x6e, 0x2a, 0x63, 0x64, 0x6c, 0x65, 0x2a, 0x7d, 0x63, 0x66, 0x66, 0x2a, 0x68, 0x6f, 0x2a, 0x79, 0x61, 0x63, 0x7a, 0x7a, 0x6f, 0x6e, 0x24}));
                }
            } else {
                // The third argument is fixed to true and the fourth comes from extractInitial.
                preloadState = new ProcessEventInfo(
                        preloadInfo.getTrackingId(),
                        new JSONObject(preloadInfo.getAdditionalParams()),
                        true,
                        extractInitial,
                        Constants3.PRELOAD
                );
            }
        }
    }

    /**
     * Mutates and returns the same event object that was passed in, not a copy.
     */
    public JSONObject appendPreloadInfo(@NonNull JSONObject event) {
        // Reads the field once so that every put below uses the same reference.
        ProcessEventInfo snapshot = preloadState;
        if (snapshot != null) {
            JSONObject preloadJson = new JSONObject();
            // The puts share one try block, so a failure skips the remaining keys while the partly
            // filled object is still attached below.
            try {
                preloadJson.put(decrypt_string.decrypt(new int[]{0x4c9d, 0xe9, 0xef, 0xfc, 0xfe, 0xf6, 0xf4, 0xf3, 0xfa, 0xd4, 0xf9}), snapshot.name);
                preloadJson.put(decrypt_string.decrypt(new int[]{0xa035, 0x54, 0x51, 0x51, 0x5c, 0x41, 0x5c, 0x5a, 0x5b, 0x54, 0x59, 0x65, 0x54, 0x47, 0x54, 0x58, 0x46}), snapshot.payload);
                preloadJson.put(decrypt_string.decrypt(new int[]{0xcbba, 0xcd, 0xdb, 0xc9, 0xe9, 0xdf, 0xce}), snapshot.isFirst);
                preloadJson.put(decrypt_string.decrypt(new int[]{0x2feb, 0x8a, 0x9e, 0x9f, 0x84, 0xbf, 0x99, 0x8a, 0x88, 0x80, 0x82, 0x85, 0x8c}), snapshot.isLast);
                preloadJson.put(decrypt_string.decrypt(new int[]{0xa865, 0x16, 0x0a, 0x10, 0x17, 0x06, 0x00}), snapshot.source.getValue());
            } catch (Throwable ignore) {
            }
            // A failure attaching the nested object is swallowed, and the event is returned
            // without it.
            try {
                event.put(decrypt_string.decrypt(new int[]{0xf0df, 0xaf, 0xad, 0xba, 0xb3, 0xb0, 0xbe, 0xbb, 0x96, 0xb1, 0xb9, 0xb0}), preloadJson);
            } catch (Throwable ignore) {
            }
        }
        return event;
    }
}
