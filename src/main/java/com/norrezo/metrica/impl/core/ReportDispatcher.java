/*
 * Turns reporting calls into Event objects and queues them on ReportQueue, each tied to a
 * MetricaSession. Most methods build a ReportQueue.Report and pass it to submit, which first
 * stamps the current identity on it. Many attach an EventModifier, so the event value is only
 * filled in when the queue calls modify. Crashes have their own path. Calls that touch the service
 * connector cancel or schedule its unbind around each report. Settings, user id and startup keys
 * go to mainSession, a DefaultSession built from the storage given to the constructor.
 */
package com.norrezo.metrica.impl.core;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.util.Base64;

import com.common.decrypt_string;
import com.google.protobuf.nano.MessageNano;
import com.norrezo.metrica.IMetricaService;
import com.norrezo.metrica.ecommerce.ECommerceEvent;

import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

import kotlin.Pair;

import org.json.JSONObject;

public class ReportDispatcher implements ReporterContract {

    private final Context context;
    private final DefaultSession mainSession;
    private final CrashReportFactory crashFactory;
    private final EventTypeConverter converter;
    private final ReportQueue reportQueue;
    /**
     * Set by setIdentity and null until then. It is copied onto each report that passes through
     * submit and onto crashes in reportCrash.
     */
    private IdentityInfo identity;
    private MetricaServiceConnector sessionControl;
    /**
     * Set by setSessionController. While it is null, reportToService always schedules an unbind.
     */
    private ActivityObserver sessionListener;

    ReportDispatcher(SessionStorage sessionstoragemanager, Context appContext
            , MetricaServiceConnector metricaserviceconnector
            , EventTypeConverter eventconverter, CrashReportFactory cfactory) {
        sessionControl = metricaserviceconnector;
        context = appContext;

        mainSession = new DefaultSession(sessionstoragemanager);
        converter = eventconverter;
        crashFactory = cfactory;
        reportQueue = new ReportQueue(this);

    }

    /**
     * Looks up the EventLogger registered in ReporterRegistry for the session's counter
     * configuration. Most PayloadParser-based events here are built with this logger.
     */
    private EventLogger buildMetadata(MetricaSession session) {

        return ReporterRegistry.getPlugin(session.getCounterConfiguration().a());
    }

    /**
     * Every queued report goes through here so it carries the identity held at submit time, which
     * may still be null.
     */
    private Future<Void> submit(ReportQueue.Report commandState) {
        commandState.getEnvironment().setIdentity(identity);
        return reportQueue.queueReport(commandState);
    }

    public Context getContext() {
        return context;
    }

    public Future<Void> pauseSession(SessionStorage sessionStorageManager) {
        return reportQueue.queuePauseUserSession(sessionStorageManager);
    }

    /**
     * Cancels any scheduled unbind before queuing. If map is null or empty, no modifier is set and
     * the event is queued as it is. Otherwise, when modify runs, the value becomes map as a JSON
     * string. For types that RequestFactory2.isKnownType accepts, the environment is then set
     * again from session.reporter.
     */
    public Future<Void> reportEvent(Event event, MetricaSession session, Map<String, Object> map) {
        EventType eventType = EventType.REGULAR;

        sessionControl.cancelUnbind();

        ReportQueue.Report item = new ReportQueue.Report(event, session);


        if (!CommonUtils.isEmptyMap(map)) {


            item.setModifier(new ReportQueue.EventModifier() {


                        public Event modify(final Event eventIn) {

                            Event updatedEvent = eventIn.withValue(JsonUtils.mapToJsonString(map));
                            MetricaSession sessionLocal = session;

                            // The environment is set on the new event returned by withValue, not
                            // on eventIn.
                            if (RequestFactory2.isKnownType(updatedEvent.type)) {
                                updatedEvent.setEnvironment(sessionLocal.reporter.toJsonString());

                            }

                            return updatedEvent;
                        }
                    }
            );
        }


        return submit(item);

    }

    /**
     * Records the app's package name as the process in the counter configuration, then sends the
     * event written into the session's bundle. The unbind is scheduled unless a session listener
     * is present whose config is not active.
     */
    public void reportToService(IMetricaService metricaservice, Event eventIn
            , MetricaSession sessionIn) throws RemoteException {

        sessionIn.getCounterConfiguration().setProcess(context.getPackageName());
        metricaservice.reportData(eventIn.writeTo(sessionIn.toBundle()));

        ReporterConfigHolder holder = sessionListener;
        if (holder != null && !holder.config.isActive()) {
            return;
        }

        sessionControl.scheduleUnbind();

    }

