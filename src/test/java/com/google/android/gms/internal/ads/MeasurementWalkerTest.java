/*
 * Checks how zzfmj orders a view group's children and how it describes a single view's rectangle.
 * The walk helper starts zzfmj.zzb at the root with a visitor that records each child's tag and
 * then calls zzb again on that child through the same processor. The result is a depth-first list
 * in which each view comes right before its own children, and the root itself is not listed. The
 * second test calls zzfmq.zzd with the application before asking for a rectangle, then compares
 * the width and height against the pixel sizes divided by the display density.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.common.decrypt_string;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The measurement walker's view processor (zzfmj): describes a view and walks its children. */
@RunWith(RobolectricTestRunner.class)
public class MeasurementWalkerTest {

    /** Walks the whole tree the way the walker's visitor does: each child, then its own children. */
    private static List<String> walk(View root, boolean byZ) {
        // The anonymous visitor fills this list, so tags land in exactly the order zzfmj hands the
        // children over.
        List<String> visited = new ArrayList<>();
        zzfmf visitor = new zzfmf() {
            @Override
            public void zza(View view, zzfmg processor, JSONObject parent, boolean structureOnly) {
                visited.add((String) view.getTag());
                // Recursing through the processor with this same visitor is what puts a group's
                // children straight after the group, as in "group" then "group.bottom".
                processor.zzb(view, processor.zza(view), this, byZ, structureOnly);
            }
        };
        zzfmj processor = new zzfmj();
        // Only the visitor records tags, so the root is never in the list, and a root with no
        // children yields an empty list.
        processor.zzb(root, processor.zza(root), visitor, byZ, false);
        return visited;
    }

    /**
     * The tag names the view in the trace; the Z value is the key the byZ ordering sorts on.
     */
    private static View view(Application app, String tag, float z) {
        View view = new View(app);
        view.setTag(tag);
        view.setZ(z);
        return view;
    }

    @Test
    public void walksAViewTreeLowestZFirstKeepingTheOrderWithinOneZ() {
        Application app = RuntimeEnvironment.getApplication();
        FrameLayout root = new FrameLayout(app);
        FrameLayout group = new FrameLayout(app);
        group.setTag("group");
        group.setZ(1f);
        group.addView(view(app, "group.top", 5f));
        group.addView(view(app, "group.bottom", 0f));
        root.addView(view(app, "a", 2f));
        root.addView(group);
        root.addView(view(app, "b", 1f));
        root.addView(view(app, "c", 0f));

        // Trace: c has Z 0, group and b have Z 1, and a has Z 2; group was added before b, so the
        // tie keeps index order. Inside group, bottom (Z 0) precedes top (Z 5).
        assertEquals(Arrays.asList("c", "group", "group.bottom", "group.top", "b", "a"), walk(root, true));
        // Without ordering by Z the children go in their index order.
        assertEquals(Arrays.asList("a", "group", "group.top", "group.bottom", "b", "c"), walk(root, false));
        // A view that is no group has nothing to walk.
        assertEquals(0, walk(view(app, "leaf", 0f), true).size());
    }

    @Test
    public void describesAViewsRectangleInDpAndNoViewAsZeros() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        zzfmq.zzd(app);
        float density = app.getResources().getDisplayMetrics().density;
        View view = new View(app);
        view.layout(0, 0, 300, 150);
        String width = decrypt_string.decrypt(new int[]{14371, 84, 74, 71, 87, 75});
        String height = decrypt_string.decrypt(new int[]{35751, 207, 194, 206, 192, 207, 211});

        // The view is laid out as 300 by 150 pixels, so at a density of 2 the rectangle would read
        // 150 by 75.
        JSONObject rect = new zzfmj().zza(view);
        assertEquals(300 / density, rect.getDouble(width), 0.001);
        assertEquals(150 / density, rect.getDouble(height), 0.001);
        // A null view still yields a rectangle, with zero width and height.
        JSONObject none = new zzfmj().zza(null);
        assertEquals(0, none.getDouble(width), 0);
        assertEquals(0, none.getDouble(height), 0);
    }
}
