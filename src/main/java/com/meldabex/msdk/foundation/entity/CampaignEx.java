package com.meldabex.msdk.foundation.entity;

public class CampaignEx extends com.meldabex.msdk.out.Campaign implements java.io.Serializable {
    private Object aabEntity;
    private String adSpaceT;
    private int adType;
    private java.lang.String advImp;
    private String advImpList;
    private boolean bidCampaign;
    private String bindId;
    private String campaignUnitId;
    private int clickInterval;
    private int clickTimeOutInterval;
    private String clickURL;
    private String click_mode;
    private String currentLRid;
    private Object deepLinkURL;
    private java.lang.String deepLinkUrl;
    private boolean dynamicView;
    private String ecppv;
    private String encryptPrice;
    private java.lang.String errReasonByDefaultAd;
    private int errTypeByDefaultAd;
    private int fac;
    private String ghId;
    private String ghPath;
    private boolean iconUrl;
    private String id;
    private int impUA;
    private String impressionURL;
    private com.meldabex.msdk.click.entity.JumpLoaderResult jumpResult;
    private Object keyIaRst;
    private String landingType;
    private int linkType;
    private Object localRequestId;
    private boolean mraid;
    private String mraidString;
    private java.lang.String nLRid;
    private java.lang.String nRid;
    private com.meldabex.msdk.foundation.entity.NativeVideoTracking nativeVideoTracking;
    private java.lang.Object nativeVideoTrackingString;
    private String noticeUrl;
    private String onlyImpressionURL;
    private String packageName;
    private Object plctb;
    private java.util.List<String> pv_urls;
    private int readyState;
    private String requestId;
    private String requestIdNotice;
    private Object showCount;
    private long timestamp;
    private int tpOffer;
    private int trackingTcpPort;
    private boolean userActivation;

    public static Object campaignToJsonObject(com.meldabex.msdk.foundation.entity.CampaignEx a0) {
        return null;
    }

    public Object getAabEntity() {
        return aabEntity;
    }

    public String getAdSpaceT() {
        return adSpaceT;
    }

    public int getAdType() {
        return adType;
    }

    public String getAdvImpList() {
        return advImpList;
    }

    public String getBindId() {
        return bindId;
    }

    public String getCampaignUnitId() {
        return campaignUnitId;
    }

    public int getClickInterval() {
        return clickInterval;
    }

    public int getClickTimeOutInterval() {
        return clickTimeOutInterval;
    }

    public String getClickURL() {
        return clickURL;
    }

    public String getClick_mode() {
        return click_mode;
    }

    public String getCurrentLRid() {
        return currentLRid;
    }

    public Object getDeepLinkURL() {
        return deepLinkURL;
    }

    public String getEcppv() {
        return ecppv;
    }

    public String getEncryptPrice() {
        return encryptPrice;
    }

    public int getFac() {
        return fac;
    }

    public String getGhId() {
        return ghId;
    }

    public String getGhPath() {
        return ghPath;
    }

    public boolean getIconUrl() {
        return iconUrl;
    }

    public String getId() {
        return id;
    }

    public int getImpUA() {
        return impUA;
    }

    public String getImpressionURL() {
        return impressionURL;
    }

    public com.meldabex.msdk.click.entity.JumpLoaderResult getJumpResult() {
        return jumpResult;
    }

    public Object getKeyIaRst() {
        return keyIaRst;
    }

    public String getLandingType() {
        return landingType;
    }

    public int getLinkType() {
        return linkType;
    }

    public Object getLocalRequestId() {
        return localRequestId;
    }

    public String getMraid() {
        return mraidString;
    }

    public com.meldabex.msdk.foundation.entity.NativeVideoTracking getNativeVideoTracking() {
        return nativeVideoTracking;
    }

    public String getNoticeUrl() {
        return noticeUrl;
    }

    public String getOnlyImpressionURL() {
        return onlyImpressionURL;
    }

    public String getPackageName() {
        return packageName;
    }

    public Object getPlctb() {
        return plctb;
    }

    public java.util.List<String> getPv_urls() {
        return pv_urls;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getRequestIdNotice() {
        return requestIdNotice;
    }

    public Object getShowCount() {
        return showCount;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getTpOffer() {
        return tpOffer;
    }

    public int getTrackingTcpPort() {
        return trackingTcpPort;
    }

    public boolean getUserActivation() {
        return userActivation;
    }

    public int getcUA() {
        return 0;
    }

    public boolean isBidCampaign() {
        return bidCampaign;
    }

    public boolean isDynamicView() {
        return dynamicView;
    }

    public boolean isMraid() {
        return mraid;
    }

    public static Object object2TrackingStr(com.meldabex.msdk.foundation.entity.NativeVideoTracking a0) {
        return null;
    }

    public static Object parseCampaignWithBackData(org.json.JSONObject a0) {
        return null;
    }

    public void setAdvImp(java.lang.String a0) {
        this.advImp = a0;
    }

    public void setClickURL(java.lang.String a0) {
        this.clickURL = String.valueOf(a0);
    }

    public void setDeepLinkUrl(java.lang.String a0) {
        this.deepLinkUrl = a0;
    }

    public void setErrReasonByDefaultAd(java.lang.String a0) {
        this.errReasonByDefaultAd = a0;
    }

    public void setErrTypeByDefaultAd(int a0) {
        this.errTypeByDefaultAd = a0;
    }

    public void setImpressionURL(java.lang.String a0) {
        this.impressionURL = String.valueOf(a0);
    }

    public void setJumpResult(com.meldabex.msdk.click.entity.JumpLoaderResult a0) {
        this.jumpResult = a0;
    }

    public void setNLRid(java.lang.String a0) {
        this.nLRid = a0;
    }

    public void setNRid(java.lang.String a0) {
        this.nRid = a0;
    }

    public void setNativeVideoTracking(com.meldabex.msdk.foundation.entity.NativeVideoTracking a0) {
        this.nativeVideoTracking = a0;
    }

    public void setNativeVideoTrackingString(java.lang.Object a0) {
        this.nativeVideoTrackingString = a0;
    }

    public void setNoticeUrl(java.lang.String a0) {
        this.noticeUrl = String.valueOf(a0);
    }

    public void setOnlyImpressionURL(java.lang.String a0) {
        this.onlyImpressionURL = String.valueOf(a0);
    }

    public void setPv_urls(java.util.List<java.lang.String> a0) {
        this.pv_urls = a0;
    }

    public void setReadyState(int a0) {
        this.readyState = a0;
    }

    public static class RewardTemplateMode {

        public static class TemplateItem {
        }
    }
}
