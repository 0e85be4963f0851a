package com.raltarix.a00ds.rendering;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.widget.RelativeLayout;

import com.ads.media.AdUnit;
import com.ads.media.BaseAdController;
import com.ads.media.FullScreenAdController;

import java.lang.ref.WeakReference;

/**
 * The activity a full-screen ad is shown in. The unit is handed over through Companion.register,
 * whose id travels in the intent; the controller does the work at each step of the activity's life.
 */
public class InMobiAdActivity extends Activity {
    public static final Companion Companion = new Companion();
    public static final String EXTRA_UNIT_ID = "adUnitId";
    private static final SparseArray<AdUnit> units = new SparseArray<>();
    private static int nextId;

    /** Set when the activity is created again by the system: the show it held was interrupted. */
    public boolean isInterrupted;
    public BaseAdController controller;

    public static final class Companion {
        /** Keeps unit until the activity is done with it; the intent that shows it. */
        public Intent register(Context context, AdUnit unit) {
            int id;
            synchronized (units) {
                id = ++nextId;
                units.put(id, unit);
            }
            return new Intent(context, InMobiAdActivity.class).putExtra(EXTRA_UNIT_ID, id);
        }

        public void unregister(AdUnit unit) {
            synchronized (units) {
                int index = units.indexOfValue(unit);
                if (index >= 0) {
                    units.removeAt(index);
                }
            }
        }

        AdUnit get(int id) {
            synchronized (units) {
                return units.get(id);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isInterrupted = savedInstanceState != null;
        AdUnit unit = Companion.get(getIntent().getIntExtra(EXTRA_UNIT_ID, -1));
        if (unit == null) {
            finish();
            return;
        }
        RelativeLayout container = new RelativeLayout(this);
        setContentView(container);
        unit.setFullScreenActivityContext(this);
        controller = new FullScreenAdController(new WeakReference<>(this), unit, container);
        controller.attachViews();
        controller.registerObstructions();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (controller != null) {
            controller.notifyClosed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (controller != null) {
            controller.onHide();
        }
    }

    @Override
    public void onBackPressed() {
        if (controller != null) {
            controller.closeAd();
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (controller != null) {
            controller.onAttached();
        }
        super.onDestroy();
    }
}
