package com.meldabex.msdk.dycreator;

import static org.junit.Assert.assertTrue;

import android.view.InflateException;
import android.view.ViewGroup;

import com.meldabex.msdk.dycreator.inflater.ViewInflater;

import java.io.File;
import java.io.FileWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Dynamic views: ViewInflater opens a layout file written at run time and hands it to the XML
 * parser under the character set the code names. That name is a hidden string, so the parser
 * takes no input and the inflation ends there, as an InflateException from the parser.
 */
@RunWith(RobolectricTestRunner.class)
public class DynamicViewTest {

    @Test
    public void layoutFileReachesTheParser() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "dyn.xml");
        try (FileWriter writer = new FileWriter(file)) {
            writer.write("<android.widget.FrameLayout/>");
        }
        try {
            new ViewInflater(RuntimeEnvironment.getApplication()).inflate(file.getPath(), (ViewGroup) null);
            throw new AssertionError("inflated without the character set's name");
        } catch (InflateException expected) {
            assertTrue(expected.getCause() instanceof XmlPullParserException);
        }
    }
}
