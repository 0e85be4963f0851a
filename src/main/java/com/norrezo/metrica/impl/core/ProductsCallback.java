/*
 * Collects the values read from one startup response. Section parsers call the setters and the
 * accept and onResult methods as they go, and the status tells whether the whole response was
 * read. The one-letter getters below read the same fields as the named getters, so either path
 * sees one value. No setter checks or copies its argument, and each getter returns the stored
 * reference.
 */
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
        /**
         * Each switch starts false, as Java booleans do, until something sets it on the object
         * getFlags or getRequest returns.
         */
        public boolean hosts;
        public boolean namedTags;
        public boolean delayEnabled;
    }

    /**
     * Null until setStatus is called, so a response that was never judged is neither SUCCESS nor
     * FAILURE.
     */
    private Status status;
    private String version;
    private String name;
    private String host;
    private String reportHost;
    private String experiments;
    private String language;
    /**
     * Boxed, so it reads null until setTimestamp stores a value; setTimestamp takes a primitive,
     * so once set it can't go back to null.
     */
    private Long timestamp;
    private Long lifetime;
    /**
     * Starts as an empty list, so y() and getNamedLists return an empty list rather than null
     * until setNamedLists replaces it, possibly with null.
     */
    private List<String> namedLists = new ArrayList<>();
    /**
     * Final and created here; setTrackingFlag adds to it, and a repeated name keeps only its last
     * value, e.g. true then false leaves false.
     */
    private final Map<String, Boolean> trackingFlags = new HashMap<>();
    private RetryPolicyConfig retryPolicy;
    private Range2 sessionRange;
    private StartupRequest.Features slowSettings;
    private StartupRequest.Features fastSettings;
    private StartupRequest.Features backgroundSettings;
    /**
     * Two separate retry fields: retryPolicy holds the network RetryPolicyConfig and limits a
     * RetryPolicy; setting one leaves the other as it was.
     */
    private RetryPolicy limits;
    private Map<String, List<String>> headers;
    private Sections entries;
    /**
     * False until setEnabled is called.
     */
    private boolean enabled;
    private FeatureFlags featureFlags;
    private SessionSnapshot sessionSnapshot;
    private IntValue validity;
    /**
     * One Flags object for the whole response; getRequest and getFlags both return it, so a change
     * made through either is seen through the other.
     */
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

    /**
     * Unlike the timestamp, lifetime can be set back to null through setLifetime.
     */
    public Long getLifetime() {
        return lifetime;
    }

    public void setLifetime(Long lifetime) {
        this.lifetime = lifetime;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<String> getNamedLists() {
        return namedLists;
    }

    public void setNamedLists(List<String> namedLists) {
        this.namedLists = namedLists;
    }

    /**
     * Returns the live map, so a caller's put or remove changes this callback's flags too.
     */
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

    /**
     * Null until setHeaders; the map and its lists are kept as given, so a later change to them
     * shows here.
     */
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

    /**
     * accept is overloaded: the argument's static type picks whether the snapshot or the validity
     * field is set.
     */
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

    /**
     * Null until setDelay; p() and getDelay return this same field.
     */
    private TimeValue delay;

    public TimeValue getDelay() {
        return delay;
    }

    public void setDelay(TimeValue delay) {
        this.delay = delay;
    }

    // The values StateManager.buildState reads by the one-letter names its calls use. The section
    // parsers fill the startup and report hosts, the device id and its hash, the experiments query,
    // the language, the named lists and the delay; the fields below them are values no section parser reads yet (their keys
    // are named by no file), so they stay unset and the config keeps its defaults for them.

    /** The experiments as a query string (the clids query the config keeps). */
    public String n() {
        return experiments;
    }

    public String j() {
        return language;
    }

    /** The startup hosts: the one the host block names. */
    public List<String> q() {
        // Null when no host was set; otherwise a one-element list that can't be modified, e.g.
        // host "a" gives ["a"].
        return host == null ? null : java.util.Collections.singletonList(host);
    }

    /** The report hosts: the one the report block names. */
    public List<String> v() {
        // Same rule for the report host: null stays null, a set value becomes a one-element
        // unmodifiable list.
        return reportHost == null ? null : java.util.Collections.singletonList(reportHost);
    }

    public TimeValue p() {
        return delay;
    }

    /** The device id the answer's device block gives (the parser keeps it as the version). */
    public String i() {
        return version;
    }

    /** The hash of that device id (the parser keeps it as the name). */
    public String h() {
        return name;
    }

    public List<String> y() {
        return namedLists;
    }

    private String userAgent;
    private String origin;
    private String appKey;
    private String region;
    private List<String> plugins;
    private List<String> trustedHostsList;
    private List<String> sslHosts;
    private List<ProductModel> proxies;
    private List<StateRule> filters;
    private List<StringFlagPair> eventFilters;
    private TripleHolder tripleFlags;
    private BillingConfig formatter;
    private ProtobufModel timers;
    private FeatureFlags2 storageFlags;
    private FeatureFlags2 backupFlags;
    private FeatureFlags2 fallbackFlags;
    private LogSinkConfig metrics;
    private TimeRange sender;
    private ThrottleSettings throttle;
    private LocationProviderConfig schedule;
    private ClockConfig clock;
    private IntervalConfig logConfig;
    private Map<String, Object> extras;

    /**
     * Each returns its field as it stands, null while unset.
     */
    public String o() { return userAgent; }
    public String x() { return origin; }
    public String D() { return appKey; }
    public String f() { return region; }
    public List<String> G() { return plugins; }
    public List<String> r() { return trustedHostsList; }
    public List<String> s() { return sslHosts; }
    public List<ProductModel> d() { return proxies; }
    public List<StateRule> t() { return filters; }
    public List<StringFlagPair> z() { return eventFilters; }
    public TripleHolder E() { return tripleFlags; }
    public BillingConfig w() { return formatter; }
    public ProtobufModel C() { return timers; }
    public FeatureFlags2 L() { return storageFlags; }
    public FeatureFlags2 K() { return backupFlags; }
    public FeatureFlags2 M() { return fallbackFlags; }
    public LogSinkConfig J() { return metrics; }
    public TimeRange I() { return sender; }
    public ThrottleSettings b() { return throttle; }
    public LocationProviderConfig l() { return schedule; }
    public ClockConfig m() { return clock; }
    public IntervalConfig F() { return logConfig; }
    public Map<String, Object> u() { return extras; }

    // The optional settings object's rules (ParamsParser).
    private ParamsRules paramsRules;

    /**
     * Overwrites any earlier rules; a null argument is stored as is.
     */
    public void onResult(ParamsRules paramsRules) {
        this.paramsRules = paramsRules;
    }
}
