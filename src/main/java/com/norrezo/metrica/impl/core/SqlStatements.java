package com.norrezo.metrica.impl.core;

/**
 * The table statement of SqlExecMigration's upgrade step. No file gives its text: ours, the
 * plainest one the step needs, creating the session table of SqlConstants where it is missing.
 */
public class SqlStatements {

    public static final class TableStatements {

        public static final class Migration {
            public static final String statement = SqlConstants.SessionTable.TABLE_STATEMENT;
        }
    }
}
