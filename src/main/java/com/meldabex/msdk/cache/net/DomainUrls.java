/*
 * Holds two default service URLs, copied once from the DomainNameUtils singleton when the class is
 * initialized.
 */
package com.meldabex.msdk.cache.net;

import com.meldabex.msdk.foundation.same.DomainNameUtils;

public final class DomainUrls {

    public static final String jsServiceUrl = DomainNameUtils.getInstance().OM_JS_SERVICE_URL_DEFAULT;

    public static final String jsH5Url = DomainNameUtils.getInstance().OM_JS_H5_URL_DEFAULT;
}
