/*
 * Moves reported events into per-process reporter storage, mostly on a shared executor.
 * queueReport submits a ReportTask unless the event has the NOT_QUEUED type code.
 * sendSessionRequest and processFile submit file-reading tasks whose consumers rebuild events and
 * call saveEvent, each with a fresh Context2 that has null params and a false flag. saveEvent runs
 * on the calling thread: it gets or creates the reporter for the config, passes the event to it,
 * and then removes the reporters registered under that key, number and session.
 */
package com.norrezo.metrica.impl.core;

import android.content.Context;
import android.os.Bundle;

import com.norrezo.metrica.core.api.executors.ICommonExecutor;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class ReportSender {

    private final Context context;
    private final ReporterRegistry2 storage;
    private final ICommonExecutor executor;
    private final Clock2 converterHolder;

    public ReportSender(
            Context context,
            ReporterRegistry2 storage,
            ICommonExecutor executor,
            Clock2 converterHolder
    ) {
        this.context = context;
        this.executor = executor;
        this.storage = storage;
        this.converterHolder = converterHolder;
    }

    public void queueReport(Event event, Bundle bundle) {
        // Events carrying the NOT_QUEUED code are dropped without creating a task.
        if (EventType.NOT_QUEUED.getCode() != event.typeCode) {
            ReportTask task = new ReportTask(context, event, bundle, storage);
            executor.execute(task);
        }
    }

    /**
     * The event is reported first; the reporters of the config's process are removed afterwards.
     * config.getNumber() must be non-null, since intValue() is called on it.
     */
    public void saveEvent(ConfigInfo config, Event event, Context2 context) {
        storage.getOrCreate(config, context).onEvent(event, context);
        storage.removeByKey(config.getKey(), config.getNumber().intValue(), config.getSession());
    }

    public void sendSessionRequest(CrashReport crashReport, Mapper<String, Event> mapper) {
        ICommonExecutor executor = this.executor;
        Clock2 clock = this.converterHolder;
        String path = crashReport.file.path;
        clock.getClass();
        // The reader pairs read options with UNKNOWN status and the crash settings value with a
        // protobuf reader. The filter is keyed on the crash file's name, and LoadCallback turns
        // each delivered string into an event through the mapper.
        executor.execute(
                new FileProcessingTask<>(
                        new File(path),
                        new CompositeReader(
                                new ReadOptions(StatusType.UNKNOWN, crashReport.settings.value),
                                new ProtoFileReader(new EventTypeConverter())
                        ),
                        new ReportQueue.Filter(crashReport.file.name),
                        new LoadCallback(crashReport.config, mapper)
                )
        );
    }

    public void processFile(File file) {
        StoredFileHandler handler = new StoredFileHandler();
        ReportSender sender = this;
        executor.execute(
                new FileProcessingTask<>(
                        file,
                        handler,
                        handler,
                        new Consumer() {
                            @Override
                            public void consume(Object o) {
                                ReadResult result = (ReadResult) o;
                                // Rebuilds the reporter identity (key, owner, number, session,
                                // kind) from the stored record.
                                ConfigInfo configInfo = new ConfigInfo(
                                        result.getKey(),
                                        result.getOwner(),
                                        result.getNumber(),
                                        result.getSession(),
                                        result.getKind()
                                );
                                String source = result.getSource();
                                byte[] bytes = result.getBytes();
                                int code = result.getCode();
                                HashMap<PayloadParser.Field, Integer> map = result.getFields();
                                String tag = result.getTag();
                                EventLogger plugin = ReporterRegistry.getPlugin(result.getKey());
                                List<Integer> typeCodes = RequestFactory2.PRIMARY_TYPE_CODES;
                                // The payload is parsed with the FROM_FILE type code and the
                                // plugin registered for the record's key. The stored code then
                                // overwrites the parsed event's code, and the stored tag is
                                // applied before saving.
                                Event event =
                                        new PayloadParser(bytes, source, EventType.FROM_FILE.getCode(), plugin).parse(map);
                                event.code = code;
                                sender.saveEvent(
                                        configInfo,
                                        event.withTag(tag),
                                        new Context2(
                                                new RequestData.Params(null, null, false),
                                                new Context2.ModuleLoader(),
                                                null
                                        )
                                );
                            }
                        }
                )
        );
    }

    /**
     * Inner class bound to the enclosing ReportSender, so every event it receives is saved through
     * that sender with the config given at creation.
     */
    protected class LoadCallback implements Consumer {
        final ReportSender sender = ReportSender.this;
        private final ConfigInfo configInfo;
        private final Mapper<String, Event> mapper;

        public LoadCallback(ConfigInfo configInfo, Mapper<String, Event> mapper) {
            this.configInfo = configInfo;
            this.mapper = mapper;
        }

        @Override
        public void consume(Object o) {
            // Items must be Strings; any other object throws ClassCastException.
            String s = (String) o;
            sender.saveEvent(
                    configInfo,
                    mapper.map(s),
                    new Context2(
                            new RequestData.Params(null, null, false),
                            new Context2.ModuleLoader(),
                            null
                    )
            );
        }
    }
}
