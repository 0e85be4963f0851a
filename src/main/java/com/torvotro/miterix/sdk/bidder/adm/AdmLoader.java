package com.torvotro.miterix.sdk.bidder.adm;

import android.text.TextUtils;
import com.miterix.sdk.config.IAConfigManager;
import com.miterix.sdk.config.global.GlobalConfig;
import com.miterix.sdk.network.AdRequest2;
import com.miterix.sdk.network.ErrorCodeException;
import com.miterix.sdk.util.AsyncExecutor;

/**
 * Loads an ad from a bidder's markup: decodes its parameters off the main thread, then fetches
 * the markup from the address they give through the request queue.
 */
public class AdmLoader {
    /**
     * Hears the load; the flow's AdmListener.
     */
    public interface Listener {
    }

    public final String uniqueId;
    public final String encodedAdm;
    public AdmParametersOuterClass.AdmParameters admParameters;
    public AdRequest2 request;

    public AdmLoader(String uniqueId, String encodedAdm) {
        this.uniqueId = uniqueId;
        this.encodedAdm = encodedAdm;
    }

    public void load(Listener listener, GlobalConfig config) {
        if (TextUtils.isEmpty(encodedAdm)) {
            AsyncExecutor.mainHandler.post(new AdmErrorRunnable(this, listener));
            return;
        }
        AsyncExecutor.execute2(new AdmParseTask(this, listener, config));
    }

    public static void requestAd(AdmLoader owner, Listener listener, GlobalConfig config) {
        AdRequest2 request = new AdRequest2(new AdmLoadCallback(owner, listener, null), owner.admParameters.getUrl(), new AdmData(owner.admParameters), config, null);
        request.listener = new AdmEventDispatcher(owner);
        owner.request = request;
        IAConfigManager.instance.requestQueue.enqueue(request);
    }

    /**
     * The server had no ad for the markup (it answered 204).
     */
    public static boolean isNoFill(AdmLoader owner, Exception e) {
        return e instanceof ErrorCodeException && ((ErrorCodeException) e).code == 204;
    }
}
