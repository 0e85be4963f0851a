package com.norrezo.metrica;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.database.Cursor;

import com.common.decrypt_string;
import com.norrezo.metrica.impl.core.KeyValuePair;
import com.norrezo.metrica.impl.core.MetricaStorageProvider;
import com.norrezo.metrica.impl.core.SqliteHelper;
import com.valnezo.sdk.mediation.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Storage from the app's start: the component of the app's key keeps its state in its own
 * database (MetricaStorageProvider: one SqliteHelper file per component key, a DatabaseImpl
 * key-value table in it), written behind with the value's type code once its first event is stored.
 */
@RunWith(RobolectricTestRunner.class)
public class MetricaComponentStorageTest {

    // DatabaseImpl's table and columns as its writes name them (hidden strings, through the stand-in).
    private static final String TABLE = decrypt_string.decrypt(new int[]{10304, 48, 50, 37, 38, 37, 50, 37, 46, 35, 37, 51});
    private static final String KEY = decrypt_string.decrypt(new int[]{63725, 134, 136, 148});
    private static final String VALUE = decrypt_string.decrypt(new int[]{20009, 95, 72, 69, 92, 76});
    private static final String TYPE = decrypt_string.decrypt(new int[]{23897, 45, 32, 41, 60});

    @Test
    public void theAppKeysComponentWritesItsStateIntoItsDatabase() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MetricaService service = Robolectric.buildService(MetricaService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MetricaService.class),
                service.onBind(new Intent(app, MetricaService.class)));
        String apiKey = app.getString(R.string.metrica_api_key);

        YandexMetrica.reportEvent("stored");
        MetricaServiceReportsTest.awaitReport(service, apiKey, r -> "stored".equals(r.key));

        SqliteHelper file = MetricaStorageProvider.getInstance(app).getFileFor(new KeyValuePair(app.getPackageName(), apiKey));
        String[] row = null;
        for (int i = 0; i < 250 && row == null; i++) {
            try (Cursor c = file.getReadableDatabase().query(TABLE, new String[]{VALUE, TYPE}, KEY + " = ?",
                    new String[]{"processor_initialized"}, null, null, null)) {
                if (c.moveToFirst()) {
                    row = new String[]{c.getString(0), c.getString(1)};
                }
            }
            Thread.sleep(20);
        }
        // The component was initialized by its first event: a boolean (type code 1) true.
        assertEquals("true", row[0]);
        assertEquals("1", row[1]);
    }
}
