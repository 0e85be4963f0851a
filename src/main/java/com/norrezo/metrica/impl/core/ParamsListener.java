package com.norrezo.metrica.impl.core;

import androidx.annotation.NonNull;

import com.norrezo.metrica.IParamsCallback;

import java.util.Map;

/**
 * Gets the params map on success, or a reason together with a params map on failure.
 */
public interface ParamsListener {

    void onReceive(@NonNull Map<String, W0> params);

    void onFailure(@NonNull IParamsCallback.Reason reason, @NonNull Map<String, W0> params);
}
