/*
 * Turns one API key's reporting calls into ReportDispatcher calls, each tagged with this
 * reporter's MetricaSession. Plain events and values pass straight through. Error calls build a
 * Model through errorModel and withPayload: the stored error environment is merged beneath the
 * model's own entries, and the model is then encoded as the Base64 payload. Unhandled exceptions
 * and session events go through reportCrash; all other errors are queued with queueCrash. start
 * enables the environment and fires the scheduler only if one was set, so setRunnableScheduler has
 * to come first for the delayed flush to run.
 */
package com.norrezo.metrica.impl.core;

import android.content.Context;
import android.util.Base64;

import com.google.protobuf.nano.MessageNano;
import com.norrezo.metrica.AdRevenue;
import com.norrezo.metrica.Revenue;
import com.norrezo.metrica.ecommerce.ECommerceEvent;
import com.norrezo.metrica.plugins.IPluginReporter;
import com.norrezo.metrica.plugins.PluginErrorDetails;
import com.norrezo.metrica.profile.UserProfile;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The base of the client's reporters (MainReporter, SessionReporter, ActivityObserver): one API
 * key's session over the ReportDispatcher. Events, environment values and settings go out as
 * reports on the dispatcher's queue; errors go out as crash reports whose value is the error
 * request (ProtoConverterB) of the error's model.
 */
public class ReporterConfigHolder implements ReportingCallback, IPluginReporter {

    final ConfigHolder config;
    final Context context;
    final ReportDispatcher reportsHandler;
    final MetricaSession environment;
    final EventLogger logger;
    final Marker marker;
    final NameValuePair nameValuePair;
    final ProtoStrategy eventFlushStrategy;
    final ProtoConverterB protoConverter;
    final DataConverter dataConverter;
    final DataSerializer dataSerializer;
    final PluginErrorConverter pluginErrorConverter;
    /**
     * Insertion-ordered and guarded by this object's lock: setErrorEnvironment, putExtraValue and
     * withPayload all synchronize on it.
     */
    private final Map<String, String> errorEnvironment = new LinkedHashMap<String, String>();
    private DelayedRunnableScheduler runnableScheduler;
    private Integer dispatchPeriod;

    ReporterConfigHolder(Context context, ReportDispatcher reportsHandler, MetricaSession environment,
                         ConfigHolder config) {
        // The logger comes from ReporterProvider with shared false, so it is ReporterRegistry's
        // logger for the same key getApiKey returns.
        this(context, reportsHandler, environment, config, ServiceLocator3.getInstance().getMarker(),
                new ReporterProvider().create(reportsHandler.getReportQueue(), environment.getCounterConfiguration().a(), false),
                new NameValuePair(null, null), new ProtoStrategy(), new ProtoConverterB(), new DataConverter(),
                new DataSerializer(), new PluginErrorConverter(config));
    }

    /**
     * Every collaborator is passed in, so each one can be swapped without touching the convenience
     * constructor.
     */
    ReporterConfigHolder(Context context, ReportDispatcher reportsHandler, MetricaSession environment,
                         ConfigHolder config, Marker marker, EventLogger logger, NameValuePair nameValuePair,
                         ProtoStrategy eventFlushStrategy, ProtoConverterB protoConverter,
                         DataConverter dataConverter, DataSerializer dataSerializer,
                         PluginErrorConverter pluginErrorConverter) {
        this.context = context;
        this.reportsHandler = reportsHandler;
        this.environment = environment;
        this.config = config;
        this.marker = marker;
        this.logger = logger;
        this.nameValuePair = nameValuePair;
        this.eventFlushStrategy = eventFlushStrategy;
        this.protoConverter = protoConverter;
        this.dataConverter = dataConverter;
        this.dataSerializer = dataSerializer;
        this.pluginErrorConverter = pluginErrorConverter;
        // The session's environment: what its events carry, within 4500 characters.
        environment.initReporter(new StringMapPutter(new TaggedLogger(4500, "environment", logger)));
    }

    /** The API key this reporter reports under (the token of its delayed posts). */
    String getApiKey() {
        return environment.getCounterConfiguration().a();
    }