    /**
     * Crash path that bypasses submit. The identity is copied by hand, and the report goes to
     * sendCrash instead of the regular queue.
     */
    void reportCrash(Model model, MetricaSession session) {

        sessionControl.cancelUnbind();

        ReportQueue.Report crashData = crashFactory.createCrashReport(model, session);

        crashData.getEnvironment().setIdentity(identity);

        reportQueue.sendCrash(crashData);

    }


    /**
     * The payload is serialized only when the queue runs modify. The first half of the pair
     * becomes the Base64 value (flag 0 is Base64.DEFAULT), and the second becomes extra.
     */
    void reportEnvironment(final EnvironmentPayload environment, MetricaSession session) {




        Event e = new PayloadParser(buildMetadata(session));
        e.type = EventType.ENVIRONMENT.getTypeId();
        submit(new ReportQueue.Report(e, session).setModifier(new ReportQueue.EventModifier() {


            public Event modify(Event eventIn) {


                Pair pair = environment.serialize();

                eventIn = eventIn.withValue(new String(Base64.encode((byte[]) pair.getFirst(), 0)));

                eventIn.extra = (Integer) pair.getSecond();

                return eventIn;

            }


        }
        ));


    }

    /**
     * Queues one PROTO_ITEM event for each value from event.toProto(), so an empty list queues
     * nothing. At modify time each proto is compressed to Base64, and its type's count goes into
     * extra.
     */
    void reportProtoItems(ECommerceEvent event, MetricaSession session) {

        List<ConvertedValue> items = event.toProto();

        for (ConvertedValue item : items) {

            Event e = new PayloadParser(buildMetadata(session));

            e.type = EventType.PROTO_ITEM.getTypeId();

            submit(new ReportQueue.Report(e, session).setModifier(new ReportQueue.EventModifier() {


                public Event modify(Event event) {

                    String base64Data = FileUtils2.compressToBase64(MessageNano.toByteArray((MessageNano) item.proto));

                    event = event.withValue(base64Data);

                    event.extra = item.type.getCount();
                    return event;

                }
            }

            ));


        }


    }

    /**
     * Puts resultReceiver into a bundle under a fixed key and sends it on mainSession as a
     * STARTUP_INFO event built by PayloadParser.withBundle. Because it goes through sendEvent, the
     * known-type environment rule and reportEvent's unbind cancel both apply.
     */
    public void reportStartupInfo(ResultReceiverCallback resultReceiver) {

        Bundle bundle = new Bundle();

        final String bundleKey =
                decrypt_string.decrypt(new int[]{37023, 252, 240, 242, 177, 230, 254, 241, 175, 175, 251, 250, 231, 177, 242, 250, 235, 237, 246, 252, 254, 177, 246, 242, 239, 243, 177, 237, 250, 249, 250, 237, 237, 250, 237, 177, 252, 240, 242, 242, 240, 241, 177, 205, 250, 249, 250, 237, 237, 250, 237, 205, 250, 236, 234, 243, 235, 205, 250, 252, 250, 246, 233, 250, 237});

        bundle.putParcelable(
                bundleKey, resultReceiver
        );

        int codeA = ReporterRegistry.DEFAULT_VALUE;

        EventLogger eventLogger = EventLogger.getInstance();

        List<Integer> validTypes = RequestFactory2.PRIMARY_TYPE_CODES;

        int typeCodeA = EventType.STARTUP_INFO.getTypeId();

        int emptyJsonCode = 0;

        final String nameA = decrypt_string.decrypt(new int[]{30362});

        final String valueA = decrypt_string.decrypt(new int[]{33742});

        PayloadParser payloadParser = new PayloadParser(nameA, valueA, typeCodeA, emptyJsonCode, eventLogger);

        Event event = payloadParser.withBundle(bundle);

        sendEvent(
                event, mainSession
        );

    }

    /**
     * Works like reportEnvironment, but the payload yields an android.util.Pair, read through
     * first and second.
     */
    void reportSecondaryEnvironment(final SecondaryEnvironmentPayload env, MetricaSession session) {


        Event e = new PayloadParser(buildMetadata(session));

        e.type = EventType.SECONDARY_ENVIRONMENT.getTypeId();

        submit(new ReportQueue.Report(e, session).setModifier(new ReportQueue.EventModifier() {

            public Event modify(Event event) {

                android.util.Pair pair = env.serialize();

                event = event.withValue(new String(Base64.encode((byte[]) pair.first, 0)));

                event.extra = (Integer) pair.second;
                return event;

            }


        }

        ));


    }

