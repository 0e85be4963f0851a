package com.meldabex.msdk.cache;

public class SdkConfig {
    private int aaidMode;
    private com.meldabex.msdk.cache.AdConfig2 adConfig;
    private boolean adIdReportEnabled;
    private int adIdReportMode;
    private java.lang.Object altUrl;
    private String backupAgent;
    private int batchCount;
    private long batchWindow;
    private com.meldabex.msdk.cache.BidConfig bidConfig;
    private org.json.JSONArray blackListArray;
    private int cacheExpirySeconds;
    private int cacheSeconds;
    private int cacheWindow;
    private java.util.List cacheableCodes;
    private long checkSeconds;
    private String configTag;
    private String crashFilter;
    private int dataTtlValue;
    private int debugLevel;
    private java.lang.Object defaultH5Url;
    private Object defaultTag;
    private boolean enabledFlag;
    private long expireSeconds;
    private java.util.HashMap<String,String> extraParams;
    private java.lang.Object fallbackHost;
    private java.lang.String h5Url;
    private int hostIndexA;
    private int hostIndexB;
    private int hostMode;
    private String jsH5Url;
    private String jsServiceUrl;
    private int jumpCacheSeconds;
    private int jumpRefreshSeconds;
    private long lastRefresh;
    private int limitValue;
    private int maxAge;
    private int maxRetries;
    private int networkMode;
    private String omidJsH5Url;
    private String omidJsServiceUrl;
    private int openModeFlag;
    private int pageSize;
    private boolean pageUrlHeaderEnabled;
    private int placementCount;
    private java.util.List<com.meldabex.msdk.foundation.entity.CampaignUnit2> placements;
    private Object plctb;
    private boolean preload;
    private long refreshSeconds;
    private String reportHost;
    private int reportMode;
    private long requestSeconds;
    private int retryCount;
    private int retryStep;
    private int rewardAmount;
    private java.util.Map<String,com.meldabex.msdk.cache.SdkConfig.RuleLists> ruleSets;
    private Object sdkToken;
    private Object serviceUrl;
    private String sessionId;
    private int sessionLimit;
    private boolean statusReportEnabled;
    private com.meldabex.msdk.cache.SdkConfig.DefaultStrings strings;
    private int threadCount;
    private Object timeout;
    private int unitId;
    private boolean urlHeaderEnabled;
    private String userAgent;
    private Object webViewTimeout;
    private org.json.JSONArray whiteListArray;
    private int whiteListType;
    private int windowSeconds;

    public static String buildUrlParams(android.content.Context a0, java.lang.String a1) {
        return null;
    }

    public int getAaidMode() {
        return aaidMode;
    }

    public com.meldabex.msdk.cache.AdConfig2 getAdConfig() {
        return adConfig;
    }

    public int getAdIdReportMode() {
        return adIdReportMode;
    }

    public String getBackupAgent() {
        return backupAgent;
    }

    public com.meldabex.msdk.cache.BidConfig getBidConfig() {
        return bidConfig;
    }

    public org.json.JSONArray getBlackListArray() {
        return blackListArray;
    }

    public int getCacheExpirySeconds() {
        return cacheExpirySeconds;
    }

    public int getCacheSeconds() {
        return cacheSeconds;
    }

    public java.util.List getCacheableCodes() {
        return cacheableCodes;
    }

    public long getCheckSeconds() {
        return checkSeconds;
    }

    public String getConfigTag() {
        return configTag;
    }

    public String getCrashFilter() {
        return crashFilter;
    }

    public Object getDefaultTag() {
        return defaultTag;
    }

    public java.util.HashMap<String,String> getExtraParams() {
        return extraParams;
    }

    public int getHostIndexA() {
        return hostIndexA;
    }

    public int getHostIndexB() {
        return hostIndexB;
    }

    public String getJsH5Url() {
        return jsH5Url;
    }

    public String getJsServiceUrl() {
        return jsServiceUrl;
    }

    public int getJumpCacheSeconds() {
        return jumpCacheSeconds;
    }

    public int getJumpRefreshSeconds() {
        return jumpRefreshSeconds;
    }

    public long getLastRefresh() {
        return lastRefresh;
    }

    public int getLimitValue() {
        return limitValue;
    }

    public int getNetworkMode() {
        return networkMode;
    }

    public String getOmidJsH5Url() {
        return omidJsH5Url;
    }

    public String getOmidJsServiceUrl() {
        return omidJsServiceUrl;
    }

    public int getOpenModeFlag() {
        return openModeFlag;
    }

    public int getPageSize() {
        return pageSize;
    }

    public java.util.List<com.meldabex.msdk.foundation.entity.CampaignUnit2> getPlacements() {
        return placements;
    }

