package com.norrezo.metrica.impl.ob;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.common.decrypt_string;
import com.norrezo.metrica.impl.core.IdentifierProvider2;

import java.io.File;
import java.io.FileWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * z1, the one-time start delay read from a JSON file of the app's files folder, called as its owner
 * would: a(context) before the work it delays. The file is read by FileUtils2.readFileText, whose
 * file mode is a hidden string: with the string stand-in the read gives nothing, so the run stops
 * there and no delay is waited (PLAN decision 3).
 */
@RunWith(RobolectricTestRunner.class)
public class ObStartDelayTest {

    private static final String FILE = decrypt_string.decrypt(new int[]{21945, 212, 220, 205, 203, 208, 218, 216, 230, 202, 220, 203, 207, 208, 218, 220, 230, 202, 220, 205, 205, 208, 215, 222, 202, 151, 221, 216, 205});
    private static final String DELAY = decrypt_string.decrypt(new int[]{16742, 2, 3, 10, 7, 31});

    @Test
    public void aStoredDelayIsNotReadWhileTheFileModeIsHidden() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        try (FileWriter writer = new FileWriter(new File(context.getFilesDir(), FILE))) {
            writer.write("{\"" + DELAY + "\": 60000}");
        }
        long start = System.nanoTime();
        new z1(new IdentifierProvider2()).a(context);
        assertTrue((System.nanoTime() - start) / 1_000_000L < 10000);
    }
}
