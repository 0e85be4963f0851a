/*
 * Assembles a single string of key and value segments that describes a banner request. Callers get
 * an instance from create, chain the setters in any order, then call build; each setter returns
 * the same builder. build writes each set field in a fixed order, each behind its own decoded key
 * and followed by a decoded separator. It then always writes the device network type, and finally
 * the extra text, which has no trailing separator.
 */
package com.meldabex.msdk.mbbanner.common.request;

import android.text.TextUtils;

import com.common.decrypt_string;
import com.meldabex.msdk.foundation.controller.SdkState;
import com.meldabex.msdk.foundation.tools.DeviceInfo;

/**
 * <p>
 * 请求参数构造
 * </p>
 */

public final class QueryBuilder {

    private String extra;
    private String placement;
    private String channel;
    private String template;
    private String sdk;
    private String cid;
    private String pid;

    /**
     * Zero means unset: build leaves out the height segment when it is 0, so a real height of 0
     * cannot be sent.
     */
    private int height;

    /**
     * When true, build writes a fixed key with no value after it; when false, nothing is written
     * for it.
     */
    private boolean closable;

    /**
     * Private, so instances come only from create.
     */
    private QueryBuilder(){
    }

    public static QueryBuilder create(){
        return new QueryBuilder();
    }

    public final QueryBuilder setHeight(int height) {
        this.height = height;
        return this;
    }

    public final QueryBuilder setExtra(String extra) {
        this.extra = extra;
        return this;
    }

    public final QueryBuilder setClosable(boolean closable) {
        this.closable = closable;
        return this;
    }

    public final QueryBuilder setPlacement(String placement) {
        this.placement = placement;
        return this;
    }

    /**
     * 构建参数
     * @return 返回参数
     */
    public final String build(){
        StringBuilder sb = new StringBuilder();
        // TextUtils.isEmpty treats both null and the empty string as unset, so a field that was
        // never assigned, or was set to empty, leaves no segment behind.
        if(!TextUtils.isEmpty(placement)){
            sb.append(decrypt_string.decrypt(new int[]{ 50000, 37, 62, 57, 36, 15, 57, 52, 109 }));
            sb.append(placement);
            sb.append(decrypt_string.decrypt(new int[]{ 38842, 156 }));
        }
        if(!TextUtils.isEmpty(channel)){
            sb.append(decrypt_string.decrypt(new int[]{ 55644, 63, 53, 56, 97 }));
            sb.append(channel);
            sb.append(decrypt_string.decrypt(new int[]{ 38842, 156 }));
        }
        if(!TextUtils.isEmpty(template)){
            sb.append(decrypt_string.decrypt(new int[]{ 25269, 199, 220, 209, 136 }));
            sb.append(template);
            sb.append(decrypt_string.decrypt(new int[]{ 38842, 156 }));
        }
        if(!TextUtils.isEmpty(sdk)){
            sb.append(decrypt_string.decrypt(new int[]{ 23191, 229, 254, 243, 200, 249, 170 }));
            sb.append(sdk);
            sb.append(decrypt_string.decrypt(new int[]{ 38842, 156 }));
        }
        if(!TextUtils.isEmpty(cid)){
            sb.append(decrypt_string.decrypt(new int[]{ 41656, 219, 202, 221, 217, 204, 209, 206, 221, 231, 209, 220, 133 }));
            sb.append(cid);
            sb.append(decrypt_string.decrypt(new int[]{ 38842, 156 }));
        }
        if(!TextUtils.isEmpty(pid)){
            sb.append(decrypt_string.decrypt(new int[]{ 55982, 220, 203, 207, 221, 193, 192, 147 }));
            sb.append(pid);
            sb.append(decrypt_string.decrypt(new int[]{ 38842, 156 }));
        }
        if(height != 0){
            sb.append(decrypt_string.decrypt(new int[]{ 43488, 146, 133, 147, 149, 140, 148, 221 }));
            sb.append(height);
            sb.append(decrypt_string.decrypt(new int[]{ 38842, 156 }));
        }
        if(closable){
            sb.append(decrypt_string.decrypt(new int[]{ 45197, 229, 239, 176, 188 }));
            sb.append(decrypt_string.decrypt(new int[]{ 38842, 156 }));
        }
        // This segment is written on every call, whatever the setters held. Its value comes from
        // DeviceInfo.updateNetworkType, called with the context from the SdkState singleton.
        sb.append(decrypt_string.decrypt(new int[]{ 22481, 191, 180, 165, 166, 190, 163, 186, 142, 165, 168, 161, 180, 236 }));
        sb.append(DeviceInfo.updateNetworkType(SdkState.getInstance().getContext()));
        sb.append(decrypt_string.decrypt(new int[]{ 38842, 156 }));
        // Example: with only placement and height 50 set, the result is the placement key, its
        // value and a separator, then the height key, 50 and a separator, then the network key,
        // its value and a separator.
        if(!TextUtils.isEmpty(extra)){
            sb.append(decrypt_string.decrypt(new int[]{ 55735, 220, 210, 206, 138 }));
            sb.append(extra);
        }
        return sb.toString();
    }

    public final QueryBuilder setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public final QueryBuilder setSdk(String sdk) {
        this.sdk = sdk;
        return this;
    }

    public final QueryBuilder setTemplate(String template) {
        this.template = template;
        return this;
    }

    public final QueryBuilder setCid(String cid) {
        this.cid = cid;
        return this;
    }

    public final QueryBuilder setPid(String pid) {
        this.pid = pid;
        return this;
    }

}
