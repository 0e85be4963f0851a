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
    public static java.lang.CharSequence firstCachedId;
    public static Object initPending;
    public static boolean networkAccessEnabled;
    public static java.lang.CharSequence primaryCachedId;
    public static java.lang.CharSequence primaryToken;
    public static java.lang.CharSequence primaryValue;
    public static java.lang.String sdkChannel;
    public static java.lang.String sdkVersion;
    public static java.lang.CharSequence secondCachedId;
    public static java.lang.CharSequence secondaryCachedId;
    public static java.lang.CharSequence secondaryToken;
    public static java.lang.CharSequence secondaryValue;
}
