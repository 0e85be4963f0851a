package com.norrezo.metrica.billing_interface;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A billing period such as a subscription's or a trial's, parsed from its ISO 8601 form ("P1M").
 */
public final class BillingPeriod {

    /**
     * The order matters: the revenue mapper writes ordinals 1 to 4.
     */
    public enum TimeUnit {
        UNKNOWN,
        DAY,
        WEEK,
        MONTH,
        YEAR
    }

    private static final Pattern ISO_PERIOD = Pattern.compile("P(\\d+)([DWMY])");

    public final int number;
    public final TimeUnit timeUnit;

    public BillingPeriod(int number, TimeUnit timeUnit) {
        this.number = number;
        this.timeUnit = timeUnit;
    }

    /**
     * Null for a null, empty or unreadable period.
     */
    public static BillingPeriod fromString(String period) {
        if (period == null) {
            return null;
        }
        Matcher matcher = ISO_PERIOD.matcher(period);
        if (!matcher.matches()) {
            return null;
        }
        int number;
        try {
            number = Integer.parseInt(matcher.group(1));
        } catch (NumberFormatException e) {
            return null;
        }
        switch (matcher.group(2).charAt(0)) {
            case 'D':
                return new BillingPeriod(number, TimeUnit.DAY);
            case 'W':
                return new BillingPeriod(number, TimeUnit.WEEK);
            case 'M':
                return new BillingPeriod(number, TimeUnit.MONTH);
            default:
                return new BillingPeriod(number, TimeUnit.YEAR);
        }
    }
}
