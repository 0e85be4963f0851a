/*
 * Compares two schema entries for equality only: the result is 0 when they match and 10 otherwise,
 * never negative, so it cannot order entries.
 */
package com.norrezo.metrica.impl.core;

import java.util.Comparator;

public class StartupItemComparator implements Comparator {
    public StartupItemComparator() {
    }

    @Override
    public int compare(Object first, Object second) {
        ProtoSchema left = (ProtoSchema) first;
        ProtoSchema right = (ProtoSchema) second;
        // Identical references, including two nulls, give 0, and exactly one null gives 10.
        // Otherwise optional flag and number are compared first, then each nullable attribute,
        // where null equals only null.
        return left != right && ((right == null) ^ (left == null)
                || left.isOptional() != right.isOptional()
                || left.getNumber() != right.getNumber()
                || (left.getTag() != null ? !left.getTag().equals(right.getTag()) : right.getTag() != null)
                || (left.getDefault() != null ? !left.getDefault().equals(right.getDefault()) : right.getDefault() != null)
                || (left.getDescriptor() != null ? !left.getDescriptor().equals(right.getDescriptor()) : right.getDescriptor() != null)
                || (left.getAlias() != null ? !left.getAlias().equals(right.getAlias()) : right.getAlias() != null)
                || (left.getNamespace() != null ? !left.getNamespace().equals(right.getNamespace()) : right.getNamespace() != null)
                || (left.getPrefix() != null ? !left.getPrefix().equals(right.getPrefix()) : right.getPrefix() != null)
                || (left.getSuffix() != null ? !left.getSuffix().equals(right.getSuffix()) : right.getSuffix() != null)) ? 10 : 0;
    }
}