    /** The activation's dispatch period in seconds, or null for the default. */
    Integer getDispatchPeriod() {
        return dispatchPeriod;
    }

    void setDispatchPeriod(Integer dispatchPeriod) {
        this.dispatchPeriod = dispatchPeriod;
    }

    void setRunnableScheduler(DelayedRunnableScheduler runnableScheduler) {
        this.runnableScheduler = runnableScheduler;
    }

    /** The values every error report of this reporter carries. */
    synchronized void setErrorEnvironment(Map<String, String> values) {
        // A null map is ignored; a repeated key overwrites the earlier value, and nothing is ever
        // removed.
        if (values != null) {
            errorEnvironment.putAll(values);
        }
    }

    /** The session runs from here: its delayed flush is scheduled. */
    void start() {
        // The environment is enabled before the scheduler runs, so a flush it triggers finds the
        // session already enabled.
        environment.enable();
        if (runnableScheduler != null) {
            runnableScheduler.schedule();
        }
    }

    private void sendRegular(String name, String value) {
        reportsHandler.sendEvent(new Event(name, value, EventType.REGULAR.getTypeId()), environment);
    }

    /**
     * The model of an error: its name, its throwable as a tree (class, message, frames, cause,
     * suppressed) and the error environment; the value is the error request's bytes in Base64.
     */
    Model errorModel(String name, Throwable error) {
        Model model = new Model();
        model.name = name;
        model.type = EventType.REGULAR.getTypeId();
        // With no throwable the model carries no error tree, only its name and entries.
        model.session = error == null ? null : errorTree(error);
        return withPayload(model);
    }

    private synchronized Model withPayload(Model model) {
        // The environment is copied first and the model's entries are put over it. For example,
        // environment {a=1,b=2} and entries {b=9} give {a=1,b=9}.
        Map<String, String> entries = new LinkedHashMap<String, String>(errorEnvironment);
        if (model.entries != null) {
            entries.putAll(model.entries);
        }
        model.entries = entries;
        // The payload is computed after the entries are set, so it includes them; on a repeated
        // call the model's earlier merged entries win over later environment changes for the same
        // keys.
        ProtoRequest request = protoConverter.fromModel(new TaggedValue(getApiKey(), model));
        // NO_WRAP keeps the Base64 text on one line.
        model.payload = Base64.encodeToString(MessageNano.toByteArray(request), Base64.NO_WRAP);
        return model;
    }

    /**
     * Builds the tree recursively: frames in stack order, each suppressed throwable as its own
     * subtree, and the cause as a nested tree.
     */
    static ErrorModel errorTree(Throwable error) {
        List<ClientConfig> frames = new ArrayList<ClientConfig>();
        for (StackTraceElement element : error.getStackTrace()) {
            frames.add(new ClientConfig(element));
        }
        List<ErrorModel> suppressed = new ArrayList<ErrorModel>();
        for (Throwable each : error.getSuppressed()) {
            suppressed.add(errorTree(each));
        }
        Throwable cause = error.getCause();
        return new ErrorModel(error.getClass().getName(), error.getMessage(), frames,
                cause == null || cause == error ? null : errorTree(cause), suppressed);
    }

    @Override
    public void reportEvent(String eventName) {
        sendRegular(eventName, null);
    }

    @Override
    public void reportEvent(String eventName, String jsonValue) {
        sendRegular(eventName, jsonValue);
    }

    @Override
    public void reportEvent(String eventName, Map<String, Object> attributes) {
        reportsHandler.reportEvent(new Event(eventName, null, EventType.REGULAR.getTypeId()), environment, attributes);
    }

    @Override
    public void reportError(String message, Throwable error) {
        // Queued, unlike reportUnhandledException, which sends on the caller's thread.
        reportsHandler.queueCrash(errorModel(message, error), environment);
    }

    @Override
    public void reportError(String identifier, String message) {
        // The identifier becomes the model's name and the message its signature; with a null
        // throwable there is no error tree.
        reportError(identifier, message, (Throwable) null);
    }

    @Override
    public void reportError(String identifier, String message, Throwable error) {
        Model model = errorModel(identifier, error);
        // The signature is set after errorModel has already built the payload, so withPayload runs
        // again to carry it.
        model.signature = message;
        reportsHandler.queueCrash(withPayload(model), environment);
    }

