package com.norrezo.metrica.impl.core;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * What one startup request is made from: the current startup config, the client's own arguments
 * (custom startup hosts, clids) and the hosts to ask, in order. The one-letter names are those
 * StateManager calls.
 */
public class RequestData {

    /** The setting that names the startup host when neither the client nor a config gives one. */
    static final String STARTUP_HOST_SETTING = "metrica_startup_host";

    private final ReportConfig config;
    private final Params params;
    private final List<String> hosts;
    private final String packageName;

    RequestData(ReportConfig config, Params params, List<String> hosts, String packageName) {
        this.config = config;
        this.params = params;
        this.hosts = hosts;
        this.packageName = packageName;
    }

    /** The client's arguments. */
    public Params B() {
        return params;
    }

    /** The hosts this request goes to, kept with the config it brings. */
    public List<String> C() {
        return hosts;
    }

    /** The client's custom startup hosts. */
    public List<String> G() {
        return params.customHosts;
    }

    /** The custom startup hosts the current config was got with. */
    public List<String> J() {
        return config.getTags();
    }

    /** Whether the client set custom startup hosts. */
    public boolean K() {
        return params.customHostsSet;
    }

    public ReportConfig getConfig() {
        return config;
    }

    public List<String> getHosts() {
        return hosts;
    }

    public String getPackageName() {
        return packageName;
    }

    /**
     * The client's arguments; an update's set values replace these (custom hosts only when the
     * update sets them).
     */
    public static class Params implements CachedProvider.Params<Params, Params> {
        final List<String> customHosts;
        final Map<String, String> clids;
        final boolean customHostsSet;

        public Params(List<String> customHosts, Map<String, String> clids, boolean customHostsSet) {
            this.customHosts = customHosts;
            this.clids = clids;
            this.customHostsSet = customHostsSet;
        }

        /** The client's clids. */
        public Map<String, String> b() {
            return clids;
        }

        @Override
        public Params merge(Params update) {
            return new Params(
                    update.customHostsSet ? update.customHosts : customHosts,
                    update.clids != null ? update.clids : clids,
                    customHostsSet || update.customHostsSet);
        }
    }

    /**
     * Makes the request data of one API key: the hosts are the client's custom hosts when it set
     * some, else the startup hosts the last config named, else the setting's host.
     */
    public static class State implements CachedProvider.Loader<RequestData, Params> {
        private final Context context;
        private final String apiKey;

        public State(Context context, String apiKey) {
            this.context = context;
            this.apiKey = apiKey;
        }

        @Override
        public RequestData load(ReportConfig config, Params params) {
            List<String> hosts;
            if (params.customHostsSet && !CommonUtils.isEmptyCollection(params.customHosts)) {
                hosts = params.customHosts;
            } else if (!CommonUtils.isEmptyCollection(config.getOptions())) {
                hosts = config.getOptions();
            } else {
                hosts = new ArrayList<String>();
                int id = context.getResources().getIdentifier(STARTUP_HOST_SETTING, "string", context.getPackageName());
                String host = id == 0 ? null : context.getString(id);
                if (!TextUtils.isEmpty(host)) {
                    hosts.add(host);
                }
            }
            return new RequestData(config, params, Collections.unmodifiableList(new ArrayList<String>(hosts)),
                    context.getPackageName());
        }
    }
}
