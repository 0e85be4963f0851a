/*
 * Converts SDK-side values into the protobuf types used for token parameters. Two methods map
 * strings and UnitDisplayType values onto the Platform and AdFormat enums, each with a catch-all
 * fallback. The other four build the Nullable wrapper messages, where a wrapper with no data
 * stands for an absent value.
 */
package com.miterix.sdk.bidder;

import android.text.TextUtils;

import com.common.decrypt_string;
import com.miterix.sdk.bidder.TokenParametersOuterClass.TokenParameters.AdFormat;
import com.miterix.sdk.bidder.TokenParametersOuterClass.TokenParameters.NullableBool;
import com.miterix.sdk.bidder.TokenParametersOuterClass.TokenParameters.NullableString;
import com.miterix.sdk.bidder.TokenParametersOuterClass.TokenParameters.NullableUInt32;
import com.miterix.sdk.bidder.TokenParametersOuterClass.TokenParameters.Platform;
import com.torvotro.miterix.sdk.config.enums.UnitDisplayType;
import com.torvotro.miterix.sdk.protobuf.GeneratedMessageLite;

public class TokenParamConverters {

    /**
     * The argument must be non-null because equals is called on it. Matching is exact and
     * case-sensitive, and any other text yields UNRECOGNIZED.
     */
    public static Platform toPlatform(String platform) {
        if (platform.equals(decrypt_string.decrypt(new int[]{19384, 214, 217, 204, 209, 206, 221}))) {
            return Platform.NATIVE;
        }
        if (platform.equals(decrypt_string.decrypt(new int[]{15502, 251, 224, 231, 250, 247, 189, 234}))) {
            return Platform.UNITY3D;
        }
        return Platform.UNRECOGNIZED;
    }

    public static AdFormat toAdFormat(UnitDisplayType unitDisplayType) {
        // A null unitDisplayType throws NullPointerException at the switch; any constant not
        // listed falls through to UNITDISPLAYTYPEUNKNOWN.
        switch (unitDisplayType) {
            case BANNER:
                return AdFormat.BANNER;
            case INTERSTITIAL:
                return AdFormat.INTERSTITIAL;
            case REWARDED:
                return AdFormat.REWARDED;
            case MRECT:
                return AdFormat.MRECT;
        }
        return AdFormat.UNITDISPLAYTYPEUNKNOWN;
    }

    public static NullableUInt32 toNullableUInt32(int v) {
        GeneratedMessageLite.Builder builder = NullableUInt32.newBuilder();
        // Only positive values are stored: 5 is stored as 5, while 0 and negative numbers produce
        // a wrapper with no data, the same as an absent value.
        if (v > 0) {
            builder.c();
            ((NullableUInt32) builder.b).setData(v);
        }
        return (NullableUInt32) builder.a();
    }

    public static NullableBool toNullableBool(Boolean b) {
        GeneratedMessageLite.Builder builder = NullableBool.newBuilder();
        // A null argument leaves the wrapper empty, while false is stored, so false and unknown
        // stay distinct.
        if (b != null) {
            builder.c();
            ((NullableBool) builder.b).setData(b);
        }
        return (NullableBool) builder.a();
    }

    public static NullableUInt32 toNullableUInt32FromString(String str) {
        GeneratedMessageLite.Builder builder = NullableUInt32.newBuilder();
        // Null or empty text yields an empty wrapper. Unlike toNullableUInt32, "0" is stored as 0,
        // and non-numeric text throws NumberFormatException.
        if (!TextUtils.isEmpty(str)) {
            int v = Integer.parseInt(str);
            builder.c();
            ((NullableUInt32) builder.b).setData(v);
        }
        return (NullableUInt32) builder.a();
    }

    public static NullableString toNullableString(String str) {
        GeneratedMessageLite.Builder builder = NullableString.newBuilder();
        // Null and empty strings both give an empty wrapper, so an empty string is never sent as a
        // value.
        if (!TextUtils.isEmpty(str)) {
            builder.c();
            ((NullableString) builder.b).setData(str);
        }
        return (NullableString) builder.a();
    }

}
