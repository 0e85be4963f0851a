/*
 * Converts between stored settings key-value entries and ReportStateEntry models. The entry's
 * value is kept as JSON text, and its level is mapped both ways by ResultTypeConverter.
 */
package com.norrezo.metrica.impl.core;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.norrezo.metrica.core.api.ProtobufConverter;

import org.json.JSONObject;

public class ReportModelConverter
        implements ProtobufConverter<ReportState.ReportStateEntry, SettingsMessage.KeyValue> {

    @NonNull
    private final ResultTypeConverter stateConverter;

    public ReportModelConverter() {
        this(new ResultTypeConverter());
    }

    @VisibleForTesting
    ReportModelConverter(@NonNull ResultTypeConverter stateConverter) {
        this.stateConverter = stateConverter;
    }

    @NonNull
    @Override
    public ReportState.ReportStateEntry toModel(@NonNull SettingsMessage.KeyValue value) {
        String key = value.key;
        JSONObject val;
        // Empty, null or unparsable text all yield an empty JSONObject, so bad value text never
        // makes toModel throw. For example, the text abc gives {}.
        if (!TextUtils.isEmpty(value.value)) {
            try {
                val = new JSONObject(value.value);
            } catch (Throwable consumed) {
                // We tolerate invalid data
                val = new JSONObject();
            }
        } else {
            val = new JSONObject();
        }

        return new ReportState.ReportStateEntry(key, val, stateConverter.toModel(value.level));
    }

    @NonNull
    @Override
    public SettingsMessage.KeyValue fromModel(@NonNull ReportState.ReportStateEntry value) {
        final SettingsMessage.KeyValue result = new SettingsMessage.KeyValue();

        // An empty or null name leaves the key at whatever a new KeyValue starts with.
        if (!TextUtils.isEmpty(value.name)) {
            result.key = value.name;
        }

        // The JSON is written back as text. toModel parses this form again on the way in.
        result.value = value.json.toString();
        result.level = stateConverter.fromModel(value.constants);

        return result;
    }
}
