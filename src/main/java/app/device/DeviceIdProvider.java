/*
 * Returns a device identifier cached in a static field, loading it from KeyValueStore on first use
 * or else generating a random UUID and storing it. A value longer than 40 characters, or one
 * rejected by the external check, is removed from cache and store, and the lookup recurses. The
 * retry argument bounds that recursion, and a call with 2 or more returns a fixed default.
 */
package app.device;

import android.content.Context;
import android.text.TextUtils;

import app.storage.KeyValueStore;

import com.common.decrypt_string;

import java.util.UUID;

/**
 * Provider for unique device identifier.
 */
public class DeviceIdProvider {

    private static String id = "";

    /**
     * Gets the device ID, regenerating it when the stored one is invalid.
     */
    public static String getDeviceId(Context context, int retry) {
        String defaultId = decrypt_string.decrypt(new int[]{56348, 82, 73, 80, 80});
        if (retry >= 2) {
            return defaultId;
        }
        int retryCount = retry + 1;
        if (TextUtils.isEmpty(id)) {
            setId(KeyValueStore.getInstance(context).getString(decrypt_string.decrypt(new int[]{23790, 187, 187, 167, 170}), decrypt_string.decrypt(new int[]{14738})));
            if (TextUtils.isEmpty(id)) {
                setId(UUID.randomUUID().toString());
                if (!TextUtils.isEmpty(id)) {
                    KeyValueStore.getInstance(context).putString(decrypt_string.decrypt(new int[]{23790, 187, 187, 167, 170}), id);
                } else {
                    return defaultId;
                }
            }
        }
        if (!TextUtils.isEmpty(id)) {
            // For example, starting from retry 0, an invalid value triggers a call with 1; if that
            // value also fails, the call with 2 returns the default.
            if (id.length() > 40 || !com.hihonor.honorid.shngc.s_c_620hnr.a(id)) {
                id = decrypt_string.decrypt(new int[]{14738});
                KeyValueStore.getInstance(context).remove(decrypt_string.decrypt(new int[]{23790, 187, 187, 167, 170}));
                id = getDeviceId(context, retryCount);
            }
        }
        return id;
    }

    private static synchronized void setId(String id) {
        DeviceIdProvider.id = id;
    }
}
