package com.miterix.sdk.network;

import android.text.TextUtils;

import com.torvotro.miterix.sdk.external.MiterixAdRequest;
import com.torvotro.miterix.sdk.serverapi.DeviceInfoContract;

import java.util.Map;

/**
 * The type Ad request params.
 */
public class AdRequestParams {

    /**
     * The Params.
     */
    public Map<String, String> params;
    /**
     * The Ad request.
     */
    public final MiterixAdRequest adRequest;
    /**
     * The Server api.
     */
    public final DeviceInfoContract serverApi;

    /**
     * Instantiates a new Ad request params.
     *
     * @param adRequest the ad request
     * @param serverApi the server api
     */
    public AdRequestParams(MiterixAdRequest adRequest, DeviceInfoContract serverApi) {
        this.adRequest = adRequest;
        this.serverApi = serverApi;
    }

    /**
     * Put if not empty.
     *
     * @param prevName the key
     * @param newClick the value
     */
    public final void putIfNotEmpty(String prevName , String newClick) {
        // TextUtils.isEmpty treats null and "" alike. A blank key or a blank value skips the put,
        // and any existing entry for that key is left unchanged.
        if (!TextUtils.isEmpty(prevName) && !TextUtils.isEmpty(newClick)) {
            params.put(prevName, newClick);
        }
    }

}
