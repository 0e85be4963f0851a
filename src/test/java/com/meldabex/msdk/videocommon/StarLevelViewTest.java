package com.meldabex.msdk.videocommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.meldabex.msdk.videocommon.view.StarLevelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The rating row of an end card: a score out of five becomes five star images in one row (whole
 * stars, then the partial one, then empty ones), the first without a margin.
 */
@RunWith(RobolectricTestRunner.class)
public class StarLevelViewTest {

    @Test
    public void scoreBecomesFiveStarsInARow() {
        StarLevelView whole = new StarLevelView(RuntimeEnvironment.getApplication());
        whole.initScore(3.0);
        assertEquals(LinearLayout.HORIZONTAL, whole.getOrientation());
        assertEquals(5, whole.getChildCount());
        assertTrue(whole.getChildAt(4) instanceof ImageView);
        assertEquals(0, ((LinearLayout.LayoutParams) whole.getChildAt(0).getLayoutParams()).leftMargin);
        assertEquals(5, ((LinearLayout.LayoutParams) whole.getChildAt(1).getLayoutParams()).leftMargin);

        StarLevelView half = new StarLevelView(RuntimeEnvironment.getApplication());
        half.initScore(4.5);
        assertEquals(5, half.getChildCount());

        StarLevelView full = new StarLevelView(RuntimeEnvironment.getApplication());
        full.initScore(5.0);
        assertEquals(5, full.getChildCount());
    }
}
