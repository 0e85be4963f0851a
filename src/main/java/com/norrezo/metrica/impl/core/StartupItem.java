package com.norrezo.metrica.impl.core;

import java.util.List;

/**
 * One named item of StartupController's answer with its list of values.
 */
public class StartupItem {
    public final String name;
    public final List<String> items;

    public StartupItem(String name, List<String> items) {
        this.name = name;
        this.items = items;
    }
}
