package com.hihonor.adsdk.base.util;

import com.google.gson.Gson;
import com.hihonor.adsdk.base.request.params.report.item.AdReportItem;

import java.util.List;

/**
 * Writes report values as JSON; null fields are left out.
 */
public final class AdReportBuilder {
    private static final Gson GSON = new Gson();

    private AdReportBuilder() {
    }

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }

    public static String build(List<AdReportItem> items) {
        return toJson(items);
    }
}
