/*
 * Supplies the CREATE TABLE statements for the library's tables. Each nested class holds a table
 * name and an ordered column list, both produced by decrypt_string.decrypt when the class loads,
 * and createTable joins them into one statement. The first column of every list is the primary key
 * and gets the type the caller passes; the other columns are left untyped. AuxiliaryTable has no
 * fixed name, so its statement is built for each table name a caller passes.
 */
package com.norrezo.metrica.impl.core;

import com.common.decrypt_string;

import java.util.Arrays;
import java.util.List;

/**
 * The library's tables: their columns and the statements that create them. Table and column
 * names are the ones the code that writes each table uses.
 */
public class SqlConstants {

    /**
     * Builds "CREATE TABLE IF NOT EXISTS t (a TYPE, b, c)". For example, table t with columns [a,
     * b] and " INTEGER PRIMARY KEY" gives "CREATE TABLE IF NOT EXISTS t (a INTEGER PRIMARY KEY,
     * b)". The type text is appended directly, so it must start with a space, as every caller's
     * does. IF NOT EXISTS makes a repeated run leave an existing table alone.
     */
    static String createTable(String table, List<String> columns, String firstColumnType) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table).append(" (");
        for (int i = 0; i < columns.size(); i++) {
            sql.append(i == 0 ? "" : ", ").append(columns.get(i)).append(i == 0 ? firstColumnType : "");
        }
        return sql.append(")").toString();
    }

    public static final class SessionTable {
        public static final String TABLE = decrypt_string.decrypt(new int[]{47505, 227, 244, 225, 254, 227, 229, 226});
        public static final List<String> COLUMNS = Arrays.asList(
                decrypt_string.decrypt(new int[]{58693, 44, 33}),
                decrypt_string.decrypt(new int[]{617, 6, 25, 12, 7, 54, 0, 13}));
        /**
         * Static fields initialise in textual order, so TABLE and COLUMNS must stay declared above
         * this line or the statement is built from nulls.
         */
        public static final String TABLE_STATEMENT = createTable(TABLE, COLUMNS, " INTEGER PRIMARY KEY");
    }

    public static final class EventTable {
        public static final String TABLE = decrypt_string.decrypt(new int[]{59899, 136, 158, 136, 136, 146, 148, 149, 136});
        public static final List<String> COLUMNS = Arrays.asList(
                decrypt_string.decrypt(new int[]{58693, 44, 33}),
                decrypt_string.decrypt(new int[]{62852, 247, 240, 229, 246, 240, 219, 240, 237, 233, 225}),
                decrypt_string.decrypt(new int[]{30520, 74, 93, 72, 87, 74, 76, 103, 74, 93, 73, 77, 93, 75, 76, 103, 72, 89, 74, 89, 85, 93, 76, 93, 74, 75}),
                decrypt_string.decrypt(new int[]{12818, 124, 119, 102, 101, 125, 96, 121, 77, 123, 124, 116, 125}));
        public static final String TABLE_STATEMENT = createTable(TABLE, COLUMNS, " INTEGER PRIMARY KEY");
    }

    /**
     * A key-value table of DatabaseImpl: key, value and its type code. Each store names its own.
     */
    public static final class AuxiliaryTable {
        /**
         * Order matters: the first entry becomes the TEXT primary key, so moving a column changes
         * which one is the key.
         */
        public static final List<String> COLUMNS = Arrays.asList(
                decrypt_string.decrypt(new int[]{63725, 134, 136, 148}),
                decrypt_string.decrypt(new int[]{20009, 95, 72, 69, 92, 76}),
                decrypt_string.decrypt(new int[]{23897, 45, 32, 41, 60}));

        public static String tableStatement(String table) {
            return createTable(table, COLUMNS, " TEXT PRIMARY KEY");
        }
    }

    /**
     * The blob table of SqliteBlobStorage: key and bytes.
     */
    public static final class ServiceTable {
        public static final String TABLE = decrypt_string.decrypt(new int[]{0xBA9C, 0x00FE, 0x00F5, 0x00F2, 0x00FD, 0x00EE, 0x00E5, 0x00C3, 0x00F8, 0x00FD, 0x00E8, 0x00FD});
        public static final List<String> COLUMNS = Arrays.asList(
                decrypt_string.decrypt(new int[]{0x2B52, 0x0036, 0x0033, 0x0026, 0x0033, 0x000D, 0x0039, 0x0037, 0x002B}),
                decrypt_string.decrypt(new int[]{0xEDCC, 0x00BA, 0x00AD, 0x00A0, 0x00B9, 0x00A9}));
        public static final String TABLE_STATEMENT = createTable(TABLE, COLUMNS, " TEXT PRIMARY KEY");
    }
}