    /**
     * Keeps identity for later submits and passes it to mainSession. Reports submitted earlier
     * keep the value that was held when they were stamped.
     */
    void setIdentity(IdentityInfo identity) {

        this.identity = identity;

        mainSession.setIdentity(identity);

    }

    /**
     * Sets the environment from the session's reporter only for types RequestFactory2.isKnownType
     * accepts, then queues with no map, so no modifier is added.
     */
    void sendEvent(Event event, MetricaSession session) {

        if (RequestFactory2.isKnownType(event.type)) {
            event.setEnvironment(session.reporter.toJsonString());
        }

        reportEvent(event, session, null);

    }

    void setSessionController(ActivityObserver controller) {
        sessionListener = controller;
    }

    /**
     * The batch is serialized to Base64 only at modify time, so the bytes reflect batch as it is
     * when the queue runs.
     */
    void reportBatch(final EventBatch batch, MetricaSession session) {


        Event e = new Event();
        e.type = EventType.BATCH.getTypeId();

        submit(
                new ReportQueue.Report(e, session).setModifier(new ReportQueue.EventModifier() {


                            public Event modify(Event event) {

                                return event.withValue(
                                        new String(Base64.encode(MessageNano.toByteArray(batch), 0))
                                );

                            }
                        }

                )

        );


    }

    /**
     * Each non-null argument sets one flag on mainSession's counter configuration, and a null
     * leaves that flag as it was. A SETTINGS_UPDATE event is sent even when all three are null.
     */
    void updateSettings(final Boolean updateBoolean, final Boolean updateBoolean2, final Boolean updateBoolean3) {


        if (CommonUtils.isNotNull(updateBoolean)) {
            mainSession.getCounterConfiguration().b(updateBoolean.booleanValue());
        }

        if (CommonUtils.isNotNull(updateBoolean2)) {
            mainSession.getCounterConfiguration().c(updateBoolean2.booleanValue());
        }

        if (CommonUtils.isNotNull(updateBoolean3)) {
            mainSession.getCounterConfiguration().a(updateBoolean3.booleanValue());
        }

        Event e = new Event();
        e.type = EventType.SETTINGS_UPDATE.getTypeId();

        sendEvent(e, mainSession);

    }

    public void setProfileId(String profileId) {
        mainSession.getStartupParams().setProfileId(profileId);
    }

    /**
     * A null value is sent as an empty byte array. The bytes are wrapped in a ProtoModel with
     * UNKNOWN status, converted to a proto, compressed to Base64 and sent through
     * createErrorRequest. If the fixed charset name is unsupported, nothing is sent.
     */
    void reportStringValue(final String value, MetricaSession session) {


        byte[] bytes;

        try {

            if (value == null) {
                bytes = new byte[0];


            } else {

                String encoding = decrypt_string.decrypt(new int[]{45662, 11, 10, 24, 115, 102});

                bytes = value.getBytes(encoding);

            }

            sendEvent(
                    RequestFactory2.createErrorRequest(FileUtils2.compressToBase64(MessageNano.toByteArray(converter.fromModel(new ProtoModel(bytes, new ReadOptions(StatusType.UNKNOWN, null))))), buildMetadata(session)), session);


        } catch (UnsupportedEncodingException unsupportedencodingexception) {

            return;
        }


    }

    /**
     * Unlike most events here, there is no modifier: name and value are set before queuing.
     */
    public void reportKeyValue(String name, String value, MetricaSession session) {
        Event event = new Event();
        event.type = EventType.KEY_VALUE.getTypeId();
        submit(new ReportQueue.Report(event.withNameAndValue(name, value), session));
    }

    public void setStartupKeys(List<String> keys) {
        mainSession.getStartupParams().setStartupKeys(keys);
    }

