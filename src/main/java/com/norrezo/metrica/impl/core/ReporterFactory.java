package com.norrezo.metrica.impl.core;

import android.content.Context;

import com.norrezo.metrica.ReporterConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * The library's own reporters, one per API key, made on first request: the reporter of the
 * facade's ModelProviderFactory for the key (SessionManager's MainReporter once the client API is
 * up; ProviderFactory's ModuleApiImpl where the fallback API stands).
 */
public class ReporterFactory {

    public interface ReporterMaker {
        ReportingCallback make(Context context, String apiKey);
    }

    private static final ReporterFactory instance = new ReporterFactory();

    private final Map<String, ReportingCallback> reporters = new HashMap<>();
    private ReporterMaker maker = (context, apiKey) -> MetricaFacade2.getInstance(context).getConfig()
            .createModelReporter(new ReporterConfig.Builder(apiKey).build());

    public static ReporterFactory getInstance() {
        return instance;
    }

    public synchronized void setReporterMaker(ReporterMaker maker) {
        this.maker = maker;
    }

    public synchronized ReportingCallback getReporter(Context context, String apiKey) {
        ReportingCallback reporter = reporters.get(apiKey);
        if (reporter == null) {
            reporter = maker.make(context.getApplicationContext(), apiKey);
            reporters.put(apiKey, reporter);
        }
        return reporter;
    }
}
