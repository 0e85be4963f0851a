/*
 * Adds the fields of one EventData to a request's parameter map, on top of the device fields that
 * BaseRequest writes. Subclasses call fillEvent after super() returns, so the event keys follow
 * the base keys in the LinkedHashMap's order. The callback constructor takes its device info from
 * AdInfoHelper rather than from a caller's AdReportInfo.
 */
package com.hihonor.adsdk.base.request.params;

import androidx.annotation.NonNull;

import com.common.decrypt_string;
import com.hihonor.adsdk.base.net.request.params.callback.Callback2;
import com.hihonor.adsdk.base.tracking.report.params.model.AdReportInfo;
import com.hihonor.adsdk.base.tracking.report.params.model.EventData;

import java.util.Objects;

public abstract class BaseEventRequest extends BaseRequest {
    public BaseEventRequest(String action, @NonNull AdReportInfo info) {
        super(action, info);
    }

    public BaseEventRequest(String action, @NonNull Callback2 callback) {
        super(action, callback);
    }

    /**
     * Does nothing when eventData is null. String getters are stored as returned, so a null id,
     * type or name goes into the map as a null value, which LinkedHashMap accepts. A later put on
     * an existing key replaces the value but keeps the key's first position.
     */
    public void fillEvent(EventData eventData) {
        if (eventData != null) {
            String eventId = eventData.getEventId();
            this.params.put(decrypt_string.decrypt(new int[]{456, 161, 188, 173, 165, 151, 184, 167, 187}), eventId);
            String eventType = eventData.getEventType();
            this.params.put(decrypt_string.decrypt(new int[]{55724, 216, 213, 220, 201}), eventType);
            String eventName = eventData.getEventName();
            this.params.put(decrypt_string.decrypt(new int[]{46872, 123, 119, 107, 108, 71, 108, 113, 117, 125}), eventName);
            String eventSource = eventData.getEventSource();
            this.params.put(decrypt_string.decrypt(new int[]{64157, 241, 242, 252, 249, 194, 232, 239, 241}), eventSource);
            String eventTime = eventData.getEventTime();
            this.params.put(decrypt_string.decrypt(new int[]{34837, 121, 116, 123, 113, 124, 123, 114, 74, 101, 116, 114, 112, 74, 97, 108, 101, 112}), eventTime);
            String eventExtra = eventData.getEventExtra();
            this.params.put(decrypt_string.decrypt(new int[]{35478, 248, 243, 225, 201, 250, 247, 248, 242, 255, 248, 241, 201, 230, 247, 241, 243, 201, 226, 239, 230, 243}), eventExtra);
            // Duration, count and size are optional: each key is written only when its getter
            // returns non-null, so a missing value leaves the key out of the report instead of
            // sending the text null.
            if (Objects.nonNull(eventData.getDuration())) {
                String duration = String.valueOf(eventData.getDuration());
                this.params.put(decrypt_string.decrypt(new int[]{34585, 116, 120, 112, 119, 70, 105, 120, 126, 124}), duration);
            }
            if (Objects.nonNull(eventData.getCount())) {
                String count = String.valueOf(eventData.getCount());
                this.params.put(decrypt_string.decrypt(new int[]{42312, 43, 36, 33, 43, 35, 23, 60, 33, 37, 45, 59}), count);
            }
            if (Objects.nonNull(eventData.getSize())) {
                String size = String.valueOf(eventData.getSize());
                this.params.put(decrypt_string.decrypt(new int[]{27329, 171, 180, 172, 177, 158, 181, 168, 172, 164, 178}), size);
            }
            // Error and result codes have no null check, so both keys are always written once
            // eventData is non-null. If a getter returned a null object, String.valueOf would
            // store the text null.
            String errorCode = String.valueOf(eventData.getErrorCode());
            this.params.put(decrypt_string.decrypt(new int[]{26904, 111, 125, 123, 112, 121, 108, 71, 110, 125, 106, 107, 113, 119, 118}), errorCode);
            String resultCode = String.valueOf(eventData.getResultCode());
            this.params.put(decrypt_string.decrypt(new int[]{51633, 198, 212, 210, 217, 208, 197, 238, 194, 213, 218, 238, 199, 212, 195, 194, 216, 222, 223}), resultCode);
        }
    }
}
