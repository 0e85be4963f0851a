/*
 * Receives the features config result and stores any result on the manager's features holder. A
 * fresh result or a not-modified reply hands the manager's global values to its consumer. Any
 * other error is logged and sent as a fatal features config event that carries the exception's
 * class name and message.
 */
package com.miterix.sdk.config;

import com.miterix.sdk.network.AdError2;
import com.miterix.sdk.network.EventRequest;
import com.miterix.sdk.network.NotModifiedError;
import com.miterix.sdk.network.ResultCallback;
import com.miterix.sdk.util.IAlog;

public class GlobalConfigCallback implements ResultCallback<com.miterix.sdk.config.global.FeaturesConfig> {
    public final IAConfigManager manager;

    public GlobalConfigCallback(IAConfigManager manager) {
        this.manager = manager;
    }

    @Override
    public void onResult(com.miterix.sdk.config.global.FeaturesConfig result, Exception e, boolean isCachedResult) {
        String key = com.common.decrypt_string.decrypt(new int[]{14615});
        if (result != null) {
            IAlog.debug(com.common.decrypt_string.decrypt(new int[]{60232,43,41,36,36,33,38,47,104,37,45,58,47,45,26,45,37,39,60,45,14,45,41,60,61,58,45,59,11,39,38,46,33,47,104,46,58,39,37,11,41,43,32,45,114,104,109,42}), new Object[]{isCachedResult});
            // Cached results are stored here too, but the consumer below runs only for fresh ones,
            // so only a later fresh or not-modified answer triggers it.
            manager.featuresConfigHolder.config = result;
           
            if (!isCachedResult) {
                manager.globalValues.getBoolean(key, true);
                IAConfigManager.instance.globalValuesConsumer.accept(manager.globalValues);
            }
        } else if (e != null) {
            // Not-modified means the copy stored earlier still applies, so the consumer runs just
            // as it does for a fresh result.
            if (e instanceof NotModifiedError) {
                IAlog.debug(com.common.decrypt_string.decrypt(new int[]{44831,109,122,114,112,107,122,63,121,122,126,107,106,109,122,108,63,124,112,113,121,118,120,63,113,112,107,63,114,112,123,118,121,118,122,123}), new Object[0]);
                manager.globalValues.getBoolean(key, true);
                IAConfigManager.instance.globalValuesConsumer.accept(manager.globalValues);
            } else {
                
                IAlog.debug(com.common.decrypt_string.decrypt(new int[]{43540,87,123,122,114,125,115,52,121,117,122,117,115,113,102,46,52,81,102,102,123,102,52,115,113,96,96,125,122,115,52,123,102,52,100,117,102,103,125,122,115,52,102,113,121,123,96,113,52,119,123,122,114,125,115,58,52,70,113,103,113,96,96,125,122,115,52,119,123,122,114,125,115,97,102,117,118,120,113,52,114,113,117,96,97,102,113,103}), new Object[0]);
                // Only the exception's class name and message go into the event. A null result
                // together with a null error does nothing at all.
                new EventRequest.EventReporter(AdError2.FATAL_FEATURES_CONFIG_ERROR, null, null, null)
                        .addParams(com.common.decrypt_string.decrypt(new int[]{18761,44,49,42,44,57,61,32,38,39}), e.getClass().getName(), com.common.decrypt_string.decrypt(new int[]{6060,193,201,223,223,205,203,201}), e.getLocalizedMessage())
                        .send((String) null);
            }
        }
    }
}
