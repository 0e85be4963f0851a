/*
 * Combines the MetricaCallback and SessionListener contracts with named event delivery, where the
 * JSON value may be null, and a finish signal.
 */
package com.norrezo.metrica.impl.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrezo.metrica.MetricaCallback;

import org.json.JSONObject;

public interface ReportingCallback extends MetricaCallback, SessionListener {
    void onEvent(@NonNull final String name, @Nullable final JSONObject value);

    void onFinish();
}
