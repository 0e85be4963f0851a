/*
 * Caches one reporter for each configuration and creates it through a factory the first time it is
 * asked for. A second index groups configurations by package, number and process, so removeByKey
 * can drop and finish every reporter of one component. Both maps and the count change only while
 * the lock is held, which keeps them in step.
 */
package com.norrezo.metrica.impl.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public class ReporterRegistry2 {

    private final Context context;

    private final Provider2 reporterSource;

    private final ReporterFactory4 reporterFactory;

    /**
     * This lock guards reporters, keyIndex and count together.
     */
    private final Object lock = new Object();
    /**
     * The key is ConfigInfo itself, so lookups depend on its equals and hashCode.
     */
    private final HashMap<ConfigInfo, ReportCallback> reporters = new HashMap<>();
    private final MultiValueMap<ComponentKey, ConfigInfo> keyIndex = new MultiValueMap<>();
    /**
     * This equals the number of reporters currently cached: it goes up once per creation and down
     * by the number of configs removed.
     */
    private volatile int count = 0;

    public ReporterRegistry2(final Context context, final Provider2 reporterSource) {
        this(context, reporterSource, new ReporterFactory4());
    }

    ReporterRegistry2(final Context context,
                      final Provider2 reporterSource,
                      final ReporterFactory4 reporterFactory) {
        // Only the application context is kept, so the registry does not hold on to the caller's
        // context.
        this.context = context.getApplicationContext();
        this.reporterSource = reporterSource;
        this.reporterFactory = reporterFactory;
    }

    /**
     * Returns the reporter for the given configuration, creating and caching it on first request.
     */
    public ReportCallback getOrCreate(final ConfigInfo config, final Context2 manager) {
        synchronized (lock) {
            ReportCallback reporter = reporters.get(config);
            if (reporter == null) {
                // Creation runs inside the lock, so concurrent callers with an equal config
                // receive the same reporter instance.
                reporter = reporterFactory.forConfig(config).create(context, reporterSource, config, manager);

                reporters.put(config, reporter);
                // The key is built from getPackageName, getNumber and getProcess. removeByKey must
                // receive those same three values, with apiKey standing for getNumber.
                keyIndex.addValue(new ComponentKey(config.getPackageName(), config.getNumber(), config.getProcess()), config);
                count++;
            }
            return reporter;
        }
    }

    public void removeByKey(final String packageName, final int apiKey, final String process) {
        synchronized (lock) {
            final Collection<ConfigInfo> configs = keyIndex.removeKey(new ComponentKey(packageName, apiKey, process));
            // An unknown key gives nothing to remove, and in that case no reporter is touched.
            if (!CommonUtils.isEmptyCollection(configs)) {
                count -= configs.size();
                final ArrayList<ReportCallback> reportersToStop = new ArrayList<>(configs.size());
                for (ConfigInfo config : configs) {
                    // All matching reporters are taken out of the cache first, and onFinish is
                    // called afterward, still under the lock.
                    reportersToStop.add(reporters.remove(config));
                }
                for (ReportCallback reporter : reportersToStop) {
                    reporter.onFinish();
                }
            }
        }
    }

    private static final class ComponentKey {

        /**
         * equals and hashCode call this directly, so it must be non-null. code and tag may be
         * null.
         */
        private final String name;
        private final Integer code;

        private final String tag;

        /**
         * removeByKey passes an int apiKey here, which is boxed to Integer. A boxed number matches
         * another boxed number with the same value through equals.
         */
        ComponentKey(String name, Integer code, String tag) {
            this.name = name;
            this.code = code;
            this.tag = tag;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            final ComponentKey key = (ComponentKey)o;

            if (!name.equals(key.name)) return false;
            if (code != null ? !code.equals(key.code) : key.code != null) return false;
            return tag != null ? tag.equals(key.tag) : key.tag == null;
        }

        @Override
        public int hashCode() {
            int result = name.hashCode();
            result = 31 * result + (code != null ? code.hashCode() : 0);
            result = 31 * result + (tag != null ? tag.hashCode() : 0);
            return result;
        }
    }
}
