package com.meldabex.msdk.foundation.same;

public class SdkConstants {
    public static final int DEFAULT_PRIMARY_TIMEOUT = 1;
    public static final int DEFAULT_RETRY_INTERVAL = 2;
    public static final int DEFAULT_SECONDARY_TIMEOUT = 3;
    public static final int DEFAULT_TERTIARY_TIMEOUT = 4;
    public static Object adIdKey;
    public static Object adIdUrl;
    public static Object altUrl;
    public static java.lang.String appChannel;
    public static java.lang.String channelId;
    public static Object defaultH5Url;
    public static Object defaultServiceUrl;
    public static Object fallbackHost;
    public static String firstCachedId;
    public static Object initPending;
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
}
