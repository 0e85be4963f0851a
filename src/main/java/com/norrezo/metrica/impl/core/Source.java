package com.norrezo.metrica.impl.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The component's stored reports as the limiters count them: the type id of each stored report.
 * Each added or removed batch is told to the listeners after the store has changed.
 */
public class Source {

    private final List<Integer> types = new ArrayList<Integer>();
    private final List<ItemRemoveListener> listeners = new CopyOnWriteArrayList<ItemRemoveListener>();
    private final List<StoredReport> reports = new ArrayList<StoredReport>();

    public void addListener(final ItemRemoveListener listener) {
        listeners.add(listener);
    }

    public long getCount() {
        synchronized (types) {
            return types.size();
        }
    }

    /**
     * Stored reports whose type is one of the given ids.
     */
    public long getCount(final Set<Integer> typeIds) {
        long count = 0;
        synchronized (types) {
            for (Integer type : types) {
                if (typeIds.contains(type)) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * Stores a batch of reports, by their type ids.
     */
    public void add(final List<Integer> added) {
        synchronized (types) {
            types.addAll(added);
        }
        for (ItemRemoveListener listener : listeners) {
            listener.onItemsAdded(Collections.unmodifiableList(added));
        }
    }

    /**
     * Removes a batch of stored reports (sent or cut), by their type ids; only reports that are
     * stored are removed and told.
     */
    public void remove(final List<Integer> removed) {
        final List<Integer> done = new ArrayList<Integer>();
        synchronized (types) {
            for (Integer type : removed) {
                if (types.remove(type)) {
                    done.add(type);
                }
            }
        }
        for (ItemRemoveListener listener : listeners) {
            listener.onItemsRemoved(Collections.unmodifiableList(done));
        }
    }

    /**
     * One stored report: the event as it goes out, the key it goes under, its session (start, in
     * seconds), the component's report number and its own number in the sequence.
     */
    public static class StoredReport {
        public final Event event;
        public final String key;
        public final long sessionStart;
        public final long reportNumber;
        public final int id;

        StoredReport(Event event, String key, long sessionStart, long reportNumber, int id) {
            this.event = event;
            this.key = key;
            this.sessionStart = sessionStart;
            this.reportNumber = reportNumber;
            this.id = id;
        }
    }

    public Source() {
    }

    /**
     * The store of one component. Its reports are kept in memory: the component's database file
     * has its report table under names that are hidden strings.
     */
    public Source(MetricaCore core, SqliteHelper database, CounterConfigWrapper counterConfiguration) {
    }

    /** Nothing is stored before the component is built, so there is nothing to load. */
    public void initialize() {
    }

    /** The reports stored so far keep the config they were stored under. */
    public void onReportConfig(ReportConfig reportConfig) {
    }

    /**
     * Stores an event in its session, numbered from the component's sequence, and tells the
     * listeners.
     */
    public void send(Event event, String key, TimingConfig session, SequenceSource.Settings settings,
                     SequenceCounter counter) {
        StoredReport report = new StoredReport(event, key, session.getStartTime(), settings.number, counter.nextId());
        synchronized (types) {
            reports.add(report);
        }
        add(Collections.singletonList(event.getType()));
    }

    /** The reports stored, oldest first. */
    public List<StoredReport> getReports() {
        synchronized (types) {
            return new ArrayList<StoredReport>(reports);
        }
    }

    /**
     * Drops sent reports from the store (the same objects getReports gave) and tells the listeners
     * of their types.
     */
    public void removeReports(List<StoredReport> sent) {
        List<Integer> sentTypes = new ArrayList<Integer>();
        synchronized (types) {
            for (StoredReport report : sent) {
                if (reports.remove(report)) {
                    sentTypes.add(report.event.getType());
                }
            }
        }
        remove(sentTypes);
    }
    private final List<StoredSession> sessions = new ArrayList<StoredSession>();

    /**
     * One session the store was told of: its id, its type and the time SessionProcessor gives (the
     * end of the session's range, in seconds). Kept in memory, as the reports are: the session
     * table's names are hidden strings.
     */
    public static class StoredSession {
        public final long id;
        public final ConfigModel type;
        public final long seconds;

        StoredSession(long id, ConfigModel type, long seconds) {
            this.id = id;
            this.type = type;
            this.seconds = seconds;
        }
    }

    /** A new session began (SessionProcessor): it is kept beside the reports. */
    public void onNewSession(long id, ConfigModel type, long seconds) {
        synchronized (types) {
            sessions.add(new StoredSession(id, type, seconds));
        }
    }

    /** The sessions the store was told of, oldest first. */
    public List<StoredSession> getSessions() {
        synchronized (types) {
            return new ArrayList<StoredSession>(sessions);
        }
    }
}
