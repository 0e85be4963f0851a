/*
 * Holds one experiment's fields exactly as given; nothing is checked or copied here.
 */
package com.norrezo.metrica.impl.core;

import android.util.Pair;

import java.util.List;

/**
 * One experiment of the startup config: its name, group, id, variants, seed and statuses.
 */
public class ProductModel {

    public enum Status {
        PRIMARY,
        SECONDARY
    }

    public final String name;
    public final String group;
    public final String id;
    public final List<Pair<String, String>> variants;
    /**
     * Boxed, so an absent seed stays null rather than reading as 0.
     */
    public final Long seed;
    public final List<Status> statuses;

    public ProductModel(String name, String group, String id, List<Pair<String, String>> variants, Long seed, List<Status> statuses) {
        this.name = name;
        this.group = group;
        this.id = id;
        this.variants = variants;
        this.seed = seed;
        this.statuses = statuses;
    }
}
