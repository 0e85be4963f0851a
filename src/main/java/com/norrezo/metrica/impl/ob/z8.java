/*
 * Migrates a SQLite schema by running six statements in a fixed order, each built from decoded
 * text fragments. There are two groups. The first three statements share a second fragment, and
 * the last three share another. Within each group, the leading statements share one opening
 * fragment and one middle fragment and differ by a name fragment. Each group closes with a
 * statement of a different form that reuses the previous statement's name. ConfigModel ordinals
 * are appended as numbers. This method opens no transaction itself, so a failure part-way leaves
 * the earlier statements applied unless the caller holds one.
 */
package com.norrezo.metrica.impl.ob;

import android.database.sqlite.SQLiteDatabase;

import com.common.decrypt_string;
import com.norrezo.metrica.impl.core.ConfigModel;
import com.norrezo.metrica.impl.core.SchemaMigration2;

import java.sql.SQLException;

public class z8 extends SchemaMigration2 {
    @Override
    public void migrate(SQLiteDatabase db) throws SQLException {
        // Shares every fragment but the fourth with the next statement. Only the name fragment and
        // the trailing fragment differ.
        db.execSQL(decrypt_string.decrypt(new int[]{53461, 148, 153, 129, 144, 135, 245, 129, 148, 151, 153, 144, 245}) + decrypt_string.decrypt(new int[]{43362, 16, 7, 18, 13, 16, 22, 17}) + decrypt_string.decrypt(new int[]{14476, 172, 205, 200, 200, 172, 207, 195, 192, 217, 193, 194, 172}) + decrypt_string.decrypt(new int[]{63932, 217, 210, 202, 213, 206, 211, 210, 209, 217, 210, 200}) + decrypt_string.decrypt(new int[]{23839, 63, 75, 90, 71, 75, 63}));
        db.execSQL(decrypt_string.decrypt(new int[]{53461, 148, 153, 129, 144, 135, 245, 129, 148, 151, 153, 144, 245}) + decrypt_string.decrypt(new int[]{43362, 16, 7, 18, 13, 16, 22, 17}) + decrypt_string.decrypt(new int[]{14476, 172, 205, 200, 200, 172, 207, 195, 192, 217, 193, 194, 172}) + decrypt_string.decrypt(new int[]{26613, 128, 134, 144, 135, 170, 156, 155, 147, 154}) + decrypt_string.decrypt(new int[]{23839, 63, 75, 90, 71, 75, 63}));
        // ConfigModel.FOREGROUND.ordinal() is appended straight into the SQL text, not bound as a parameter.
        db.execSQL(decrypt_string.decrypt(new int[]{53461, 148, 153, 129, 144, 135, 245, 129, 148, 151, 153, 144, 245}) + decrypt_string.decrypt(new int[]{43362, 16, 7, 18, 13, 16, 22, 17}) + decrypt_string.decrypt(new int[]{14476, 172, 205, 200, 200, 172, 207, 195, 192, 217, 193, 194, 172}) + decrypt_string.decrypt(new int[]{44801, 114, 100, 114, 114, 104, 110, 111, 94, 117, 120, 113, 100}) + decrypt_string.decrypt(new int[]{63762, 50, 91, 92, 70, 87, 85, 87, 64, 50, 86, 87, 84, 83, 71, 94, 70, 50}) + ConfigModel.FOREGROUND.ordinal());
        // Reuses the name fragment of the statement above and must run after it. It compares
        // against ConfigModel.BACKGROUND.ordinal() and ends with the literal -2.
        db.execSQL(decrypt_string.decrypt(new int[]{61187, 86, 83, 71, 66, 87, 70, 35}) + decrypt_string.decrypt(new int[]{43362, 16, 7, 18, 13, 16, 22, 17}) + decrypt_string.decrypt(new int[]{2515, 243, 128, 150, 135, 243}) + decrypt_string.decrypt(new int[]{44801, 114, 100, 114, 114, 104, 110, 111, 94, 117, 120, 113, 100}) + decrypt_string.decrypt(new int[]{10006, 54, 43, 54}) + ConfigModel.BACKGROUND.ordinal() + decrypt_string.decrypt(new int[]{21317, 101, 18, 13, 0, 23, 0, 101}) + decrypt_string.decrypt(new int[]{5777, 226, 244, 226, 226, 248, 254, 255, 206, 248, 245}) + decrypt_string.decrypt(new int[]{10006, 54, 43, 54}) + "-2");
        // Starts the second group: the same opening and third fragments as above, with a different
        // second fragment.
        db.execSQL(decrypt_string.decrypt(new int[]{53461, 148, 153, 129, 144, 135, 245, 129, 148, 151, 153, 144, 245}) + decrypt_string.decrypt(new int[]{31071, 44, 58, 44, 44, 54, 48, 49, 44}) + decrypt_string.decrypt(new int[]{14476, 172, 205, 200, 200, 172, 207, 195, 192, 217, 193, 194, 172}) + decrypt_string.decrypt(new int[]{63557, 54, 32, 55, 51, 32, 55, 26, 49, 44, 40, 32, 26, 42, 35, 35, 54, 32, 49}) + decrypt_string.decrypt(new int[]{15125, 53, 92, 91, 65, 80, 82, 80, 71, 53}));
        // Like the first group's third statement, this ends with ConfigModel.FOREGROUND.ordinal()
        // placed directly in the SQL text.
        db.execSQL(decrypt_string.decrypt(new int[]{53461, 148, 153, 129, 144, 135, 245, 129, 148, 151, 153, 144, 245}) + decrypt_string.decrypt(new int[]{31071, 44, 58, 44, 44, 54, 48, 49, 44}) + decrypt_string.decrypt(new int[]{14476, 172, 205, 200, 200, 172, 207, 195, 192, 217, 193, 194, 172}) + decrypt_string.decrypt(new int[]{25353, 125, 112, 121, 108}) + decrypt_string.decrypt(new int[]{63762, 50, 91, 92, 70, 87, 85, 87, 64, 50, 86, 87, 84, 83, 71, 94, 70, 50}) + ConfigModel.FOREGROUND.ordinal());
        // Mirrors the first group's closing statement. It reuses the name fragment from the line
        // above, compares against BACKGROUND.ordinal() and ends with -2, so it belongs after that
        // statement.
        db.execSQL(decrypt_string.decrypt(new int[]{61187, 86, 83, 71, 66, 87, 70, 35}) + decrypt_string.decrypt(new int[]{31071, 44, 58, 44, 44, 54, 48, 49, 44}) + decrypt_string.decrypt(new int[]{2515, 243, 128, 150, 135, 243}) + decrypt_string.decrypt(new int[]{25353, 125, 112, 121, 108}) + decrypt_string.decrypt(new int[]{10006, 54, 43, 54}) + ConfigModel.BACKGROUND.ordinal() + decrypt_string.decrypt(new int[]{21317, 101, 18, 13, 0, 23, 0, 101}) + decrypt_string.decrypt(new int[]{50993, 88, 85}) + decrypt_string.decrypt(new int[]{10006, 54, 43, 54}) + "-2");
    }
}
