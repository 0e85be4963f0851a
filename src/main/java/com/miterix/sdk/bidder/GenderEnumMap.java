package com.miterix.sdk.bidder;

import com.torvotro.miterix.sdk.protobuf.Internal;

// Looks up Gender values by their wire number.
public class GenderEnumMap implements Internal.EnumLiteMap<TokenParametersOuterClass.TokenParameters.Gender> {
    /**
     * Delegates to forNumber, so this map always agrees with the enum's own lookup.
     */
    @Override
    public TokenParametersOuterClass.TokenParameters.Gender findValueByNumber(int number) {
        return TokenParametersOuterClass.TokenParameters.Gender.forNumber(number);
    }
}
