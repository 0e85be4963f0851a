package com.norrezo.metrica.networktasks.api;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * Walks a task's hosts in order and forms the full URL of each: the host plus the parameters the
 * appender takes from the current config.
 */
public class FullUrlFormer<T> {

    private final IParamsAppender<T> paramsAppender;
    private final ConfigProvider<T> configProvider;
    private List<String> hosts = new ArrayList<>();
    private int attemptNumber = -1;
    private String url;

    public FullUrlFormer(IParamsAppender<T> paramsAppender, ConfigProvider<T> configProvider) {
        this.paramsAppender = paramsAppender;
        this.configProvider = configProvider;
    }

    /**
     * A new host list starts the walk again; null counts as no hosts.
     */
    public void setHosts(List<String> hosts) {
        this.hosts = hosts == null ? new ArrayList<String>() : hosts;
        this.attemptNumber = -1;
        this.url = null;
    }

    public List<String> getAllHosts() {
        return hosts;
    }

    public boolean hasMoreHosts() {
        return attemptNumber + 1 < hosts.size();
    }

    /**
     * Moves to the next host and forms its URL; false when no host is left.
     */
    public boolean buildAndSetFullHostUrl() {
        if (!hasMoreHosts()) {
            return false;
        }
        attemptNumber++;
        Uri.Builder builder = Uri.parse(hosts.get(attemptNumber)).buildUpon();
        paramsAppender.appendParams(builder, configProvider.getConfig());
        url = builder.build().toString();
        return true;
    }

    public String getUrl() {
        return url;
    }

    public int getAttemptNumber() {
        return attemptNumber;
    }
}
