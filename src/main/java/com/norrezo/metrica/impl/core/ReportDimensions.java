package com.norrezo.metrica.impl.core;

import java.util.List;

/**
 * A report's dimensions: its referrer pairs, a location (may be null) and its error environment
 * texts, in list order.
 */
public class ReportDimensions {

    public final List<Referrer> referrers;
    public final LocationInfo location;
    public final List<String> errorEnvironment;

    public ReportDimensions(List<Referrer> referrers, LocationInfo location, List<String> errorEnvironment) {
        this.referrers = referrers;
        this.location = location;
        this.errorEnvironment = errorEnvironment;
    }
}
