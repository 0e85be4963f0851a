/*
 * Callback for device-info maps keyed by string. onReceive gets the map on success, and onFailure
 * gets a reason together with a map.
 */
package com.norrezo.metrica.impl.core;

import androidx.annotation.NonNull;

import com.norrezo.metrica.IIdentifierCallback;

import java.util.Map;

public interface ParamsListener {

    void onReceive(@NonNull Map<String, DeviceInfo> params);

    void onFailure(@NonNull IIdentifierCallback.Reason reason, @NonNull Map<String, DeviceInfo> params);
}
