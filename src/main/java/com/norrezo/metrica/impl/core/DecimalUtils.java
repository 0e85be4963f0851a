package com.norrezo.metrica.impl.core;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;

import kotlin.Pair;

/**
 * Decimal numbers as a long mantissa and an int exponent: value = mantissa * 10^exponent.
 */
public final class DecimalUtils {

    private static final BigInteger MAX = BigInteger.valueOf(Long.MAX_VALUE);
    private static final BigInteger MIN = BigInteger.valueOf(Long.MIN_VALUE);

    private DecimalUtils() {
    }

    /**
     * Trailing zeros go to the exponent; digits that don't fit a long are rounded off (half up).
     * For example 12.50 gives (125, -1); null gives (0, 0).
     */
    public static Pair<Long, Integer> split(BigDecimal value) {
        if (value == null) {
            return new Pair<>(0L, 0);
        }
        BigDecimal decimal = value.signum() == 0 ? BigDecimal.ZERO : value.stripTrailingZeros();
        BigInteger unscaled = decimal.unscaledValue();
        while (unscaled.compareTo(MAX) > 0 || unscaled.compareTo(MIN) < 0) {
            decimal = decimal.setScale(decimal.scale() - 1, RoundingMode.HALF_UP);
            unscaled = decimal.unscaledValue();
        }
        return new Pair<>(unscaled.longValue(), -decimal.scale());
    }
}
