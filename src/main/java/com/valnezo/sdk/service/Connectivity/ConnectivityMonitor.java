/*
 * Base class that picks one ConnectivityStrategy at construction and hands itself to it as the
 * listener. Subclasses receive the three network events by overriding the empty callbacks. The
 * register, unregister, stop and info methods only forward to that single strategy, which nothing
 * replaces after construction.
 */
package com.valnezo.sdk.service.Connectivity;

import android.content.Context;
import android.os.Build;

import com.common.decrypt_string;
import com.valnezo.environment.PackageUtils;
import com.valnezo.sdk.utils.Logger;

import org.json.JSONObject;

public abstract class ConnectivityMonitor implements ConnectivityListener {
    private ConnectivityStrategy strategy;


    protected ConnectivityMonitor(JSONObject config, Context context) {
        this.strategy = createStrategy(config, context);
        // Logs the chosen strategy's simple class name, which shows which path was taken.
        Logger.i( decrypt_string.decrypt(new int[]{61928,137}), decrypt_string.decrypt(new int[]{46111,124,109,122,126,107,122,123,63,92,112,113,113,122,124,107,118,105,118,107,102,94,123,126,111,107,122,109,63,104,118,107,119,63,108,107,109,126,107,122,120,102,63}) 
                + strategy.getClass().getSimpleName());
    }

    public void registerStrategy(Context context) { strategy.register(context); }

    public void unregisterStrategy(Context context) { strategy.unregister(context); }

    public void stopStrategy() { strategy.stop(); }

    private ConnectivityStrategy createStrategy(JSONObject config, Context context) {
        // optInt yields 0 when the key is missing or not numeric, so only an explicit 1 forces the
        // broadcast receiver path.
        int useLegacyReceiver = config.optInt(decrypt_string.decrypt(new int[]{58374,101,105,104,104,99,101,114,111,112,111,114,127,85,114,116,103,114,99,97,127}));
        if (useLegacyReceiver == 1) {
            return new BroadcastReceiverStrategy(this);
        }

        String accessNetworkStatePermission = decrypt_string.decrypt(new int[]{52060,61,50,56,46,51,53,56,114,44,57,46,49,53,47,47,53,51,50,114,29,31,31,25,15,15,3,18,25,8,11,19,14,23,3,15,8,29,8,25});
        boolean isAccessNetworkStateGranted = PackageUtils.hasPermission(context, accessNetworkStatePermission);
        // The callback strategy needs API 23 and the permission named by the string above. If
        // either is missing, for example on API 21 or with the permission denied, it falls back to
        // the broadcast receiver.
        if (Build.VERSION.SDK_INT >= 23 && isAccessNetworkStateGranted) {
            return new NetworkCallbackStrategy(this);
        } else {
            return new BroadcastReceiverStrategy(this);
        }
    }

    /**
     * Default no-op handlers; a subclass overrides whichever events it needs.
     */
    @Override
    public void onNetworkLost() { }

    @Override
    public void onNetworkAvailable(String networkType, JSONObject networkInfo) {

    }

    @Override
    public void onNetworkChanged(String networkType, JSONObject networkInfo) {

    }

    public JSONObject getStrategyInfo(Context context) {
        return strategy.getNetworkInfo(context);
    }
}
