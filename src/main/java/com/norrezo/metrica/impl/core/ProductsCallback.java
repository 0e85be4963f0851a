package com.norrezo.metrica.impl.core;

import com.norrezo.metrica.networktasks.api.RetryPolicyConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The result of one startup response: StartupParser2 and its section parsers fill it section by
 * section, and the status tells whether the whole response was read.
 */
public class ProductsCallback {

    public enum Status {
        SUCCESS,
        FAILURE
    }

    /**
     * Switches that decide whether the optional sections are read.
     */
    public static class Flags {
        public boolean hosts;
        public boolean namedTags;
        public boolean delayEnabled;
    }

    private Status status;
    private String version;
    private String name;
    private String host;
    private String reportHost;
    private String experiments;
    private String language;
    private Long timestamp;
    private Long lifetime;
    private List<String> namedLists = new ArrayList<>();
    private final Map<String, Boolean> trackingFlags = new HashMap<>();
    private RetryPolicyConfig retryPolicy;
    private Range2 sessionRange;
    private StartupRequest.Features slowSettings;
    private StartupRequest.Features fastSettings;
    private StartupRequest.Features backgroundSettings;
    private RetryPolicy limits;
    private Map<String, List<String>> headers;
    private Sections entries;
    private boolean enabled;
    private FeatureFlags featureFlags;
    private SessionSnapshot sessionSnapshot;
    private IntValue validity;
    private final Flags flags = new Flags();

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getReportHost() {
        return reportHost;
    }

    public void setReportHost(String reportHost) {
        this.reportHost = reportHost;
    }

    public String getExperiments() {
        return experiments;
    }

    public void setExperiments(String experiments) {
        this.experiments = experiments;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public Long getLifetime() {
        return lifetime;
    }

    public void setLifetime(Long lifetime) {
        this.lifetime = lifetime;
    }

    public List<String> getNamedLists() {
        return namedLists;
    }

    public void setNamedLists(List<String> namedLists) {
        this.namedLists = namedLists;
    }

    public Map<String, Boolean> getTrackingFlags() {
        return trackingFlags;
    }

    public void setTrackingFlag(String name, boolean value) {
        trackingFlags.put(name, value);
    }

    public RetryPolicyConfig getRetryPolicy() {
        return retryPolicy;
    }

    public void setRetryPolicy(RetryPolicyConfig retryPolicy) {
        this.retryPolicy = retryPolicy;
    }

    public Range2 getSessionRange() {
        return sessionRange;
    }

    public void setSessionRange(Range2 sessionRange) {
        this.sessionRange = sessionRange;
    }

    public StartupRequest.Features getSlowSettings() {
        return slowSettings;
    }

    public void setSlowSettings(StartupRequest.Features slowSettings) {
        this.slowSettings = slowSettings;
    }

    public StartupRequest.Features getFastSettings() {
        return fastSettings;
    }

    public void setFastSettings(StartupRequest.Features fastSettings) {
        this.fastSettings = fastSettings;
    }

    public StartupRequest.Features getBackgroundSettings() {
        return backgroundSettings;
    }

    public void setBackgroundSettings(StartupRequest.Features backgroundSettings) {
        this.backgroundSettings = backgroundSettings;
    }

    public RetryPolicy getLimits() {
        return limits;
    }

    public void setLimits(RetryPolicy limits) {
        this.limits = limits;
    }

    public Map<String, List<String>> getHeaders() {
        return headers;
    }

    public void setHeaders(Map<String, List<String>> headers) {
        this.headers = headers;
    }

    public Sections getEntries() {
        return entries;
    }

    public void setEntries(Sections entries) {
        this.entries = entries;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public FeatureFlags getFeatureFlags() {
        return featureFlags;
    }

    public void setFeatureFlags(FeatureFlags featureFlags) {
        this.featureFlags = featureFlags;
    }

    public SessionSnapshot getSessionSnapshot() {
        return sessionSnapshot;
    }

    public void accept(SessionSnapshot sessionSnapshot) {
        this.sessionSnapshot = sessionSnapshot;
    }

    public IntValue getValidity() {
        return validity;
    }

    public void accept(IntValue validity) {
        this.validity = validity;
    }

    public Flags getRequest() {
        return flags;
    }

    public Flags getFlags() {
        return flags;
    }

    private TimeValue delay;

    public TimeValue getDelay() {
        return delay;
    }

    public void setDelay(TimeValue delay) {
        this.delay = delay;
    }
}