    public Object getPlctb() {
        return plctb;
    }

    public long getRefreshSeconds() {
        return refreshSeconds;
    }

    public String getReportHost() {
        return reportHost;
    }

    public long getRequestSeconds() {
        return requestSeconds;
    }

    public java.util.Map<String,com.meldabex.msdk.cache.SdkConfig.RuleLists> getRuleSets() {
        return ruleSets;
    }

    public Object getSdkToken() {
        return sdkToken;
    }

    public String getSessionId() {
        return sessionId;
    }

    public com.meldabex.msdk.cache.SdkConfig.DefaultStrings getStrings() {
        return strings;
    }

    public Object getTimeout() {
        return timeout;
    }

    public int getUnitId() {
        return unitId;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public Object getWebViewTimeout() {
        return webViewTimeout;
    }

    public org.json.JSONArray getWhiteListArray() {
        return whiteListArray;
    }

    public int getWhiteListType() {
        return whiteListType;
    }

    public boolean isAdIdReportEnabled() {
        return adIdReportEnabled;
    }

    public boolean isFlagSet(int a0) {
        return false;
    }

    public boolean isPageUrlHeaderEnabled() {
        return pageUrlHeaderEnabled;
    }

    public boolean isStatusReportEnabled() {
        return statusReportEnabled;
    }

    public boolean isUrlHeaderEnabled() {
        return urlHeaderEnabled;
    }

    public void setAltUrl(java.lang.Object a0) {
        this.altUrl = a0;
    }

    public void setBatchCount(int a0) {
        this.batchCount = a0;
    }

    public void setBatchWindow(long a0) {
        this.batchWindow = a0;
    }

    public void setCacheWindow(int a0) {
        this.cacheWindow = a0;
    }

    public void setDataTtlValue(int a0) {
        this.dataTtlValue = a0;
    }

    public void setDebugLevel(int a0) {
        this.debugLevel = a0;
    }

    public void setDefaultH5Url(java.lang.Object a0) {
        this.defaultH5Url = a0;
    }

    public void setDefaultTag(java.lang.String a0) {
        this.defaultTag = a0;
    }

    public void setEnabledFlag(boolean a0) {
        this.enabledFlag = a0;
    }

    public void setExpireSeconds(long a0) {
        this.expireSeconds = a0;
    }

    public void setFallbackHost(java.lang.Object a0) {
        this.fallbackHost = a0;
    }

    public void setH5Url(java.lang.String a0) {
        this.h5Url = a0;
    }

    public void setHostMode(int a0) {
        this.hostMode = a0;
    }

    public void setMaxAge(int a0) {
        this.maxAge = a0;
    }

    public void setMaxRetries(int a0) {
        this.maxRetries = a0;
    }

    public void setPageSize(int a0) {
        this.pageSize = a0;
    }

    public void setPlacementCount(int a0) {
        this.placementCount = a0;
    }

    public void setPreload(boolean a0) {
        this.preload = a0;
    }

    public void setReportMode(int a0) {
        this.reportMode = a0;
    }

    public void setRetryCount(int a0) {
        this.retryCount = a0;
    }

    public void setRetryStep(int a0) {
        this.retryStep = a0;
    }

    public void setRewardAmount(int a0) {
        this.rewardAmount = a0;
    }

    public void setServiceUrl(Object a0) {
        this.serviceUrl = a0;
    }

    public void setSessionId(int a0) {
        this.sessionId = a0;
    }

    public void setSessionLimit(int a0) {
        this.sessionLimit = a0;
    }

    public void setThreadCount(int a0) {
        this.threadCount = a0;
    }

    public void setWindowSeconds(int a0) {
        this.windowSeconds = a0;
    }

    public boolean shouldSendLastUrl() {
        return false;
    }

    public static class DefaultStrings {
        private Object buttonText;
        private String closeText;
        private String description;
        private Object notice;
        private org.json.JSONArray options;
        private String title;

        public Object getButtonText() {
            return buttonText;
        }

        public String getCloseText() {
            return closeText;
        }

        public String getDescription() {
            return description;
        }

        public Object getNotice() {
            return notice;
        }

        public org.json.JSONArray getOptions() {
            return options;
        }

        public String getTitle() {
            return title;
        }
    }

    public static class RuleLists {
        private java.util.List<String> setA;
        private java.util.List<String> setB;
        private java.util.List<String> setC;
        private java.util.List<String> setD;

        public java.util.List<String> getSetA() {
            return setA;
        }

        public java.util.List<String> getSetB() {
            return setB;
        }

        public java.util.List<String> getSetC() {
            return setC;
        }

        public java.util.List<String> getSetD() {
            return setD;
        }
    }
}
