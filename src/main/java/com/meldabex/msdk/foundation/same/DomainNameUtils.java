package com.meldabex.msdk.foundation.same;

import java.util.ArrayList;

/**
 * The SDK's default server addresses, which HostConfig starts from and the remote config may
 * replace. They are settings: the app's start fills them (setHosts) before the SDK starts.
 */
public class DomainNameUtils {
    public String DEFAULT_HOST_SETTING = "";
    public String DEFAULT_HOST_TCP_SETTING = "";
    public String DEFAULT_HOST_API = "";
    public String DEFAULT_HB_HOST = "";
    public String DEFAULT_HOST_ANALYTICS = "";
    public String DEFAULT_HOST_TCP_ANALYTICS = "";
    public String DEFAULT_HOST_REVENUE_DEFAULT = "";
    public String DEFAULT_HOST_TCP_REVENUE = "";
    public String DEFAULT_HOST_MONITOR_DEFAULT = "";
    public String DEFAULT_HOST_TCP_MONITOR = "";
    public String DEFAULT_HOST_PRIVACY = "";
    public String DEFAULT_HOST_APPLETS = "";
    public String DEFAULT_CDN_SPARE_SETTING_URL = "";
    public String OM_JS_SERVICE_URL_DEFAULT = "";
    public String OM_JS_H5_URL_DEFAULT = "";
    public ArrayList<String> SPARE_SETTING_HOST = new ArrayList<>();
    public ArrayList<String> SPARE_TCP_SETTING_HOST = new ArrayList<>();
    private boolean excludeCNDomain;
    private static DomainNameUtils instance;

    public static synchronized DomainNameUtils getInstance() {
        if (instance == null) {
            instance = new DomainNameUtils();
        }
        return instance;
    }

    /**
     * Points every default at one server: the config host for the setting hosts (and the spare
     * list), the ad host for the ad, bidding and report hosts.
     */
    public void setHosts(String configHost, String adHost) {
        DEFAULT_HOST_SETTING = configHost;
        DEFAULT_HOST_TCP_SETTING = configHost;
        DEFAULT_CDN_SPARE_SETTING_URL = configHost;
        SPARE_SETTING_HOST = new ArrayList<>();
        SPARE_SETTING_HOST.add(configHost);
        SPARE_TCP_SETTING_HOST = new ArrayList<>(SPARE_SETTING_HOST);
        DEFAULT_HOST_API = adHost;
        DEFAULT_HB_HOST = adHost;
        DEFAULT_HOST_ANALYTICS = adHost;
        DEFAULT_HOST_TCP_ANALYTICS = adHost;
        DEFAULT_HOST_REVENUE_DEFAULT = adHost;
        DEFAULT_HOST_TCP_REVENUE = adHost;
        DEFAULT_HOST_MONITOR_DEFAULT = adHost;
        DEFAULT_HOST_TCP_MONITOR = adHost;
        DEFAULT_HOST_PRIVACY = adHost;
        DEFAULT_HOST_APPLETS = adHost;
        OM_JS_SERVICE_URL_DEFAULT = adHost;
        OM_JS_H5_URL_DEFAULT = adHost;
    }

    public boolean isExcludeCNDomain() {
        return excludeCNDomain;
    }
}
