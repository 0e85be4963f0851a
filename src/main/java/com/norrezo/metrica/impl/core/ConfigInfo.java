package com.norrezo.metrica.impl.core;

import com.norrezo.metrica.CounterConfiguration;

/**
 * The key of one client reporter as the service tells reporters apart: the client's key and owner
 * texts, its number and session texts, and the reporter's type. Equal values give the same key, so
 * a registry caching one reporter per config hands out one reporter for equal configs.
 */
public class ConfigInfo {

    private final String key;
    private final String owner;
    private final Integer number;
    private final String session;
    private final CounterConfiguration.ReporterType kind;

    public ConfigInfo(String key, String owner, Integer number, String session, CounterConfiguration.ReporterType kind) {
        this.key = key;
        this.owner = owner;
        this.number = number;
        this.session = session;
        this.kind = kind;
    }

    public String getKey() {
        return key;
    }

    public String getOwner() {
        return owner;
    }

    public Integer getNumber() {
        return number;
    }

    public String getSession() {
        return session;
    }

    public CounterConfiguration.ReporterType getKind() {
        return kind;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ConfigInfo that = (ConfigInfo) o;
        return eq(key, that.key) && eq(owner, that.owner) && eq(number, that.number)
                && eq(session, that.session) && kind == that.kind;
    }

    private static boolean eq(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new Object[]{key, owner, number, session, kind});
    }

    @Override
    public String toString() {
        return "ConfigInfo{" + key + ", " + owner + ", " + number + ", " + session + ", " + kind + "}";
    }
}
