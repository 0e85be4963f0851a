/*
 * Lets the protobuf runtime resolve a SecurityLevel from a wire number by delegating to
 * SecurityLevel.forNumber, with no lookup logic of its own.
 */
package com.miterix.sdk.bidder;

import com.torvotro.miterix.sdk.protobuf.Internal;

// Looks up SecurityLevel values by their wire number.
public class SecurityLevelEnumMap implements Internal.EnumLiteMap<TokenParametersOuterClass.TokenParameters.SecurityLevel> {
    @Override
    public TokenParametersOuterClass.TokenParameters.SecurityLevel findValueByNumber(int number) {
        return TokenParametersOuterClass.TokenParameters.SecurityLevel.forNumber(number);
    }
}
