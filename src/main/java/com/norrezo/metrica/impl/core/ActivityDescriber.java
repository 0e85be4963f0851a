/*
 * Builds a small JSON description of an activity for one moment. The root holds a one-element
 * array. Its element maps an inner object, which carries the activity's runtime class name, and
 * also carries the given timestamp. All keys come from encoded strings.
 */
package com.norrezo.metrica.impl.core;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.common.decrypt_string;

import org.json.JSONArray;
import org.json.JSONObject;

public class ActivityDescriber implements ActivityInfoProvider2 {

    @NonNull
    @Override
    public JSONObject getActivityInfo(@NonNull final Activity activity, final long timestamp) {
        final JSONObject root = new JSONObject();
        // Any failure is swallowed. The root entry is put last, after the nested objects are
        // built, so a failure leaves the root empty rather than partly filled.
        try {
            final JSONArray activeAct = new JSONArray();
            JSONObject activityObj = new JSONObject();
            JSONObject actobj = new JSONObject();
            root.put(
                    decrypt_string.decrypt(new int[]{55098, 73, 73, 82}),
                    activeAct.put(
                            activityObj.put(
                                    decrypt_string.decrypt(new int[]{63483, 136, 146}),
                                    actobj.put(decrypt_string.decrypt(new int[]{25375, 124, 113}), activity.getClass().getName()))
                                    .put(decrypt_string.decrypt(new int[]{43754, 137, 131, 142}), timestamp)
                    )
            );
        } catch (Throwable th) {
        }
        // Never null: the caller gets either the full structure or an empty object.
        return root;
    }

}
