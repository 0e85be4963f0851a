package com.brimevik.o0mid.l0ibrary.app00lovin.walking;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.brimevik.o0mid.l0ibrary.app00lovin.processor.TraverserProvider;
import com.brimevik.o0mid.l0ibrary.app00lovin.processor.ViewTreeWalker;
import com.brimevik.o0mid.l0ibrary.app00lovin.utils.JsonUtils;
import com.brimevik.o0mid.l0ibrary.app00lovin.utils.ViewUtils;
import com.brimevik.o0mid.l0ibrary.app00lovin.walking.async.DefaultJsTask;
import com.brimevik.o0mid.l0ibrary.app00lovin.walking.async.JsonAsyncTask;
import com.brimevik.o0mid.l0ibrary.app00lovin.walking.async.SessionFinishTask;
import com.brimevik.o0mid.l0ibrary.app00lovin.walking.async.SessionStartTask;
import com.brimevik.o0mid.l0ibrary.app00lovin.walking.async.TaskQueue;

import java.util.HashSet;

import org.json.JSONObject;

/**
 * Measures the started sessions' views on the main thread, every 200 ms while it runs. A walk
 * starts at the roots of the shown ad views and describes every shown view below them; an ad view
 * is tagged with its session's id and window focus, a friendly obstruction with its data. The tree
 * goes to the sessions through the task queue: whole to a session that has not had it yet, and to
 * the others only when it changed.
 */
public class TreeWalker implements ViewTreeWalker.ViewVisitor, JsonAsyncTask.JsonDataSource {
    private static final TreeWalker INSTANCE = new TreeWalker();
    private static final long INTERVAL_MS = 200L;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TraverserProvider traverserProvider = new TraverserProvider();
    private final ViewRegistry viewRegistry = new ViewRegistry();
    private final TaskQueue taskQueue = new TaskQueue();
    private final HashSet<String> publishedSessionIds = new HashSet<>();
    private volatile JSONObject lastJson;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            walk();
            if (running) {
                handler.postDelayed(this, INTERVAL_MS);
            }
        }
    };

    public static TreeWalker getInstance() {
        return INSTANCE;
    }

    /**
     * Walks at once and then every interval; a call while running walks again at once.
     */
    public void start() {
        running = true;
        handler.removeCallbacks(tick);
        handler.post(tick);
    }

    /**
     * Stops the walks and forgets what was published, so the next start publishes whole trees.
     */
    public void stop() {
        if (!running) {
            return;
        }
        running = false;
        handler.removeCallbacks(tick);
        publishedSessionIds.clear();
        taskQueue.enqueue(new DefaultJsTask(this));
    }

    void walk() {
        viewRegistry.prepare();
        long timestamp = System.currentTimeMillis();
        ViewTreeWalker root = traverserProvider.getRootTraverser();
        JSONObject tree = root.describeView(null);
        root.traverse(null, tree, this, true, false);
        JsonUtils.putScreenSize(tree);

        HashSet<String> fresh = new HashSet<>();
        HashSet<String> known = new HashSet<>();
        for (String id : viewRegistry.getSessionIds()) {
            (publishedSessionIds.contains(id) ? known : fresh).add(id);
        }
        publishedSessionIds.retainAll(viewRegistry.getSessionIds());
        if (!fresh.isEmpty()) {
            publishedSessionIds.addAll(fresh);
            taskQueue.enqueue(new SessionStartTask(this, fresh, tree, timestamp));
        }
        if (!known.isEmpty()) {
            taskQueue.enqueue(new SessionFinishTask(this, known, tree, timestamp));
        }
        viewRegistry.clear();
    }

    @Override
    public void visitView(View view, ViewTreeWalker delegate, JSONObject context, boolean structureOnly) {
        // A view that is not shown hides all below it.
        if (!ViewUtils.isShown(view)) {
            return;
        }
        JSONObject json = delegate.describeView(view);
        JsonUtils.addArrayItem(context, json);
        String sessionId = viewRegistry.getSessionId(view);
        if (sessionId != null) {
            JsonUtils.putString(json, sessionId);
            JsonUtils.putBoolean(json, view.hasWindowFocus());
        }
        ViewRegistry.VerificationData data = viewRegistry.getVerificationData(view);
        if (data != null) {
            JsonUtils.putVerificationData(json, data);
        }
        delegate.traverse(view, json, this, true, structureOnly);
    }

    @Override
    public JSONObject getJson() {
        return lastJson;
    }

    @Override
    public void setJson(JSONObject json) {
        lastJson = json;
    }
}