    /**
     * Same bundle and PayloadParser pattern as reportStartupInfo. Here the bundle holds a
     * RequestBundle of keys, map and resultReceiver, sent on mainSession as STARTUP_DATA_REQUEST.
     */
    public void requestStartupData(List<String> keys, ResultReceiver resultReceiver, Map<String, String> map) {

        Bundle bundle = new Bundle();

        RequestBundle requestBundle = new RequestBundle(keys, map, resultReceiver);

        String bundleName = decrypt_string
                .decrypt(new int[]{30064, 19, 31, 29, 94, 9, 17, 30, 64, 64, 20, 21, 8, 94, 29, 21, 4, 2, 25, 19, 17, 94, 25, 29, 0, 28, 94, 57, 20, 21, 30, 4, 25, 22, 25, 21, 2, 3, 52, 17, 4, 17});

        bundle.putParcelable(
                bundleName, requestBundle
        );

        EventType startupDataType = EventType.STARTUP_DATA_REQUEST;

        int idNumber = ReporterRegistry.DEFAULT_VALUE;

        EventLogger logger = EventLogger.getInstance();

        List<Integer> sessionTypes = RequestFactory2.PRIMARY_TYPE_CODES;

        int startupTypeCode = startupDataType.getTypeId();

        int emptyCount = 0;

        final String eventName = decrypt_string.decrypt(new int[]{54012});

        final String eventTag = decrypt_string.decrypt(new int[]{37694});

        PayloadParser parser = new PayloadParser(eventName, eventTag, startupTypeCode, emptyCount, logger);

        Event payload = parser.withBundle(bundle);

        sendEvent(
                payload, mainSession
        );

    }

    public void setStartupValues(Map<String, String> data) {

        mainSession.getStartupParams().setStartupValues(data);

    }

    public com.norrezo.metrica.rtm.wrapper.k_2 getReportQueue() {
        return reportQueue;
    }

    public Future<Void> resumeSession(SessionStorage manager) {
        return reportQueue.queueResumeUserSession(manager);
    }

    /**
     * Unlike reportCrash, this crash report goes through submit into the regular queue instead of
     * sendCrash.
     */
    void queueCrash(Model model, MetricaSession session) {


        sessionControl.cancelUnbind();

        submit(crashFactory.createCrashReport(model, session));

    }

    /**
     * Sends PRELOAD_INFO for the session. The JSON filled by the session's PreloadTracker is the
     * first PayloadParser argument, or "{}" when there is no tracker. The event carries the
     * session id.
     */
    public void reportAttributes(MetricaSession session) {

        PreloadTracker tracker = session.session;
        String token = session.getSessionId();

        EventLogger logger = buildMetadata(session);
        List<Integer> validTypes = RequestFactory2.PRIMARY_TYPE_CODES;


        JSONObject jsonObject = new JSONObject();

        if (tracker != null) {
            tracker.appendPreloadInfo(jsonObject);
        }

        String jsonString = jsonObject.toString();

        int typeCode = EventType.PRELOAD_INFO.getTypeId();

        int emptyCount = 0;

        final String eventName = decrypt_string.decrypt(new int[]{24511});

        PayloadParser parser = new PayloadParser(jsonString, eventName, typeCode, emptyCount, logger);

        Event event = parser.withSessionId(token);

        sendEvent(event, session);

    }

    public void setUserId(String userId) {
        mainSession.getStartupParams().setUserId(userId);
    }

    /**
     * When the queue runs, the modifier sets the value to s, whatever PayloadParser.create put
     * there.
     */
    void reportSimpleEvent(String s, MetricaSession session) {

        PayloadParser parser = PayloadParser.create(s, buildMetadata(session));

        ReportQueue.Report eventData = new ReportQueue.Report(parser, session);

        eventData = eventData.setModifier(new ReportQueue.EventModifier() {

            public Event modify(final Event parent) {
                return parent.withValue(s);
            }

        });

        submit(eventData);

    }

    public MetricaServiceConnector getSessionControl() {
        return sessionControl;
    }

    /**
     * BOOT event with no payload and no modifier.
     */
    public void reportBoot(MetricaSession session) {
        Event event = new Event();
        event.type = EventType.BOOT.getTypeId();
        submit(new ReportQueue.Report(event, session));
    }

    /**
     * resumeControl schedules the connector's unbind, and pauseControl cancels it.
     */
    void resumeControl() {
        sessionControl.scheduleUnbind();
    }

    void pauseControl() {
        sessionControl.cancelUnbind();
    }

    /**
     * startControl calls release on the connector, and stopControl calls hold.
     */
    public void startControl() {
        sessionControl.release();
    }

    public void stopControl() {
        sessionControl.hold();
    }
}
