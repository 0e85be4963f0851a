/*
 * Applies a delay setting from a JSON config to a ProductsCallback, but only when the callback's
 * flags enable delay. A default ConfigProtos.Delay is created, its delayMillis is overwritten from
 * a field of a nested JSON object when present, and DelayConverter turns the proto into the model
 * that is set.
 */
package com.norrezo.metrica.impl.core;

import com.common.decrypt_string;

import org.json.JSONObject;

public class JsonStateUpdater {
    private final DelayConverter converter;

    JsonStateUpdater() {
        this(new DelayConverter());
    }

    JsonStateUpdater(DelayConverter delayConverter) {
        this.converter = delayConverter;
    }

    void applyUpdate(ProductsCallback controller, JsonUtils.SafeJsonObject jsonHelper) {
        // With delay disabled, the controller's delay is left untouched.
        if (controller.getFlags().delayEnabled) {
            ConfigProtos.Delay delay = new ConfigProtos.Delay();
            JSONObject delayJson = jsonHelper.optJSONObject(decrypt_string.decrypt(new int[]{34014, 183, 186, 187,
                    176, 170, 183, 170, 167, 129, 178, 183, 185, 182, 170, 129, 189, 177, 178, 178, 187, 189, 170, 183,
                    176, 185}));
            // When the nested object is missing, or lacks the field, the proto's default
            // delayMillis is kept.
            if (delayJson != null) {
                delay.delayMillis = delayJson.optLong(decrypt_string.decrypt(new int[]{5076, 185, 189, 186, 139, 189,
                        186, 160, 177, 166, 162, 181, 184, 139, 167, 177, 183, 187, 186, 176, 167}), delay.delayMillis);
            }
            controller.setDelay(this.converter.toModel(delay));
        }
    }
}
