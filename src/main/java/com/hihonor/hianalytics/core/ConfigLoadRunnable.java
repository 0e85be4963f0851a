/*
 * Reads a stored config string from preferences, decrypts it with the report config key and hands
 * the plaintext to ConfigManager to parse. It then marks the config manager enabled and not
 * loaded. The Context argument is ignored.
 */
package com.hihonor.hianalytics.core;

import android.content.Context;
import android.util.Pair;

import com.common.decrypt_string;
import com.hihonor.hianalytics.util.PrefsHelper;

import org.json.JSONException;

public class ConfigLoadRunnable implements Runnable {
    public ConfigLoadRunnable(Context context){}

    @Override
    public void run() {
        String tag = decrypt_string.decrypt(new int[]{62993, 80, 83, 69, 116, 98,
                101, 62, 67, 116, 112, 117, 82, 112, 114, 121, 116, 85, 112, 101, 112, 69,
                112, 98, 122});
        Logger2.info(tag, decrypt_string.decrypt(new int[]{35374, 92, 75, 79, 74, 14,
                77, 79, 77, 70, 75, 14, 90, 79, 93, 69, 14, 92, 91, 64, 64, 71, 64, 73}));
        String configStr = PrefsHelper.getString(decrypt_string.decrypt(new int[]{228, 133,
                134, 144, 129, 151, 144}), decrypt_string.decrypt(new int[]{49386, 143,
                146, 154, 181, 142, 139, 158, 139}), decrypt_string.decrypt(new int[]{30133}));
        try {
            // pair.second carries the decrypted text given to the parser; a JSONException is
            // logged and the run continues.
            Pair pair = AesCodec.decryptPayload(configStr, ReportConfig.getInstance().getKey());
            ConfigManager.getInstance().parseConfigs((String) pair.second);
        } catch (JSONException e) {
            Logger2.warn(tag, decrypt_string.decrypt(new int[]{40951, 146, 143, 135, 146, 133, 158,
                    154, 146, 153, 131, 215, 147, 150, 131, 150, 215, 146, 133, 133, 152, 133}));
        }
        // Both flags are set whether or not parsing succeeded.
        ConfigManager.getInstance().setEnabled(true);
        ConfigManager.getInstance().setLoaded(false);
    }
}
