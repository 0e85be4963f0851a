package com.meldabex.msdk.foundation.same;

public class DomainNameUtils {
    public static final String DEFAULT_CDN_SPARE_SETTING_URL = "default_cdn_spare_setting_url";
    public static final String DEFAULT_HB_HOST = "default_hb_host";
    public static final String DEFAULT_HOST_ANALYTICS = "default_host_analytics";
    public static final String DEFAULT_HOST_API = "default_host_api";
    public static final String DEFAULT_HOST_APPLETS = "default_host_applets";
    public static final String DEFAULT_HOST_MONITOR_DEFAULT = "default_host_monitor_default";
    public static final String DEFAULT_HOST_PRIVACY = "default_host_privacy";
    public static final String DEFAULT_HOST_REVENUE_DEFAULT = "default_host_revenue_default";
    public static final String DEFAULT_HOST_SETTING = "default_host_setting";
    public static final String DEFAULT_HOST_TCP_ANALYTICS = "default_host_tcp_analytics";
    public static final String DEFAULT_HOST_TCP_MONITOR = "default_host_tcp_monitor";
    public static final String DEFAULT_HOST_TCP_REVENUE = "default_host_tcp_revenue";
    public static final String DEFAULT_HOST_TCP_SETTING = "default_host_tcp_setting";
    public static final String OM_JS_H5_URL_DEFAULT = "om_js_h5_url_default";
    public static final String OM_JS_SERVICE_URL_DEFAULT = "om_js_service_url_default";
    public static final String SPARE_SETTING_HOST = "spare_setting_host";
    public static final String SPARE_TCP_SETTING_HOST = "spare_tcp_setting_host";
    private boolean excludeCNDomain;
    public static com.meldabex.msdk.foundation.same.DomainNameUtils instance;

    public static com.meldabex.msdk.foundation.same.DomainNameUtils getInstance() {
        if (instance == null) {
            instance = new DomainNameUtils();
        }
        return instance;
    }

    public boolean isExcludeCNDomain() {
        return excludeCNDomain;
    }
}
