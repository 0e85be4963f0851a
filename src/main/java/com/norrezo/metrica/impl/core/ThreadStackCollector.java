/*
 * Captures stack traces of live threads, converting each thread and its frames into a
 * StackTraceDump. collectMainThread returns the main thread's dump, the other threads' dumps and
 * the marker state as ErrorDetails. collectThreads returns a list led by the main thread and
 * followed by the other threads. Both rely on collectOtherThreads, which sorts the threads by name
 * and leaves out the main thread and any given terminated thread.
 */
package com.norrezo.metrica.impl.core;

import android.os.Looper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class ThreadStackCollector {
    interface ThreadSource {
    }

    private final ThreadSource guard;
    private final Converter2<Thread, StackTraceElement[], StackTraceDump> stackTraceMapper;
    private final Marker runtimeInfo;

    public ThreadStackCollector() {
        this(new ThreadSource() {
        }, new ThreadSnapshotConverter(), ServiceLocator3.getInstance().getMarker());
    }

    ThreadStackCollector(final ThreadSource $guard, final Converter2<Thread, StackTraceElement[], StackTraceDump> $stackTraceMapper, final Marker $runtimeInfo) {
        guard = $guard;
        stackTraceMapper = $stackTraceMapper;
        runtimeInfo = $runtimeInfo;
    }

    private List<StackTraceDump> collectOtherThreads(final Thread $mainThread, final Thread $terminatedThread) {
        final ArrayList<StackTraceDump> entries = new ArrayList<StackTraceDump>();
        // Ordered by name with null names first; two threads with the same name compare equal, so
        // the map holds one entry for them.
        final Map<Thread, StackTraceElement[]> threads = new TreeMap<Thread, StackTraceElement[]>(new Comparator<Thread>() {
            @Override
            public int compare(final Thread lhs, final Thread rhs) {
                int res = 0;
                if (lhs != rhs) {
                    final String lhsName = lhs.getName();
                    final String rhsName = rhs.getName();
                    if (lhsName != null) {
                        if (rhsName != null) {
                            res = lhsName.compareTo(rhsName);
                        } else {
                            res = 1;
                        }
                    } else if (rhsName != null) {
                        res = -1;
                    }
                }
                return res;
            }
        });
        Map<Thread, StackTraceElement[]> allThreads = null;
        try {
            // A SecurityException leaves the map empty, so the result is an empty list.
            allThreads = Thread.getAllStackTraces();
        } catch (SecurityException ex) {
            /* IGNORED */
        }
        if (allThreads != null) {
            threads.putAll(allThreads);
        }
        if ($terminatedThread != null) {
            // Removal matches by name through the comparator; the identity check below also skips
            // both threads.
            threads.remove($terminatedThread);
        }
        for (Map.Entry<Thread, StackTraceElement[]> threadInfo : threads.entrySet()) {
            final Thread thread = threadInfo.getKey();
            if (thread != $mainThread && thread != $terminatedThread) {
                entries.add(this.stackTraceMapper.convert(thread, threadInfo.getValue()));
            }
        }
        return entries;
    }

    public ErrorDetails collectMainThread() {
        final Thread mainThread = Looper.getMainLooper().getThread();
        StackTraceElement[] stacktrace = null;
        try {
            // A SecurityException leaves the stack null, and the converter receives that null.
            stacktrace = mainThread.getStackTrace();
        } catch (SecurityException ex) {
            /* IGNORED */
        }
        // Marker state is read through MarkerImpl, so the marker from the locator must be of that
        // type.
        return new ErrorDetails(
                this.stackTraceMapper.convert(mainThread, stacktrace),
                this.collectOtherThreads(mainThread, null),
                ((MarkerImpl) this.runtimeInfo).getState()
        );
    }

    public List<StackTraceDump> collectThreads(final Thread $terminatedThread) {
        final Thread mainThread = Looper.getMainLooper().getThread();

        final List<StackTraceDump> stacks = this.collectOtherThreads(mainThread, $terminatedThread);
        // When the terminated thread is the main thread, no main dump is added and the list holds
        // only the other threads.
        if ($terminatedThread != mainThread) {
            StackTraceElement[] mainStacktrace = null;
            try {
                mainStacktrace = mainThread.getStackTrace();
            } catch (SecurityException ex) {
                /* IGNORED */
            }
            final StackTraceDump main = this.stackTraceMapper.convert(mainThread, mainStacktrace);
            // Index 0 puts the main thread before the name-sorted others.
            stacks.add(0, main);
        }

        return stacks;
    }
}
