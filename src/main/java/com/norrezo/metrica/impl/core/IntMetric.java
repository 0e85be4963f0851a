package com.norrezo.metrica.impl.core;

/**
 * A count that adds up the counts of several converted values.
 */
public class IntMetric implements CountProvider {
    private final int count;

    public IntMetric(int count) {
        this.count = count;
    }

    /**
     * The sum of the given values' counts; a null value, or one without a count, adds nothing.
     */
    public static IntMetric sumOf(ConvertedValue<?, ?>... values) {
        int sum = 0;
        for (ConvertedValue<?, ?> value : values) {
            if (value != null && value.type != null) {
                sum += value.type.getCount();
            }
        }
        return new IntMetric(sum);
    }

    @Override
    public int getCount() {
        return count;
    }

    /**
     * The first count plus the given values' counts (za's running count of an order's envelope);
     * a null first count adds nothing.
     */
    public static IntMetric sumOf(CountProvider first, ConvertedValue<?, ?>... values) {
        return new IntMetric((first == null ? 0 : first.getCount()) + sumOf(values).getCount());
    }
}
