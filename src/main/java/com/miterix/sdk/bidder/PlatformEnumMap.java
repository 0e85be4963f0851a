/*
 * Resolves Platform values from wire numbers with an explicit switch instead of
 * Platform.forNumber, and only the numbers 0 and 1 are known.
 */
package com.miterix.sdk.bidder;

import com.torvotro.miterix.sdk.protobuf.Internal;

// Looks up Platform values by their wire number.
public class PlatformEnumMap implements Internal.EnumLiteMap<TokenParametersOuterClass.TokenParameters.Platform> {
    @Override
    public TokenParametersOuterClass.TokenParameters.Platform findValueByNumber(int number) {
        switch (number) {
            case 0:
                return TokenParametersOuterClass.TokenParameters.Platform.NATIVE;
            case 1:
                return TokenParametersOuterClass.TokenParameters.Platform.UNITY3D;
            // Any other number, negative or unknown, yields null rather than UNRECOGNIZED.
            default:
                return null;
        }
    }
}
