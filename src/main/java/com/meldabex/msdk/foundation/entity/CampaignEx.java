/*
 * Carries one ad campaign's many fields and turns the campaign to and from JSON by reflection.
 * campaignToJsonObject writes each plain field of this class and of Campaign through fieldsToJson
 * and adds the reward template with its items. parseCampaignWithBackData reads such JSON back
 * through fieldsFromJson, then builds the template, the integer rule list and the tracking object,
 * which fieldsFromJson cannot set. isSpareOffer judges a campaign's age from its timestamp, and
 * setBidToken keeps bidCampaign in step with the token.
 */
package com.meldabex.msdk.foundation.entity;

public class CampaignEx extends com.meldabex.msdk.out.Campaign implements java.io.Serializable {
    // the reward loader's and H5 bridge's fields (msdk video)
    private boolean ready;
    private int mof_tplid;
    private String endScreenUrl;
    private int rtinsType;
    private long plct;
    /**
     * Fields with no setter, like this one, get their values only from parseCampaignWithBackData,
     * which sets them by name through reflection; JSON without the key keeps the -2.
     */
    private int cbd = -2;

    /** Whether the campaign's resources are all in place (set when the unit's ready list names it). */
    public boolean isReady() {
        return ready;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public int getReadyState() {
        // readyState is written by setReadyState and, like every int field here, also by name from
        // parsed JSON.
        return readyState;
    }

    /** The id of the template the dynamic view uses. */
    public int getMof_tplid() {
        return mof_tplid;
    }

    public String getEndScreenUrl() {
        return endScreenUrl;
    }

    public int getRtinsType() {
        return rtinsType;
    }

    /** How long (seconds) the campaign may wait in the store before it is played. */
    public long getPlct() {
        return plct;
    }

    /** The close-button delay the campaign asks for; -2 leaves it to the unit setting. */
    public int getCbd() {
        return cbd;
    }

    /** The campaign as JSON with whether it is ready and whether it is a spare offer. */
    public static org.json.JSONObject campaignToJsonObject(CampaignEx campaign, boolean ready, boolean spare) {
        // Starts from the full field dump; because this class has a field named ready, the put
        // below replaces that field's value with the argument.
        org.json.JSONObject json = campaignToJsonObject(campaign);
        try {
            json.put("ready", ready);
            // spare is not a field declared in this class, so the CampaignEx pass of
            // fieldsFromJson does not read it back.
            json.put("spare", spare);
        } catch (org.json.JSONException ignored) {
        }
        return json;
    }

    public void setCampaignUnitId(String campaignUnitId) {
        this.campaignUnitId = campaignUnitId;
    }

    /**
     * A spare offer is one older than the retry interval that has not yet run out (the timeout;
     * 0 for none), so it may stand in while a fresh one loads.
     */
    public boolean isSpareOffer(long retryIntervalMillis, long offerTimeoutMillis) {
        // timestamp must be in milliseconds, since it is subtracted from currentTimeMillis. With
        // retry 60000 and timeout 300000, an age of 120000 gives true, 30000 gives false (too
        // fresh) and 300000 gives false (expired). With timeout 0, any age of at least 60000 gives
        // true.
        long age = System.currentTimeMillis() - timestamp;
        return age >= retryIntervalMillis && (offerTimeoutMillis <= 0 || age < offerTimeoutMillis);
    }

    private AabEntity aabEntity;
    private String adSpaceT;
    private int adType;
    private java.lang.String advImp;
    private String advImpList;
    /**
     * Set by setBidToken and also by name from JSON, independently of bidToken; calling
     * setBidToken brings the two into line.
     */
    private boolean bidCampaign;
    private String bindId;
    private String campaignUnitId;
    private int clickInterval;
    private int clickTimeOutInterval;
    private String clickURL;
    private String click_mode;
    private String currentLRid;
    private java.lang.String deepLinkUrl;
    private boolean dynamicView;
    private String ecppv;
    private String encryptPrice;
    private java.lang.String errReasonByDefaultAd;
    private int errTypeByDefaultAd;
    private int fac;
    private String ghId;
    private String ghPath;
    private String iconUrl;
    private String id;
    private int impUA;
    private String impressionURL;
    private com.meldabex.msdk.click.entity.JumpLoaderResult jumpResult;
    private int keyIaRst;
    private String landingType;
    private int linkType;
    private String localRequestId;
    private boolean mraid;
    private String mraidString;
    private java.lang.String nLRid;
    private java.lang.String nRid;
    private com.meldabex.msdk.foundation.entity.NativeVideoTracking nativeVideoTracking;
    /**
     * The JSON-text form of the tracking; campaignToJsonObject writes this text rather than the
     * object, and parseCampaignWithBackData rebuilds the object from it.
     */
    private String nativeVideoTrackingString;
    private String noticeUrl;
    private String onlyImpressionURL;
    private String packageName;
    private long plctb;
    private java.util.List<String> pv_urls;
    private int readyState;
    private String requestId;
    private String requestIdNotice;
    private int showCount;
    private long timestamp;
    private int tpOffer;
    private int trackingTcpPort;
    private boolean userActivation;
    private String CMPTEntryUrl;
    private String bidToken;
    private int dynamicTempCode;
    private String endcard_url;
    private String htmlUrl;
    private int isTimeoutCheckVideoStatus;
    private int loadTimeoutState;
    /**
     * These defaults, ready_rate -1 and videoCtnType 1, stay in place when parsed JSON lacks the
     * key.
     */
    private int ready_rate = -1;
    private int videoCheckType;
    private int videoCtnType = 1;
    private String imageUrl;
    private String keyIaUrl;
    private int playable_ads_without_video;
    private RewardTemplateMode rewardTemplateMode;
    /**
     * Declared as ArrayList rather than List, so fieldsFromJson's exact List type check misses it;
     * parseCampaignWithBackData fills it itself.
     */
    private java.util.ArrayList<Integer> rsIgnoreCheckRule;
    private String videoUrlEncode;

    public String getCMPTEntryUrl() {
        return CMPTEntryUrl;
    }

    public String getBidToken() {
        return bidToken;
    }

    public int getDynamicTempCode() {
        return dynamicTempCode;
    }

    public String getendcard_url() {
        return endcard_url;
    }

    public int getIsTimeoutCheckVideoStatus() {
        return isTimeoutCheckVideoStatus;
    }

    public void setIsTimeoutCheckVideoStatus(int a0) {
        this.isTimeoutCheckVideoStatus = a0;
    }

    public int getLoadTimeoutState() {
        return loadTimeoutState;
    }

    public int getReady_rate() {
        return ready_rate;
    }

    public int getVideoCheckType() {
        return videoCheckType;
    }

    public int getVideoCtnType() {
        return videoCtnType;
    }

    public String getHtmlUrl() {
        return htmlUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getKeyIaUrl() {
        return keyIaUrl;
    }

    public int getPlayable_ads_without_video() {
        return playable_ads_without_video;
    }

    public RewardTemplateMode getRewardTemplateMode() {
        return rewardTemplateMode;
    }

    public java.util.ArrayList<Integer> getRsIgnoreCheckRule() {
        return rsIgnoreCheckRule;
    }

    public String getVideoUrlEncode() {
        return videoUrlEncode;
    }

    /** The campaign as JSON: each plain field (text, number, flag, list of text) under its name. */
    public static org.json.JSONObject campaignToJsonObject(CampaignEx campaign) {
        // Reads only the fields this class declares itself; inherited fields need the second pass
        // below.
        org.json.JSONObject json = fieldsToJson(campaign, CampaignEx.class);
        // the fields parseCampaignWithBackData reads besides these: the public ones and the template
        try {
            org.json.JSONObject base = fieldsToJson(campaign, com.meldabex.msdk.out.Campaign.class);
            // Superclass fields are copied over the first pass, and put replaces, so where both
            // classes declare the same name the superclass's value wins.
            for (java.util.Iterator<String> keys = base.keys(); keys.hasNext(); ) {
                String key = keys.next();
                json.put(key, base.get(key));
            }
            // A null campaign yields an empty object, since fieldsToJson returns one for null and
            // this branch is skipped.
            if (campaign != null && campaign.rewardTemplateMode != null) {
                // fieldsToJson has already written items as a raw list of TemplateItem objects;
                // that entry is replaced below by one JSON object per item, which
                // RewardTemplateMode.parse can read back.
                org.json.JSONObject mode = fieldsToJson(campaign.rewardTemplateMode, RewardTemplateMode.class);
                org.json.JSONArray items = new org.json.JSONArray();
                if (campaign.rewardTemplateMode.items != null) {
                    for (RewardTemplateMode.TemplateItem item : campaign.rewardTemplateMode.items) {
                        // Each item's imageUrls list becomes an array of strings, and a null item
                        // gives an empty object.
                        items.put(fieldsToJson(item, RewardTemplateMode.TemplateItem.class));
                    }
                }
                // When items is null an empty array is written; parse builds a non-null list
                // either way.
                mode.put("items", items);
                json.put("rewardTemplateMode", mode);
            }
        } catch (org.json.JSONException ignored) {
        }
        // A JSON error above leaves only what was added before it, but the first pass's field dump
        // is always returned.
        return json;
    }

    /**
     * Walks only the fields declared by type itself, not inherited ones, so target must be an
     * instance of type; an access error on one field skips just that field.
     */
    static org.json.JSONObject fieldsToJson(Object target, Class<?> type) {
        org.json.JSONObject json = new org.json.JSONObject();
        if (target == null) {
            return json;
        }
        for (java.lang.reflect.Field field : type.getDeclaredFields()) {
            // Static fields belong to the class rather than the object, so they are left out.
            if (java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            try {
                field.setAccessible(true);
                Object value = field.get(target);
                // A null value matches none of these checks, so a null field is left out rather
                // than written as JSON null; fields of other types, such as aabEntity, jumpResult
                // or rewardTemplateMode, are left out too.
                if (value instanceof String || value instanceof Number || value instanceof Boolean) {
                    json.put(field.getName(), value);
                } else if (value instanceof java.util.List) {
                    // Any List is copied element by element, so pv_urls gives an array of strings
                    // and rsIgnoreCheckRule an array of numbers.
                    json.put(field.getName(), new org.json.JSONArray((java.util.List<?>) value));
                } else if (value instanceof String[]) {
                    json.put(field.getName(), new org.json.JSONArray(java.util.Arrays.asList((String[]) value)));
                }
            } catch (Exception ignored) {
            }
        }
        return json;
    }

    static void fieldsFromJson(Object target, Class<?> type, org.json.JSONObject json) {
        for (java.lang.reflect.Field field : type.getDeclaredFields()) {
            // Only keys the JSON actually has are read, so every other field keeps the value it
            // already held.
            if (java.lang.reflect.Modifier.isStatic(field.getModifiers()) || !json.has(field.getName())) {
                continue;
            }
            try {
                field.setAccessible(true);
                Class<?> t = field.getType();
                String name = field.getName();
                if (t == String.class) {
                    // The opt calls convert what they find: a number 5 under a String field
                    // becomes "5", and text that is not a number gives 0 for an int or long field.
                    field.set(target, json.optString(name));
                } else if (t == int.class) {
                    field.setInt(target, json.optInt(name));
                } else if (t == long.class) {
                    field.setLong(target, json.optLong(name));
                } else if (t == boolean.class) {
                    field.setBoolean(target, json.optBoolean(name));
                } else if (t == double.class) {
                    field.setDouble(target, json.optDouble(name));
                } else if (t == java.util.List.class || t == String[].class) {
                    org.json.JSONArray array = json.optJSONArray(name);
                    java.util.List<String> list = new java.util.ArrayList<>();
                    for (int i = 0; array != null && i < array.length(); i++) {
                        list.add(array.optString(i));
                    }
                    // A String[] field receives an array copy of the list; a List field receives
                    // the ArrayList itself.
                    field.set(target, t == String[].class ? list.toArray(new String[0]) : list);
                }
            } catch (Exception ignored) {
            }
        }
    }

    public AabEntity getAabEntity() {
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

    public String getDeepLinkURL() {
        return deepLinkUrl;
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

    public String getIconUrl() {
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

    public int getKeyIaRst() {
        return keyIaRst;
    }

    public String getLandingType() {
        return landingType;
    }

    public int getLinkType() {
        return linkType;
    }

    public String getLocalRequestId() {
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

    public long getPlctb() {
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

    public int getShowCount() {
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

    /** The tracking urls as JSON text (null for none). */
    public static String object2TrackingStr(NativeVideoTracking tracking) {
        // The tracking's declared plain fields as JSON text, the form parseCampaignWithBackData
        // expects in nativeVideoTrackingString.
        return tracking == null ? null : fieldsToJson(tracking, NativeVideoTracking.class).toString();
    }

    /** A campaign from JSON that campaignToJsonObject made (null for none). */
    public static CampaignEx parseCampaignWithBackData(org.json.JSONObject json) {
        // Null JSON gives null, but an empty object gives a blank campaign with every field at its
        // initial value.
        if (json == null) {
            return null;
        }
        CampaignEx campaign = new CampaignEx();
        // Both passes read the same JSON, so a key that names a field in each class sets both
        // fields.
        fieldsFromJson(campaign, CampaignEx.class, json);
        fieldsFromJson(campaign, com.meldabex.msdk.out.Campaign.class, json);
        org.json.JSONObject mode = json.optJSONObject("rewardTemplateMode");
        if (mode != null) {
            // fieldsFromJson skips this field because its type is not one it handles, so the
            // template is built here.
            campaign.rewardTemplateMode = RewardTemplateMode.parse(mode);
        }
        org.json.JSONArray rules = json.optJSONArray("rsIgnoreCheckRule");
        if (rules != null) {
            campaign.rsIgnoreCheckRule = new java.util.ArrayList<>();
            for (int i = 0; i < rules.length(); i++) {
                // optInt gives 0 for an entry that is not a number, so [3,"x"] becomes [3,0].
                campaign.rsIgnoreCheckRule.add(rules.optInt(i));
            }
        }
        // A text that is not valid JSON leaves nativeVideoTracking null while the text itself
        // stays set.
        if (campaign.nativeVideoTrackingString != null && !campaign.nativeVideoTrackingString.isEmpty()) {
            try {
                NativeVideoTracking tracking = new NativeVideoTracking();
                fieldsFromJson(tracking, NativeVideoTracking.class, new org.json.JSONObject(campaign.nativeVideoTrackingString));
                campaign.nativeVideoTracking = tracking;
            } catch (org.json.JSONException ignored) {
            }
        }
        return campaign;
    }

    public void setAdvImp(java.lang.String a0) {
        this.advImp = a0;
    }

    public void setClickURL(java.lang.String a0) {
        this.clickURL = a0;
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
        this.impressionURL = a0;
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

    public void setNativeVideoTrackingString(String a0) {
        this.nativeVideoTrackingString = a0;
    }

    public void setNoticeUrl(java.lang.String a0) {
        this.noticeUrl = a0;
    }

    public void setOnlyImpressionURL(java.lang.String a0) {
        this.onlyImpressionURL = a0;
    }

    public void setPv_urls(java.util.List<java.lang.String> a0) {
        this.pv_urls = a0;
    }

    public void setReadyState(int a0) {
        this.readyState = a0;
    }

    /** The campaign's app-bundle settings. */
    public static class AabEntity implements java.io.Serializable {
        public int h3c;
        private int hlp;

        public int getHlp() {
            return hlp;
        }
    }

    /** The reward template: its page, key, type and the items whose images it shows. */
    public static class RewardTemplateMode implements java.io.Serializable {
        private String templateUrl;
        private String url;
        private String templateKey;
        private int templateType;
        private java.util.List<TemplateItem> items;

        static RewardTemplateMode parse(org.json.JSONObject json) {
            RewardTemplateMode mode = new RewardTemplateMode();
            fieldsFromJson(mode, RewardTemplateMode.class, json);
            // fieldsFromJson has just put a list of strings into items, since the field is a List;
            // this fresh list must come after that call to replace them.
            mode.items = new java.util.ArrayList<>();
            org.json.JSONArray array = json.optJSONArray("items");
            for (int i = 0; array != null && i < array.length(); i++) {
                TemplateItem item = new TemplateItem();
                // A non-object entry still adds an item built from an empty object, whose
                // imageUrls stays null, so positions in items match the array's.
                fieldsFromJson(item, TemplateItem.class, array.optJSONObject(i) == null ? new org.json.JSONObject() : array.optJSONObject(i));
                mode.items.add(item);
            }
            return mode;
        }

        public String getTemplateUrl() {
            return templateUrl;
        }

        public String getUrl() {
            return url;
        }

        public String getTemplateKey() {
            return templateKey;
        }

        public int getTemplateType() {
            return templateType;
        }

        public java.util.List<TemplateItem> getItems() {
            return items;
        }

        public static class TemplateItem implements java.io.Serializable {
            /**
             * Read back through fieldsFromJson as a list of strings.
             */
            public java.util.List<String> imageUrls;
        }
    }

    // Banner, interstitial and native fields (banner page, offer kind, retargeting, reporting).
    private int offerType;
    // never null: the banner loader trims them as they come
    private String bannerUrl = "";
    private String bannerHtml = "";
    private boolean hasMBTplMark;
    private int wtick;
    private String ad_url_list;
    private boolean report;
    private boolean callBackImpression;
    private int type;
    private int fca;
    private int fcb;
    private int retarget_offer;

    public void setLocalRequestId(String localRequestId) {
        this.localRequestId = localRequestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    /** A campaign of a bid reply carries the bid's token. */
    public void setBidToken(String bidToken) {
        this.bidToken = bidToken;
        // An empty token counts as no bid: setBidToken("") stores the empty text but leaves
        // bidCampaign false, and a later null clears it.
        this.bidCampaign = bidToken != null && !bidToken.isEmpty();
    }

    public int getOfferType() {
        return offerType;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public String getBannerHtml() {
        return bannerHtml;
    }

    public void setBannerHtml(String bannerHtml) {
        this.bannerHtml = bannerHtml;
    }

    public boolean isHasMBTplMark() {
        return hasMBTplMark;
    }

    public void setHasMBTplMark(boolean hasMBTplMark) {
        this.hasMBTplMark = hasMBTplMark;
    }

    public int getWtick() {
        return wtick;
    }

    public void setRtinsType(int rtinsType) {
        this.rtinsType = rtinsType;
    }

    /** The local copy of the MRAID script (a file path), or the reason it could not be made. */
    public void setMraid(String mraid) {
        // Stores into mraidString, which getMraid returns; the boolean mraid that isMraid reads is
        // a separate field, set only from parsed JSON.
        this.mraidString = mraid;
    }

    public String getAd_url_list() {
        return ad_url_list;
    }

    public boolean isReport() {
        return report;
    }

    public void setReport(boolean report) {
        this.report = report;
    }

    public boolean isCallBackImpression() {
        return callBackImpression;
    }

    public void setCallBackImpression(boolean callBackImpression) {
        this.callBackImpression = callBackImpression;
    }

    public int getType() {
        return type;
    }

    public int getFca() {
        return fca;
    }

    public int getFcb() {
        return fcb;
    }

    /** 1 for a retargeting campaign. */
    public int getRetarget_offer() {
        return retarget_offer;
    }
}
