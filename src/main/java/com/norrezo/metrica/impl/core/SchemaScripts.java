package com.norrezo.metrica.impl.core;

/**
 * The index statement of CreateTableMigration3's upgrade step. No file gives its text: ours, the
 * plainest one the step needs, an index on the event table of SqlConstants by the column that
 * follows its id.
 */
public class SchemaScripts {

    public static final class Upgrade {

        public static final class IndexStatements {
            public static final String QUERY = "CREATE INDEX IF NOT EXISTS "
                    + SqlConstants.EventTable.TABLE + "_" + SqlConstants.EventTable.COLUMNS.get(1) + "_idx ON "
                    + SqlConstants.EventTable.TABLE + " (" + SqlConstants.EventTable.COLUMNS.get(1) + ")";
        }
    }
}
