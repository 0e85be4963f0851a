/*
 * Adds the crash kind and the launch time to a crash body, then the common header through
 * JsonEnricher. The body is changed in place and returned for chaining.
 */
package com.ralnevan.insight.runtime.assembly;

import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.InsightCore;
import com.ralnevan.insight.entity.CrashBody;
import com.ralnevan.insight.l.JsonEnricher;

import java.util.Locale;

import org.json.JSONException;

/**
 * Completes a crash body with its kind, the launch time and the common header.
 */
public class CrashAssembler {
    private static final CrashAssembler instance = new CrashAssembler();

    public static CrashAssembler getInstance() {
        return instance;
    }

    public CrashBody assemble(CrashType type, CrashBody body) throws JSONException {
        body.put("crash_type", type.name().toLowerCase(Locale.ENGLISH)).put("launch_time", InsightCore.getLaunchTime());
        JsonEnricher.enrich(body.getJson());
        return body;
    }
}
