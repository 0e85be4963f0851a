package com.raltarix.media;

import com.ads.media.BaseRequest;
import com.ads.media.PrivacyStore;

import java.util.HashMap;
import java.util.Map;

/**
 * A request of the SDK: its params h (the privacy signals the publisher set, then what h() of a
 * subclass adds), its payload l (sent as the "payload" param when set) and who sent it (k).
 */
public class z8 extends BaseRequest {
    public Map<String, String> h;
    public String l;
    public final String k;

    public z8(String method, String url, dc config, Map<String, String> headers, String contentType, String source) {
        super(method, url, config == null ? null : config.a, false, headers, contentType);
        this.k = source;
    }

    public void h() {
        this.h = new HashMap<>(PrivacyStore.values);
        if (this.l != null) {
            this.h.put("payload", this.l);
        }
    }

    @Override
    public void buildParams() {
        h();
        this.params = this.h;
    }
}
