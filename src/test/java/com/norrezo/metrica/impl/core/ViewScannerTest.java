/*
 * Builds activity screens with Robolectric and attaches a ViewTreeWalker to each through
 * ContentViewInitializer, the way an activity listener's owner would, then checks the JSON layout
 * the walker builds. Each test sets a content view and reads the tree under the content frame:
 * view types, texts, depth, size ranks, the per-depth view limit, text cutting and the rule that
 * hides a matching text. The byte budget in FeatureFlags2 is checked first on its own and then
 * inside a JsonReportBuilder report, where the report's other fields use part of it. The Entries
 * sink records the entries the scan adds, so a test can count them afterwards.
 */
package com.norrezo.metrica.impl.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.Pair;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Issue 19 job 5 (views): the content view of an activity scanned by ContentViewInitializer and its
 * layout built by ViewTreeWalker. Nothing in the files calls attachView yet (the walker goes to
 * activity listeners such as SessionTimer, whose owner is out), so the test calls it as that owner
 * would.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewScannerTest {

    /**
     * Records every entry the scan adds, in the order they arrive; getEntries hands back this same
     * list, so a count read after scan sees every addition.
     */
    private static final class Entries implements CellInfoEntries {
        final List<Event2> entries = new ArrayList<>();

        @Override
        public void addEntry(Event2 entry) {
            entries.add(entry);
        }

        @Override
        public List<Event2> getEntries() {
            return entries;
        }
    }

    /**
     * Every feature flag is on, and the only value the tests change is maxBytes, the byte budget
     * buildJson keeps the layout within (see theLayoutKeepsWithinTheByteBudget).
     */
    private static FeatureFlags2 flags(int maxBytes) {
        return new FeatureFlags2(true, true, true, true, true, true, true, true, true, true,
                60, 3, 50, maxBytes, 100, Collections.<Pair<Integer, String>>emptyList());
    }

    /**
     * The size is set in raw pixels, so size ranks compare exactly the numbers given here,
     * unscaled by display density or font scale.
     */
    private static TextView text(Activity activity, String value, float sizePx) {
        TextView view = new TextView(activity);
        view.setText(value);
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx);
        return view;
    }

    /**
     * Attaches a walker to the activity's content view and builds its layout with usedBytes 0, so
     * all of maxBytes is left for the layout; the checker reports views tagged "ad" as being in an
     * ads context, and the first test shows such a group left out.
     */
    private static JSONObject scan(Activity activity, ReportSettings2 settings, Entries entries, int maxBytes) {
        EntryLookup lookup = new EntryLookup(new PayloadListCache(settings), 1);
        ViewTreeWalker walker = new ContentViewInitializer().attachView(activity, entries, settings, lookup,
                ModuleFacade.getModuleApi(), new ViewTagChecker() {
                    @Override
                    public boolean hasAdsContext(View view) {
                        return "ad".equals(view.getTag());
                    }
                });
        return walker.buildJson(flags(maxBytes), lookup, 0);
    }

    @Test
    public void theContentViewIsScannedIntoItsLayout() throws Exception {
        // setup() takes the activity through create, start and resume, so it has a window whose
        // content frame carries android.R.id.content.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        root.addView(text(activity, "Welcome", 40f));
        root.addView(text(activity, "secret 1234", 20f));
        Button button = new Button(activity);
        button.setText("Buy");
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, 30f);
        root.addView(button);
        root.addView(new EditText(activity));
        // Tagging the group "ad" makes the scan's checker treat it, together with its child text,
        // as ads.
        LinearLayout ad = new LinearLayout(activity);
        ad.setTag("ad");
        ad.addView(text(activity, "ad text", 10f));
        root.addView(ad);
        root.addView(new ImageView(activity));
        activity.setContentView(root);

        Entries entries = new Entries();
        // As these tests read the settings: size ranking on, texts kept up to 100 characters and
        // up to 20 views a depth, with the one rule "secret.*" matching the second text whole.
        JSONObject layout = scan(activity,
                new ReportSettings2(true, 5, 100, 20, Collections.singletonList("secret.*")), entries, 100000);

        assertEquals("CONTAINER", layout.getString("type"));
        // The layout's root is the content frame, and its id is written in hex.
        assertEquals(Integer.toHexString(android.R.id.content), layout.getString("id"));
        JSONObject linear = layout.getJSONArray("children").getJSONObject(0);
        assertEquals("CONTAINER", linear.getString("type"));
        JSONArray views = linear.getJSONArray("children");
        // the ad's group is left out with its text
        assertEquals(5, views.length());

        JSONObject welcome = views.getJSONObject(0);
        assertEquals("TEXT", welcome.getString("type"));
        assertEquals("Welcome", welcome.getString("text"));
        // Depth counts from the content frame at 0, so the LinearLayout is at 1 and its texts are
        // at 2.
        assertEquals(2, welcome.getInt("depth"));
        // Ranks run from the largest text size down: Welcome at 40 px is rank 0 and Buy at 30 px
        // is rank 1.
        assertEquals(0, welcome.getInt("size_rank"));
        // a text matching a rule whole gets its kind and no text
        JSONObject secret = views.getJSONObject(1);
        assertEquals("REGEX", secret.getString("kind"));
        assertFalse(secret.has("text"));
        JSONObject buy = views.getJSONObject(2);
        assertEquals("BUTTON", buy.getString("type"));
        assertEquals(1, buy.getInt("size_rank"));
        assertEquals("INPUT", views.getJSONObject(3).getString("type"));
        assertEquals("IMAGE", views.getJSONObject(4).getString("type"));

        // the leaves (views without scanned children) go to the entries
        assertEquals(5, entries.getEntries().size());
    }

    @Test
    public void eachDepthTakesAtMostTheLimitAndLongTextsAreCut() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        root.addView(text(activity, "first text", 10f));
        root.addView(text(activity, "second", 10f));
        root.addView(text(activity, "third", 10f));
        activity.setContentView(root);

        // two views a depth, texts cut to 5 characters, sizes not ranked
        JSONObject layout = scan(activity, new ReportSettings2(false, 5, 5, 2, Collections.<String>emptyList()),
                new Entries(), 100000);
        JSONArray views = layout.getJSONArray("children").getJSONObject(0).getJSONArray("children");
        // Three texts meet a limit of two views a depth, so the third is dropped and the first two
        // are kept in order.
        assertEquals(2, views.length());
        // With a cut length of 5, "first text" becomes "first", while length still reports the
        // uncut 10 characters.
        assertEquals("first", views.getJSONObject(0).getString("text"));
        assertEquals(10, views.getJSONObject(0).getInt("length"));
        // Ranking is off in these settings, so no view gets a size_rank.
        assertFalse(views.getJSONObject(0).has("size_rank"));
    }

    @Test
    public void theLayoutKeepsWithinTheByteBudget() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        root.addView(text(activity, "a fairly long text that takes many bytes in the layout", 10f));
        root.addView(text(activity, "b", 10f));
        activity.setContentView(root);
        ReportSettings2 settings = new ReportSettings2(true, 5, 100, 20, Collections.<String>emptyList());

        // A budget of 100000 bytes fits everything; this full layout is the reference for the
        // sizes worked out below.
        JSONObject full = scan(activity, settings, new Entries(), 100000);
        JSONObject text = full.getJSONArray("children").getJSONObject(0).getJSONArray("children").getJSONObject(1);
        // The bytes of the full layout less the bytes of the long text's own object give roughly
        // the layout as it would be with that text left out.
        int withoutLong = full.toString().getBytes().length
                - full.getJSONArray("children").getJSONObject(0).getJSONArray("children").getJSONObject(0).toString().getBytes().length;

        // the long text does not fit, the later short one still does
        JSONObject cut = scan(activity, settings, new Entries(), withoutLong + 20);
        JSONArray views = cut.getJSONArray("children").getJSONObject(0).getJSONArray("children");
        assertEquals(1, views.length());
        assertEquals(text.getString("text"), views.getJSONObject(0).getString("text"));

        // a root that does not fit gives an empty layout
        assertEquals(0, scan(activity, settings, new Entries(), 10).length());
        // The full scan was not empty, so the empty result above comes from the budget alone.
        assertTrue(full.length() > 0);
    }
    @Test
    public void theReportsOwnBytesCountAgainstTheLayout() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        root.addView(text(activity, "hello", 10f));
        activity.setContentView(root);
        ReportSettings2 settings = new ReportSettings2(true, 5, 100, 20, Collections.<String>emptyList());
        EntryLookup lookup = new EntryLookup(new PayloadListCache(settings), 1);
        // The walker is attached directly here so that the same walker and lookup serve one bare
        // buildJson call and two reports.
        ViewTreeWalker walker = new ContentViewInitializer().attachView(activity, new Entries(), settings, lookup,
                ModuleFacade.getModuleApi(), new ViewTagChecker() {
                    @Override
                    public boolean hasAdsContext(View view) {
                        return false;
                    }
                });
        final StringBuilder info = new StringBuilder();
        // The activity info carries the info buffer, so the test can add bytes to the report
        // without touching the view tree.
        JsonReportBuilder builder = new JsonReportBuilder(new ActivityInfoProvider2() {
            @Override
            public JSONObject getActivityInfo(Activity a, long timestamp) {
                try {
                    return new JSONObject().put("activity", info.toString()).put("time", timestamp);
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
        }, new EventFilter2() {
            // Passes the used bytes it is given on to buildJson, so the layout gets only what the
            // rest of the report leaves of the budget.
            @Override
            public Object getSessionData(ViewTreeWalker w, FeatureFlags2 flags, EntryLookup l, int usedBytes) {
                return w.buildJson(flags, l, usedBytes);
            }
        }, new JsonValueWriter() {
            @Override
            public void putValue(JSONObject json, Object value, String key) {
                try {
                    json.put(key, value);
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
        }, new JsonWrapper(), "layout");

        // Size of the layout alone with the whole budget free; the reports below get this plus 200
        // bytes.
        int layoutBytes = walker.buildJson(flags(100000), lookup, 0).toString().getBytes().length;
        // In the first report the report's own fields fit within the 200 spare bytes, so the
        // layout keeps its text.
        JSONObject report = builder.buildReport(activity, walker, flags(layoutBytes + 200), lookup, 5L);
        JSONObject linear = report.getJSONObject("layout").getJSONArray("children").getJSONObject(0);
        assertEquals("hello", linear.getJSONArray("children").getJSONObject(0).getString("text"));

        // a report 200 bytes longer leaves no room for the text
        for (int i = 0; i < 200; i++) {
            // 200 more characters in the activity info push the report's own bytes past the spare
            // 200, so the text leaf no longer fits, while the containers still do.
            info.append('x');
        }
        report = builder.buildReport(activity, walker, flags(layoutBytes + 200), lookup, 5L);
        linear = report.getJSONObject("layout").getJSONArray("children").getJSONObject(0);
        assertEquals(0, linear.getJSONArray("children").length());
    }
}
