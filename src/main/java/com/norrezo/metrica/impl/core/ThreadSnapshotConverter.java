/*
 * Turns a Thread and its stack trace array into a StackTraceDump. The dump holds the thread's
 * name, priority, id, group name, state ordinal and stack frames.
 */
package com.norrezo.metrica.impl.core;

import com.common.decrypt_string;

import java.util.Arrays;
import java.util.List;

public class ThreadSnapshotConverter implements Converter2 {

    @Override
    public Object convert(Object threadObject, Object stackTraceObject) {
        // Both casts throw ClassCastException if the arguments are not a Thread and a
        // StackTraceElement array.
        final Thread thread = (Thread) threadObject;
        final StackTraceElement[] stackTrace = (StackTraceElement[]) stackTraceObject;
        final String name = thread.getName();
        final int priority = thread.getPriority();
        final long id = thread.getId();
        final ThreadGroup group = thread.getThreadGroup();
        // Thread.getThreadGroup returns null once the thread has terminated. In that case a
        // decoded fallback name is used.
        final String groupName = (group != null) ? group.getName() : decrypt_string.decrypt(new int[]{43403});
        // The state is stored as its Thread.State ordinal: NEW gives 0 and RUNNABLE gives 1, so
        // reordering that enum would change the stored values.
        final int state = thread.getState().ordinal();
        // Arrays.asList is a fixed-size view backed by the array. A null trace stays null and does
        // not become an empty list.
        final List<StackTraceElement> stackTraceList = stackTrace == null ? null : Arrays.asList(stackTrace);
        return new StackTraceDump(name, priority, id, groupName, state, stackTraceList);
    }
}
