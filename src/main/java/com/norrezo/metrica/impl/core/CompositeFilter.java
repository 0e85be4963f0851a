/*
 * String filter that accepts a string only when both inner filters accept it. One filter comes
 * from an enabled flag (DefaultStringFilter) and the other from a list of event filters
 * (WhitelistFilter). Instances are immutable. To change either half, call toBuilder, replace that
 * half with withEnabled or withConfig, and build a new filter.
 */
package com.norrezo.metrica.impl.core;

import com.common.decrypt_string;

public class CompositeFilter implements StringFilter {

    private final StringFilter left;
    private final StringFilter right;

    CompositeFilter(StringFilter startupCheck, StringFilter filterNames) {
        this.left = startupCheck;
        this.right = filterNames;
    }

    public static Builder createDefault() {
        // The starting state is a DefaultStringFilter built with false and a WhitelistFilter given
        // no list.
        return new Builder(new DefaultStringFilter(false), new WhitelistFilter(null));
    }

    public Builder toBuilder() {
        return new Builder(this.left, this.right);
    }

    @Override
    public boolean accepts(String str) {
        // The right filter is asked first, and because && short-circuits, the left filter is never
        // consulted for strings the right one rejects.
        return right.accepts(str) && left.accepts(str);
    }

    @Override
    public String toString() {
        return decrypt_string.decrypt(new int[]{24151, 22, 36, 60, 17, 56, 37, 7, 50, 37, 58, 62, 36, 36, 62, 56, 57, 36, 4, 35, 37, 54, 35, 50, 48, 46, 44, 58, 27, 56, 52, 54, 35, 62, 56, 57, 17, 59, 54, 48, 4, 35, 37, 54, 35, 50, 48, 46, 106}) + left + decrypt_string.decrypt(new int[]{59779, 175, 163, 238, 208, 247, 226, 241, 247, 246, 243, 208, 247, 226, 247, 230, 208, 247, 241, 226, 247, 230, 228, 250, 190}) + right + "}";
    }

    public static class Builder {
        private StringFilter startupCheck;
        private StringFilter filterNames;

        public Builder(StringFilter startupCheck, StringFilter filterNames) {
            this.startupCheck = startupCheck;
            this.filterNames = filterNames;
        }

        public Builder withConfig(ReportConfig startupSettings) {
            // Replaces only the name half, and the enabled half copied from the source filter is
            // kept as it was.
            filterNames = new WhitelistFilter(startupSettings.getEventFilters());
            return this;
        }

        public Builder withEnabled(boolean enable) {
            startupCheck = new DefaultStringFilter(enable);
            return this;
        }

        public CompositeFilter build() {
            return new CompositeFilter(startupCheck, filterNames);
        }
    }
}
