package com.norrezo.metrica.impl.core;

import android.util.SparseArray;

/**
 * What a database needs to be built and kept up: its version, the step that creates the schema,
 * the upgrade step to each version, and the step that drops everything when an upgrade fails.
 */
public class DatabaseConfig {

    final int version;
    final SchemaMigration2 create;
    final SparseArray<SchemaMigration2> upgrades;
    final SchemaMigration2 drop;

    public DatabaseConfig(int version, SchemaMigration2 create, SparseArray<SchemaMigration2> upgrades, SchemaMigration2 drop) {
        this.version = version;
        this.create = create;
        this.upgrades = upgrades;
        this.drop = drop;
    }
}
