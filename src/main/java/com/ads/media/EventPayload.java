/*
 * Carries one tracked event and serializes it to a JSON object string. The event name, URL, type
 * and value come from BaseEvent. This class adds an ad id and a second identifier, and writes each
 * only when TextUtil.isValid accepts it. The attribute map is flattened into a single string field
 * with MapFormatter.
 */
package com.ads.media;

import com.common.decrypt_string;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventPayload extends BaseEvent {
    public final String adId;
    public final String sessionId;

    /**
     * Only adId, name and targetUrl are checked for null; provider and attributes may be null.
     */
    public EventPayload(String adId, String provider, String name, int payloadType, String targetUrl, Map<String, String> attributes) {
        super(name, payloadType, targetUrl, attributes);
        Intrinsics.checkNotNullParameter(adId, decrypt_string.decrypt(new int[]{10383, 249, 234, 225, 235, 224, 253, 196, 234, 246}));
        Intrinsics.checkNotNullParameter(name, decrypt_string.decrypt(new int[]{1280, 117, 114, 108}));
        Intrinsics.checkNotNullParameter(targetUrl, decrypt_string.decrypt(new int[]{42739, 150, 133, 150, 157, 135, 167, 138, 131, 150}));
        this.adId = adId;
        // sessionId holds the provider argument, and toString writes it under its own key.
        this.sessionId = provider;
    }

    @Override
    public String toString() {
        try {
            JSONObject json = new JSONObject();
            String jsonString = decrypt_string.decrypt(new int[]{7884, 184, 181, 188, 169});
            json.put(jsonString, this.name);
            String jsonString2 = decrypt_string.decrypt(new int[]{64755, 134, 129, 159});
            json.put(jsonString2, this.url);
            String jsonString3 = decrypt_string.decrypt(new int[]{5120, 101, 118, 101, 110, 116, 84, 121, 112, 101});
            json.put(jsonString3, this.eventType);
            String jsonString4 = decrypt_string.decrypt(new int[]{25966, 11, 24, 11, 0, 26, 39, 10});
            json.put(jsonString4, this.value);
            // Ids that TextUtil.isValid rejects are left out entirely rather than written as empty
            // values.
            if (TextUtil.isValid(this.adId)) {
                String jsonString5 = decrypt_string.decrypt(new int[]{17572, 210, 193, 202, 192, 203, 214, 239, 193, 221});
                json.put(jsonString5, this.adId);
            }
            if (TextUtil.isValid(this.sessionId)) {
                String jsonString6 = decrypt_string.decrypt(new int[]{17682, 100, 119, 96, 123, 116, 123, 113, 115, 102, 123, 125, 124, 66, 115, 96, 115, 127, 97});
                json.put(jsonString6, this.sessionId);
            }
            Map<String, String> attributes = this.attributes;
            MapFormatter formatter = MapFormatter.INSTANCE;
            // A null map is replaced by an empty one, so the attributes key is always present in
            // the output.
            if (attributes == null) {
                attributes = new HashMap<>();
            }
            String jsonString7 = decrypt_string.decrypt(new int[]{36909, 72, 85, 89, 95, 76, 94});
            String jsonString8 = decrypt_string.decrypt(new int[]{55889, 125});
            // MapFormatter joins the entries into one string, using the separator decoded just
            // above.
            json.put(jsonString7, formatter.format(attributes, jsonString8));
            String jsonString9 = json.toString();
            Intrinsics.checkNotNullExpressionValue(jsonString9, decrypt_string.decrypt(new int[]{16640, 116, 114, 97, 99, 107, 101, 114, 74, 115, 111, 110, 46, 116, 111, 83, 116, 114, 105, 110, 103, 40, 41}));
            return jsonString9;
        } catch (JSONException e) {
            Intrinsics.checkNotNullExpressionValue(decrypt_string.decrypt(new int[]{12316, 116, 37}), decrypt_string.decrypt(new int[]{3970, 214, 195, 197}));
            ErrorReporter.INSTANCE.report(new ExceptionWrapper(e));
            return decrypt_string.decrypt(new int[]{184});
        }
    }
}
