/*
 * Declares one contract that turns an activity and a timestamp into a non-null JSON object
 * describing that activity.
 */
package com.norrezo.metrica.impl.core;

import android.app.Activity;

import androidx.annotation.NonNull;

import org.json.JSONObject;

public interface ActivityInfoProvider2 {
    @NonNull
    JSONObject getActivityInfo(@NonNull Activity activity, long timestamp);
}
