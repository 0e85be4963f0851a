/*
 * Handles the app config response by storing the result's fields on the manager, notifying the
 * manager of success or of a classified error, and starting the features config request once the
 * config counts as loaded. A cached result only updates the stored fields. The fetch time, the
 * notification and the follow-up request happen only for fresh results.
 */
package com.miterix.sdk.config;

import com.torvotro.miterix.sdk.external.InvalidAppIdException;
import com.miterix.sdk.network.CacheableRequest;
import com.miterix.sdk.network.ErrorCodeException;
import com.miterix.sdk.network.NotModifiedError;
import com.miterix.sdk.network.RequestException;
import com.miterix.sdk.network.RequestState;
import com.miterix.sdk.network.ResultCallback;
import com.miterix.sdk.util.IAlog;

import java.io.FileNotFoundException;

public class ConfigFetchCallback implements ResultCallback<IAConfigManager.ConfigResponse> {
    public final IAConfigManager manager;
    public ConfigFetchCallback(IAConfigManager manager) {
        this.manager = manager;
    }

    @Override
    public void onResult(IAConfigManager.ConfigResponse result, Exception e, boolean isCachedResult) {
        if (result != null) {
            if (!isCachedResult) {
                IAConfigManager.lastConfigFetchTime = System.currentTimeMillis();
                IAlog.debug(com.common.decrypt_string.decrypt(new int[]{17310,217,241,234,190,240,251,233,190,236,251,243,241,234,251,190,253,241,240,248,247,249,235,236,255,234,247,241,240,190,248,236,241,243,190,237,251,236,232,251,236,164}), new Object[0]);
            }
            // These fields are stored for cached and fresh results alike, and before the
            // notification below, so isConfigLoaded there runs after this result is in place.
            manager.responseData = result.data;
            manager.sectionKey = result.sectionKey;
            manager.responseSettings = result.settings;
            manager.responseExtras = result.extras;
        } else if (e instanceof NotModifiedError) {
            // A not-modified reply keeps the previously stored data but still counts as a fetch.
            IAConfigManager.lastConfigFetchTime = System.currentTimeMillis();
        }
        
        if (!isCachedResult) {
            // Sends null when the config is loaded. Otherwise it sends InvalidAppIdException for
            // an InvalidAppIdException, a FileNotFoundException, an ErrorCodeException with code
            // 400 to 499 (a 404 qualifies, a 503 does not), or any other e, null included, while
            // the trimmed appId is empty. Other RequestExceptions pass through unchanged, and
            // anything else becomes ConfigLoadException.
            manager.notifyConfigResult(IAConfigManager.isConfigLoaded() ? null : ((e instanceof InvalidAppIdException ? true : e instanceof FileNotFoundException ? true : e instanceof ErrorCodeException ? (((ErrorCodeException)e).code >= 400 && ((ErrorCodeException)e).code < 500) : android.text.TextUtils.isEmpty(manager.appId.trim())) ? new InvalidAppIdException() : e instanceof RequestException ? e : new IAConfigManager.ConfigLoadException()));

            
            if (IAConfigManager.isConfigLoaded()) {
                // The request is created once and reused, and it is enqueued only when it is
                // neither running nor queued, so repeated fetches do not queue it twice.
                if (manager.featuresConfigRequest == null) {
                    manager.featuresConfigRequest = new CacheableRequest<>(new GlobalConfigCallback(manager), manager.context, new com.miterix.sdk.config.global.FeaturesConfigCache());
                }
                RequestState state = manager.featuresConfigRequest.getState();

                if (state != RequestState.RUNNING && state != RequestState.QUEUED) {
                    manager.requestQueue.enqueue(manager.featuresConfigRequest);
                }


            }
        }
    }
}
