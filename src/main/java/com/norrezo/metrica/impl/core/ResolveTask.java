package com.norrezo.metrica.impl.core;

import android.app.Activity;

import java.util.List;

/**
 * One resolve of an activity, run by ActivityTracker2's scan: the scanned view tree, as JSON
 * under the settings' second section (the section ActivityResolver requires), joins the stored
 * identifiers (a first resolve starts them anew) and the callback gets all of them; a failed scan
 * gives the callback the error.
 */
class ResolveTask implements ActivityEventListener {

    /** The lookup cache id of the second section's rules (StartupProviders' fourth store). */
    private static final int SECOND_SECTION_LOOKUP = 4;

    private final BoundedJsonQueue identifiers;
    private final PrefsStorage permissions;
    private final boolean firstResolve;
    private final Callback callback;
    private final TaskListener listener;

    ResolveTask(BoundedJsonQueue identifiers, PrefsStorage permissions, boolean firstResolve, Callback callback,
                TaskListener listener) {
        this.identifiers = identifiers;
        this.permissions = permissions;
        this.firstResolve = firstResolve;
        this.callback = callback;
        this.listener = listener;
    }

    @Override
    public boolean shouldHandle(ReportSettings settings) {
        return settings != null && settings.secondSection != null;
    }

    @Override
    public void onEvent(long id, Activity activity, ViewTreeWalker walker, List<Event2> events,
                        ReportSettings settings, ConfigSource configSource) {
        EntryLookup lookup = new EntryLookup(new StartupStore(settings.secondSection), SECOND_SECTION_LOOKUP);
        if (firstResolve) {
            identifiers.clear();
        }
        identifiers.add(walker.buildJson(settings.secondSection, lookup, 0));
        callback.onResult(identifiers.toJson());
    }

    @Override
    public void onError(Throwable throwable, ReportSettings2 scanSettings) {
        callback.onError(String.valueOf(throwable));
    }

    /** What an activity resolve answers: the identifiers as a JSON array, or why there are none. */
    interface Callback {
        void onResult(String json);

        void onError(String error);
    }

    /** Named only by ActivityResolver's constructor, which keeps it; no member of it is called. */
    static class TaskBuilder {
    }

    /** Named only by ActivityResolver, which hands one to each task; no member of it is called. */
    static class TaskListener {
    }
}
