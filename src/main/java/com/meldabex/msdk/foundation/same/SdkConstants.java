package com.meldabex.msdk.foundation.same;

public class SdkConstants {
    // the reports' extra tag and flag (set by the app's channel, none by default) and the click
    // parameters the H5 bridge reads from a page's click (msdk video)
    public static String extraTag;
    public static String extraFlag;
    public static final String KEY_CLICK_PARAMS = "click_params";
    public static final String KEY_DOWN_X = "down_x";
    public static final String KEY_DOWN_Y = "down_y";
    public static final String KEY_CLICK_TYPE = "click_type";
    /** The notice url's parameter that a played video end sets. */
    public static final String NOTICE_PARAM_KEY = "utid";
    // the keys of a view's position that the bridge hands a page (MessageSender)
    public static final String KEY_X = "x";
    public static final String KEY_Y = "y";
    public static final String KEY_STATE = "state";
    public static final String KEY_ORIENTATION = "orientation";
    public static final String KEY_SCALE = "scale";
    public static final String KEY_POSITION = "position";
    public static final int DEFAULT_PRIMARY_TIMEOUT = 1;
    public static final int DEFAULT_RETRY_INTERVAL = 2;
    public static final int DEFAULT_SECONDARY_TIMEOUT = 3;
    public static final int DEFAULT_TERTIARY_TIMEOUT = 4;
    public static String adIdKey;
    public static String adIdUrl;
    public static String altUrl;
    public static java.lang.String appChannel;
    public static java.lang.String channelId;
    public static String defaultH5Url;
    public static String defaultServiceUrl;
    public static String fallbackHost;
    public static String firstCachedId;
    public static boolean initPending;
    public static boolean networkAccessEnabled;
    public static String primaryCachedId;
    public static String primaryToken;
    public static String primaryValue;
    public static java.lang.String sdkChannel;
    public static java.lang.String sdkVersion;
    public static String secondCachedId;
    public static String secondaryCachedId;
    public static String secondaryToken;
    public static String secondaryValue;
    /** The reason reported for a campaign left out because its app is installed. */
    public static final String EXCLUDE_INSTALLED = "installed";
}
