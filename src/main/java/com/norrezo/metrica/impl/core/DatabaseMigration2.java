/*
 * Migrates one SQLite table by running statements assembled from decoded fragments in a fixed
 * order on the given database. First, a table named by backupTableName is defined and filled from
 * tableName. Next, two fixed statements run, and every row of a query result is reinserted into
 * tableName, with three columns kept as they are and five packed into one JSON text column. A
 * final fixed statement and three statements sharing a prefix and suffix close the migration. Each
 * column-name local is used both as SQL text and as a ContentValues key, so changing one changes
 * both.
 */
package com.norrezo.metrica.impl.core;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.common.decrypt_string;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DatabaseMigration2 extends SchemaMigration2 {

    @Override
    public void migrate(SQLiteDatabase database) throws SQLException, JSONException {
        // Fragments are joined by plain concatenation, so any spacing or punctuation between them
        // has to be inside the decoded strings themselves.
        String createStatementStart = decrypt_string.decrypt(new int[]{27685, 102, 119, 96, 100, 113, 96, 5, 113, 100, 103, 105, 96, 5, 108, 99, 5, 107, 106, 113, 5, 96, 125, 108, 118, 113, 118, 5});
        String backupTableName = decrypt_string.decrypt(new int[]{24346, 105, 127, 105, 105, 115, 117, 116, 105, 69, 88, 91, 89, 81, 79, 74});
        String columnsStart = decrypt_string.decrypt(new int[]{20905, 137, 129});
        String firstColumn = decrypt_string.decrypt(new int[]{58693, 44, 33});
        String columnType = decrypt_string.decrypt(new int[]{10175, 159, 246, 241, 235, 250, 248, 250, 237});
        String separator = decrypt_string.decrypt(new int[]{877, 65});
        String secondColumn = decrypt_string.decrypt(new int[]{62852, 247, 240, 229, 246, 240, 219, 240, 237, 233, 225});
        String thirdColumn = decrypt_string.decrypt(new int[]{7143, 132, 136, 137, 137, 130, 132, 147, 142, 136, 137, 184, 147, 158, 151, 130});
        String fourthColumn = decrypt_string.decrypt(new int[]{35637, 91, 80, 65, 66, 90, 71, 94, 106, 65, 76, 69, 80});
        String alternateColumnType = decrypt_string.decrypt(new int[]{28457, 9, 125, 108, 113, 125});
        String fifthColumn = decrypt_string.decrypt(new int[]{45675, 8, 4, 30, 5, 31, 25, 18, 52, 8, 4, 15, 14});
        String sixthColumn = decrypt_string.decrypt(new int[]{11424, 207, 208, 197, 210, 193, 212, 207, 210, 255, 201, 196});
        String seventhColumn = decrypt_string.decrypt(new int[]{6448, 92, 81, 83});
        String eighthColumn = decrypt_string.decrypt(new int[]{30520, 74, 93, 72, 87, 74, 76, 103, 74, 93, 73, 77, 93, 75, 76, 103, 72, 89, 74, 89, 85, 93, 76, 93, 74, 75});
        // Eight columns are declared, each followed by its type. fourthColumn and eighthColumn use
        // alternateColumnType and the other six use columnType, with separator between entries.
        database.execSQL(createStatementStart + backupTableName + columnsStart + firstColumn + columnType + separator
                + secondColumn + columnType + separator + thirdColumn + columnType + separator + fourthColumn
                + alternateColumnType + separator + fifthColumn + columnType + separator + sixthColumn + columnType
                + separator + seventhColumn + columnType + separator + eighthColumn + alternateColumnType
                + decrypt_string.decrypt(new int[]{22631, 71, 78, 92}));
        // The same eight names in the same order, without types, form the column list inserted
        // between the middle fragments of the copy statement.
        StringBuilder columns = new StringBuilder().append(firstColumn).append(separator).append(secondColumn)
                .append(separator).append(thirdColumn).append(separator).append(fourthColumn).append(separator)
                .append(fifthColumn).append(separator).append(sixthColumn).append(separator).append(seventhColumn)
                .append(separator).append(eighthColumn);
        StringBuilder copyStatement = new StringBuilder()
                .append(decrypt_string.decrypt(new int[]{34905, 16, 23, 10, 28, 11, 13, 121, 16, 23, 13, 22, 121}))
                .append(backupTableName)
                .append(decrypt_string.decrypt(new int[]{22731, 235, 152, 142, 135, 142, 136, 159, 235}))
                .append(columns)
                .append(decrypt_string.decrypt(new int[]{29274, 122, 28, 8, 21, 23, 122}));
        String tableName = decrypt_string.decrypt(new int[]{59899, 136, 158, 136, 136, 146, 148, 149, 136});
        // The copy statement ends with tableName and a closing fragment, and it runs before any
        // row is reinserted into tableName below.
        database.execSQL(copyStatement.append(tableName).append(decrypt_string.decrypt(new int[]{26614, 205})).toString());
        // Two statements run between the copy and the row loop: a fixed decoded one, then
        // SqlConstants.EventTable.TABLE_STATEMENT. The inserts below rely on the table layout
        // these leave.
        database.execSQL(decrypt_string.decrypt(new int[]{48998, 34, 52, 41, 54, 70, 50, 39, 36, 42, 35, 70, 21, 3, 21, 21, 15, 9, 8, 21, 93}));
        database.execSQL(SqlConstants.EventTable.TABLE_STATEMENT);
        // Rows are read back by the column-name locals above; a column missing from the result
        // yields null when it is looked up.
        String selectQuery = decrypt_string.decrypt(new int[]{11138, 209, 199, 206, 199, 193, 214, 162, 168, 162, 196, 208, 205, 207, 162, 241, 231, 241, 241, 235, 237, 236, 241, 221, 192, 195, 193, 201, 215, 210});
        Cursor cursor = null;
        try {
            cursor = database.rawQuery(selectQuery, null);
            while (cursor.moveToNext()) {
                ContentValues values = new ContentValues();
                DatabaseUtils.cursorRowToContentValues(cursor, values);
                ArrayList<String> keptColumns = new ArrayList<>();
                keptColumns.add(firstColumn);
                keptColumns.add(secondColumn);
                keptColumns.add(eighthColumn);
                // Only the kept columns go directly into the new row; the rest are packed into JSON.
                ContentValues newValues = new ContentValues(values);
                // Example: a row carrying all eight columns leaves first, second and eighth in
                // newValues, and the other five stay in values for the JSON.
                for (Map.Entry<String, Object> entry : values.valueSet()) {
                    if (!keptColumns.contains(entry.getKey())) {
                        newValues.remove(entry.getKey());
                    }
                }
                for (String keptColumn : keptColumns) {
                    values.remove(keptColumn);
                }
                JSONObject object = new JSONObject();
                // thirdColumn and fourthColumn get their own decoded JSON keys, while the sixth,
                // seventh and fifth columns reuse their column names as keys.
                String thirdColumnJsonKey = decrypt_string.decrypt(new int[]{3763, 208, 220, 221, 221, 236, 199, 202, 195, 214});
                // With Android's JSONObject, put with a null value and putOpt both leave the key
                // out, so an absent column adds no field.
                object.put(thirdColumnJsonKey, values.getAsInteger(thirdColumn));
                String fourthColumnJsonKey = decrypt_string.decrypt(new int[]{25298, 188, 183, 166, 141, 166, 171, 162, 183});
                object.putOpt(fourthColumnJsonKey, values.get(fourthColumn));
                object.putOpt(sixthColumn, values.get(sixthColumn));
                object.putOpt(seventhColumn, values.get(seventhColumn));
                object.putOpt(fifthColumn, values.get(fifthColumn));
                String jsonColumn = decrypt_string.decrypt(new int[]{12818, 124, 119, 102, 101, 125, 96, 121, 77, 123, 124, 116, 125});
                // Only these five columns reach the JSON, and any other column left in values is
                // dropped. The JSON text is stored under jsonColumn beside the kept columns.
                newValues.put(jsonColumn, object.toString());
                // insertOrThrow raises an exception on a failed insert, which ends the loop; the
                // finally block still closes the cursor.
                database.insertOrThrow(tableName, null, newValues);
            }
        } finally {
            CommonUtils.closeCursor(cursor);
        }
        database.execSQL(decrypt_string.decrypt(new int[]{22391, 51, 37, 56, 39, 87, 35, 54, 53, 59, 50, 87, 4, 18, 4, 4, 30, 24, 25, 4, 40, 53, 54, 52, 60, 34, 39, 76}));
        String statementStart = decrypt_string.decrypt(new int[]{29395, 146, 159, 135, 150, 129, 243, 135, 146, 145, 159, 150, 243});
        String statementSecondPart = decrypt_string.decrypt(new int[]{24017, 163, 180, 161, 190, 163, 165, 162});
        String statementThirdPart = decrypt_string.decrypt(new int[]{45994, 138, 235, 238, 238, 138, 233, 229, 230, 255, 231, 228, 138});
        String firstStatementPart = decrypt_string.decrypt(new int[]{44646, 17, 15, 0, 15, 57, 8, 3, 18, 17, 9, 20, 13, 57, 15, 8, 0, 9});
        String statementEnd = decrypt_string.decrypt(new int[]{48644, 36, 80, 65, 92, 80, 36, 64, 65, 66, 69, 81, 72, 80, 36, 35, 35});
        // These three statements share statementStart, statementSecondPart, statementThirdPart and
        // statementEnd, and differ only in their middle fragment.
        database.execSQL(statementStart + statementSecondPart + statementThirdPart + firstStatementPart + statementEnd);
        database.execSQL(statementStart + statementSecondPart + statementThirdPart
                + decrypt_string.decrypt(new int[]{7140, 135, 129, 136, 136, 187, 141, 138, 130, 139}) + statementEnd);
        database.execSQL(statementStart + statementSecondPart + statementThirdPart
                + decrypt_string.decrypt(new int[]{61081, 245, 246, 250, 248, 237, 240, 246, 247, 198, 240, 247, 255, 246}) + statementEnd);
    }
}