    /** A crash goes out on the caller's thread, before the process may end. */
    @Override
    public void reportUnhandledException(Throwable exception) {
        // The model is named after the exception's class; a null exception throws
        // NullPointerException at getClass.
        reportsHandler.reportCrash(errorModel(exception.getClass().getName(), exception), environment);
    }

    @Override
    public void resumeSession() {
        // The dispatcher is given the session's startup params, not the session itself.
        reportsHandler.resumeSession(environment.getStartupParams());
    }

    @Override
    public void pauseSession() {
        reportsHandler.pauseSession(environment.getStartupParams());
    }

    @Override
    public void setUserProfileID(String profileID) {
        // Goes straight to the dispatcher, without this reporter's session.
        reportsHandler.setProfileId(profileID);
    }

    /** User profiles, revenues and ad revenues have no client report yet (see the README). */
    @Override
    public void reportUserProfile(UserProfile profile) {
    }

    @Override
    public void reportRevenue(Revenue revenue) {
    }

    @Override
    public void reportAdRevenue(AdRevenue adRevenue) {
    }

    @Override
    public void reportECommerce(ECommerceEvent event) {
        reportsHandler.reportProtoItems(event, environment);
    }

    /** Events reach the service as they are reported; the client holds no buffer. */
    @Override
    public void sendEventsBuffer() {
    }

    @Override
    public void setStatisticsSending(boolean enabled) {
        // Only the middle of the three arguments is given; the other two are passed as null.
        reportsHandler.updateSettings(null, enabled, null);
    }

    @Override
    public IPluginReporter getPluginExtension() {
        // The plugin extension is this same object, so plugin calls share this reporter's session
        // and error environment.
        return this;
    }

    @Override
    public void reportModel(Model model) {
        // The model is queued as given: no environment merge and no payload are added here.
        reportsHandler.queueCrash(model, environment);
    }

    @Override
    public void reportErrorDetails(ErrorDetails errorDetails) {
        Model model = new Model();
        // The model has no name; only its type and error details are set before the merge.
        model.type = EventType.REGULAR.getTypeId();
        model.errorDetails = errorDetails;
        reportsHandler.queueCrash(withPayload(model), environment);
    }

    @Override
    public void putValue(String name, String value) {
        // Sent as a key-value report, unlike putExtraValue, which only stores the value locally.
        reportsHandler.reportKeyValue(name, value, environment);
    }

    @Override
    public synchronized void putExtraValue(String name, String value) {
        // Not sent by itself; it is merged into every later error model built by withPayload.
        errorEnvironment.put(name, value);
    }

    @Override
    public void onSessionEvent(Model model) {
        // Sent as it is, with no merge or payload, through the caller-thread crash path.
        reportsHandler.reportCrash(model, environment);
    }

    @Override
    public void onSessionState(ErrorDetails errorDetails) {
        reportErrorDetails(errorDetails);
    }

    @Override
    public void onEvent(String name, JSONObject value) {
        // The JSON object is sent as its string form; null stays null.
        sendRegular(name, value == null ? null : value.toString());
    }

    @Override
    public void onFinish() {
        // Finishing a plugin session only pauses this reporter's session.
        pauseSession();
    }

    @Override
    public void reportUnhandledException(PluginErrorDetails errorDetails) {
        // Sent on the caller's thread, the same path as reportUnhandledException for a Throwable.
        reportsHandler.reportCrash(withPayload(pluginErrorConverter.toReportError(errorDetails)), environment);
    }

    @Override
    public void reportError(PluginErrorDetails errorDetails, String message) {
        Model model = pluginErrorConverter.toReportError(errorDetails);
        model.signature = message;
        reportsHandler.queueCrash(withPayload(model), environment);
    }

    @Override
    public void reportError(String identifier, String message, PluginErrorDetails errorDetails) {
        // With no details an empty model is used; the name and signature are set in both cases.
        Model model = errorDetails == null ? new Model() : pluginErrorConverter.toReportError(errorDetails);
        model.name = identifier;
        model.signature = message;
        reportsHandler.queueCrash(withPayload(model), environment);
    }
}
