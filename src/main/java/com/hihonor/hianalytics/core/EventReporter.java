package com.hihonor.hianalytics.core;

import android.content.Context;

import com.common.decrypt_string;
import com.hihonor.hianalytics.util.SystemUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Singleton whose page and event timers live in the static startTimes map, keyed by eventId. A
 * value of 0 means no timer is running for that id.
 */
public class EventReporter {
    /**
     * 开始计时时间集合 - Map to store start times of timed events.
     */
    private static final Map<String, Long> startTimes = new HashMap();

    /**
     * EventReporter单例变量 - Singleton instance of EventReporter.
     */
    private static EventReporter instance;

    // region - 单例方法
    /**
     * 获取EventReporter单例实例 - Returns the singleton instance of EventReporter.
     *
     * @return EventReporter的单例实例 - The singleton instance of EventReporter.
     */
    public static EventReporter getInstance() {
        // Creation is routed through a synchronized method, so threads calling this at the same
        // time all get one instance.
        return getOrCreateInstance();
    }

    /**
     * 获取或创建EventReporter单例实例 - Returns or creates the singleton instance of EventReporter.
     *
     * @return EventReporter的单例实例 - The singleton instance of EventReporter.
     */
    private static synchronized EventReporter getOrCreateInstance() {
        // Created on first use while the class lock is held, so only one instance is ever
        // assigned.
        if (instance == null) {
            instance = new EventReporter();
        }
        return instance;
    }
    // endregion

    // region - 页面事件上报
    /**
     * 开启页面计时 - Starts timing a page.
     *
     * @param eventId 事件ID - Event ID.
     * @param currentPage 当前页面 - Current page context.
     */
    public void onPageStart(String eventId, Context currentPage) {
        // Each public entry point gets the application context from SystemUtils, not from the
        // caller. Without it nothing is reported.
        Context context = SystemUtils.getContext();
        // If either context is missing, this only logs a warning, and no timer is started.
        if (currentPage == null || context == null) {
            Logger2.warn(decrypt_string.decrypt(new int[]{49610, 130, 163, 139, 164, 171, 166, 179, 190, 163, 169, 185, 143, 188, 175, 164, 190, 153, 175, 184, 188, 175, 184}), decrypt_string.decrypt(new int[]{26451, 60, 61, 1, 54, 32, 38, 62, 54, 115, 39, 50, 52, 110}) + eventId + decrypt_string.decrypt(new int[]{19241, 5, 64, 69, 69, 76, 78, 72, 69, 106, 70, 71, 93, 76, 81, 93, 20}) + currentPage + decrypt_string.decrypt(new int[]{6428, 48, 115, 110, 85, 112, 112, 121, 123, 125, 112, 79, 120, 119, 95, 115, 114, 104, 121, 100, 104, 33}) + context);
            return;
        }
        // The start time is stored only after the checks pass. A later end call with the same
        // eventId measures from here.
        startTimes.put(eventId, System.currentTimeMillis());
        // The start itself is reported with a duration of 0, and the page is named by its class's
        // canonical name.
        reportWithDuration(eventId, context, currentPage.getClass().getCanonicalName(), 0L, null, decrypt_string.decrypt(new int[]{64890, 94, 59, 10, 10, 53, 20, 40, 31, 9, 15, 23, 31}), decrypt_string.decrypt(new int[]{9313, 46, 15, 51, 4, 18, 20, 12, 4}));
    }

    /**
     * 开启页面计时，附带参数 - Starts timing a page with optional parameters.
     *
     * @param eventId 事件ID - Event ID.
     * @param currentPage 当前页面 - Current page context.
     * @param eventParams 附加参数 - Additional event parameters.
     */
    public void onPageStartWithParams(String eventId, Context currentPage, LinkedHashMap<String, String> eventParams) {
        Context context = SystemUtils.getContext();
        // Unlike onPageStart, the start time is stored before the checks. A later end call
        // measures from this moment even if this start report is skipped.
        startTimes.put(eventId, System.currentTimeMillis());
        if (currentPage == null || context == null) {
            Logger2.warn(decrypt_string.decrypt(new int[]{53583, 7, 38, 14, 33, 46, 35, 54, 59, 38, 44, 60, 10, 57, 42, 33, 59, 28, 42, 61, 57, 42, 61}), decrypt_string.decrypt(new int[]{26208, 15, 14, 50, 5, 19, 21, 13, 5, 82, 64, 20, 1, 7, 93}) + eventId + decrypt_string.decrypt(new int[]{20575, 115, 54, 51, 51, 58, 56, 62, 51, 28, 48, 49, 43, 58, 39, 43, 98}) + currentPage + decrypt_string.decrypt(new int[]{56178, 94, 29, 0, 59, 30, 30, 23, 21, 19, 30, 33, 22, 25, 49, 29, 28, 6, 23, 10, 6, 79}) + context);
            return;
        }
        reportWithDuration(eventId, context, currentPage.getClass().getCanonicalName(), 0L, eventParams, decrypt_string.decrypt(new int[]{6477, 105, 12, 61, 61, 2, 35, 31, 40, 62, 56, 32, 40}), decrypt_string.decrypt(new int[]{9996, 67, 98, 94, 105, 127, 121, 97, 105}));
    }

    /**
     * 结束页面计时 - Ends timing a page.
     *
     * @param eventId 事件ID - Event ID.
     * @param currentPage 当前页面 - Current page context.
     */
    public void onPageEnd(String eventId, Context currentPage) {
        Context context = SystemUtils.getContext();
        if (currentPage == null || context == null) {
            Logger2.warn(decrypt_string.decrypt(new int[]{61841, 217, 248, 208, 255, 240, 253, 232, 229, 248, 242, 226, 212, 231, 244, 255, 229, 194, 244, 227, 231, 244, 227}), decrypt_string.decrypt(new int[]{2478, 193, 192, 254, 207, 219, 221, 203, 142, 218, 207, 201, 147}) + eventId + decrypt_string.decrypt(new int[]{4272, 156, 217, 220, 220, 213, 215, 209, 220, 243, 223, 222, 196, 213, 200, 196, 141}) + currentPage + decrypt_string.decrypt(new int[]{53995, 199, 132, 153, 162, 135, 135, 142, 140, 138, 135, 184, 143, 128, 168, 132, 133, 159, 142, 147, 159, 214}) + context);
        } else {
            // The elapsed time must be read before the reset below. The order here keeps the
            // measured duration.
            reportWithElapsed(eventId, context, currentPage.getClass().getCanonicalName(), null);
            // The key is kept but set to 0, so a second end with no new start reports a duration
            // of 0.
            startTimes.put(eventId, 0L);
        }
    }

    /**
     * 结束页面计时，附带参数 - Ends timing a page with optional parameters.
     *
     * @param eventId 事件ID - Event ID.
     * @param currentPage 当前页面 - Current page context.
     * @param eventParams 附加参数 - Additional event parameters.
     */
    public void onPageEndWithParams(String eventId, Context currentPage, LinkedHashMap<String, String> eventParams) {
        Context context = SystemUtils.getContext();
        if (currentPage == null || context == null) {
            Logger2.warn(decrypt_string.decrypt(new int[]{8319, 55, 22, 62, 17, 30, 19, 6, 11, 22, 28, 12, 58, 9, 26, 17, 11, 44, 26, 13, 9, 26, 13}), decrypt_string.decrypt(new int[]{52842, 5, 4, 58, 11, 31, 25, 15, 88, 74, 30, 11, 13, 87}) + eventId + decrypt_string.decrypt(new int[]{45301, 217, 156, 153, 153, 144, 146, 148, 153, 182, 154, 155, 129, 144, 141, 129, 200}) + currentPage + decrypt_string.decrypt(new int[]{65231, 227, 160, 189, 134, 163, 163, 170, 168, 174, 163, 156, 171, 164, 140, 160, 161, 187, 170, 183, 187, 242}) + context);
        } else {
            // Same order as onPageEnd: read the elapsed time first, then reset.
            reportWithElapsed(eventId, context, currentPage.getClass().getCanonicalName(), eventParams);
            startTimes.put(eventId, 0L);
        }
    }
    // endregion

    // region - 事件上报
    /**
     * 使用事件ID上报事件 - Reports an event using an event ID.
     *
     * @param eventId 事件ID - Event ID.
     * @param eventData 事件数据 - Event data.
     */
    public void onEvent(String eventId, String eventData) {
        Context context = SystemUtils.getContext();
        // This tag string is reused for both warnings below.
        String decryptedString = decrypt_string.decrypt(new int[]{7419, 179, 146, 186, 149, 154, 151, 130, 143, 146, 152, 136, 190, 141, 158, 149, 143, 168, 158, 137, 141, 158, 137});
        if (context == null) {
            Logger2.warn(decryptedString, decrypt_string.decrypt(new int[]{27841, 174, 175, 128, 177, 177, 148, 177, 166, 179, 160, 165, 164, 225, 168, 173, 173, 164, 166, 160, 173, 146, 165, 170, 130, 174, 175, 181, 164, 185, 181, 252}) + context);
            return;
        }
        // The builder may return null. In that case a warning is logged and nothing is reported.
        JSONObject jsonObject = EventPayloadBuilder.buildEvent(eventId, eventData);
        if (jsonObject != null) {
            ComponentManager.getSessionManager().report(decrypt_string.decrypt(new int[]{59778, 221, 235, 236, 241, 246, 227, 236, 225, 231, 221, 231, 250, 221, 246, 227, 229}), 0, decrypt_string.decrypt(new int[]{52185, 253, 152, 169, 169, 150, 183, 140, 169, 189, 184, 173, 188}), jsonObject);
        } else {
            Logger2.warn(decryptedString, decrypt_string.decrypt(new int[]{16050, 221, 220, 243, 194, 194, 231, 194, 213, 192, 211, 214, 215, 146, 213, 215, 198, 251, 220, 212, 221, 248, 193, 221, 220, 146, 220, 199, 222, 222}));
        }
    }

    /**
     * 使用事件ID上报事件，附带参数 - Reports an event using an event ID with additional parameters.
     *
     * @param eventId 事件ID - Event ID.
     * @param eventData 事件数据 - Event data.
     * @param eventParams 附加参数 - Additional event parameters.
     */
    public void onEventWithParams(String eventId, String eventData, LinkedHashMap<String, String> eventParams) {
        Context context = SystemUtils.getContext();
        if (context == null) {
            Logger2.warn(decrypt_string.decrypt(new int[]{28118, 158, 191, 151, 184, 183, 186, 175, 162, 191, 181, 165, 147, 160, 179, 184, 162, 133, 179, 164, 160, 179, 164}), decrypt_string.decrypt(new int[]{60126, 177, 176, 142, 191, 171, 173, 187, 237, 254, 170, 191, 185, 227}) + eventId + decrypt_string.decrypt(new int[]{36093, 209, 139, 148, 152, 138, 179, 156, 144, 152, 192}) + eventData + decrypt_string.decrypt(new int[]{15438, 98, 39, 34, 34, 43, 41, 47, 34, 29, 42, 37, 13, 33, 32, 58, 43, 54, 58, 115}) + context);
        } else {
            // eventData is used as the event name. The duration is the time since a pending start
            // with this eventId, or 0 if none was started.
            reportWithElapsed(eventId, context, eventData, eventParams);
            // Reset after reporting, so the next call without a new start reports 0.
            startTimes.put(eventId, 0L);
        }
    }

    /**
     * 使用事件ID和上下文上报事件 - Reports an event using an event ID and context.
     *
     * @param eventId 事件ID - Event ID.
     * @param eventData 事件数据 - Event data.
     */
    public void onEventWithContext(String eventId, String eventData) {
        Context context = SystemUtils.getContext();
        String decryptedString = decrypt_string.decrypt(new int[]{736, 168, 137, 161, 142, 129, 140, 153, 148, 137, 131, 147, 165, 150, 133, 142, 148, 179, 133, 146, 150, 133, 146});
        String decryptedString2 = decrypt_string.decrypt(new int[]{43426, 205, 204, 241, 214, 195, 208, 214, 227, 210, 210, 130, 209, 214, 195, 208, 214, 246, 219, 210, 199, 159});
        if (context == null) {
            Logger2.warn(decryptedString, decryptedString2 + eventId + decrypt_string.decrypt(new int[]{21091, 79, 16, 23, 2, 17, 23, 32, 46, 39, 94}) + eventData + decrypt_string.decrypt(new int[]{5020, 176, 245, 240, 240, 249, 251, 253, 240, 207, 248, 247, 223, 243, 242, 232, 249, 228, 232, 161}) + context);
            return;
        }
        // Unlike onEvent, the builder also receives the context.
        JSONObject jsonObject = EventPayloadBuilder.buildEventWithContext(context, eventId, eventData);
        if (jsonObject != null) {
            ComponentManager.getSessionManager().report(decrypt_string.decrypt(new int[]{20211, 172, 154, 157, 128, 135, 146, 157, 144, 150, 172, 150, 139, 172, 135, 146, 148}), 0, decrypt_string.decrypt(new int[]{12153, 93, 56, 9, 9, 54, 23, 42, 13, 24, 11, 13}), jsonObject);
        } else {
            Logger2.warn(decryptedString, decryptedString2 + eventId + decrypt_string.decrypt(new int[]{21091, 79, 16, 23, 2, 17, 23, 32, 46, 39, 94}) + eventData + decrypt_string.decrypt(new int[]{23307, 39, 108, 110, 127, 66, 101, 109, 100, 65, 120, 100, 101, 43, 101, 126, 103, 103}));
        }
    }

    /**
     * 记录事件并开始计时 - Records an event and begins timing.
     *
     * @param eventId 事件ID - Event ID.
     * @param eventData 事件数据 - Event data.
     * @param eventParams 附加参数 - Additional event parameters.
     */
    public void recordEventWithParams(String eventId, String eventData, LinkedHashMap<String, String> eventParams) {
        Context context = SystemUtils.getContext();
        // This path has no null check on context. reportWithDuration never uses its context
        // argument, so a null context still reports.
        startTimes.put(eventId, System.currentTimeMillis());
        reportWithDuration(eventId, context, eventData, 0L, eventParams, decrypt_string.decrypt(new int[]{3167, 123, 30, 47, 47, 16, 49, 13, 58, 44, 42, 50, 58}), decrypt_string.decrypt(new int[]{46393, 118, 87, 107, 92, 74, 76, 84, 92}));
    }
    // endregion

    // region - 应用状态上报
    /**
     * 上报应用状态 - Reports the application state.
     */
    public void reportAppState() {
        Context context = SystemUtils.getContext();
        String decryptedString = decrypt_string.decrypt(new int[]{12423, 207, 238, 198, 233, 230, 235, 254, 243, 238, 228, 244, 194, 241, 226, 233, 243, 212, 226, 245, 241, 226, 245});
        if (context == null) {
            Logger2.warn(decryptedString, decrypt_string.decrypt(new int[]{10269, 114, 115, 91, 116, 111, 110, 105, 79, 104, 115, 61, 116, 113, 113, 120, 122, 124, 113, 78, 121, 118, 94, 114, 115, 105, 120, 101, 105, 32}) + context);
            return;
        }
        // The payload is built entirely from the context. If it is null, only a warning is logged.
        JSONObject jsonObject = EventPayloadBuilder.buildFromContext(context);
        if (jsonObject != null) {
            ComponentManager.getSessionManager().report(decrypt_string.decrypt(new int[]{40648, 151, 161, 166, 187, 188, 169, 166, 171, 173, 151, 173, 176, 151, 188, 169, 175}), 0, decrypt_string.decrypt(new int[]{61994, 14, 107, 90, 90, 108, 67, 88, 89, 94, 121, 94, 75, 88, 94}), jsonObject);
        } else {
            Logger2.warn(decryptedString, decrypt_string.decrypt(new int[]{62078, 17, 16, 56, 23, 12, 13, 10, 44, 11, 16, 94, 25, 27, 10, 55, 16, 24, 17, 52, 13, 17, 16, 94, 16, 11, 18, 18}));
        }
    }
    // endregion

    // region - 配置和JSON上报
    /***
     * 以JSON格式上报数据 - Reports data in JSON format.
     *
     * @param jsonData 要上报的 JSON 数据 - JSON data to be reported.
     */
    public void reportJson(JSONObject jsonData) {
        Context context = SystemUtils.getContext();
        String decryptedString = decrypt_string.decrypt(new int[]{50042, 50, 19, 59, 20, 27, 22, 3, 14, 19, 25, 9, 63, 12, 31, 20, 14, 41, 31, 8, 12, 31, 8});
        if (context == null) {
            Logger2.warn(decryptedString, decrypt_string.decrypt(new int[]{30249, 70, 71, 104, 89, 89, 106, 91, 72, 90, 65, 9, 64, 69, 69, 76, 78, 72, 69, 122, 77, 66, 106, 70, 71, 93, 76, 81, 93, 20}) + context);
            return;
        }
        // A null payload is never passed on to the session manager.
        if (jsonData != null) {
            ComponentManager.getSessionManager().report(decrypt_string.decrypt(new int[]{48797, 194, 244, 243, 238, 233, 252, 243, 254, 248, 194, 248, 229, 194, 233, 252, 250}), 0, decrypt_string.decrypt(new int[]{19485, 57, 92, 109, 109, 82, 115, 94, 111, 124, 110, 117}), jsonData);
        } else {
            Logger2.warn(decryptedString, decrypt_string.decrypt(new int[]{15714, 13, 12, 35, 18, 18, 33, 16, 3, 17, 10, 66, 5, 7, 22, 43, 12, 4, 13, 40, 17, 13, 12, 66, 12, 23, 14, 14}));
        }
    }

    /***
     * 设置是否启用报告功能 - Sets the reporting functionality enabled or disabled.
     *
     * @param isEnabled 是否启用上报 - Flag to enable or disable reporting.
     */
    public void setReportingEnabled(boolean isEnabled) {
        Context context = SystemUtils.getContext();
        String decryptedString = decrypt_string.decrypt(new int[]{32418, 234, 203, 227, 204, 195, 206, 219, 214, 203, 193, 209, 231, 212, 199, 204, 214, 241, 199, 208, 212, 199, 208});
        String decryptedString2 = decrypt_string.decrypt(new int[]{62432, 143, 142, 165, 150, 133, 142, 148, 163, 146, 129, 147, 136, 169, 142, 137, 148, 192, 137, 147, 169, 142, 137, 148, 221});
        if (context == null) {
            Logger2.warn(decryptedString, decryptedString2 + isEnabled + decrypt_string.decrypt(new int[]{44840, 4, 65, 68, 68, 77, 79, 73, 68, 123, 76, 67, 107, 71, 70, 92, 77, 80, 92, 21}) + context);
            return;
        }
        // The new setting is logged only when a context exists. Without one, the scheduler is left
        // unchanged.
        Logger2.info(decryptedString, decryptedString2 + isEnabled);
        // Starts or stops the scheduler instance obtained for this context.
        if (isEnabled) {
            ReportScheduler.getInstance(context).start();
        } else {
            ReportScheduler.getInstance(context).stop();
        }
    }
    // endregion

    // region - 私有辅助方法
    /***
     * 开始计时事件并上报事件 - Creates a timing event and reports it.
     *
     * @param eventId 事件ID - Event ID.
     * @param context 上下文 - Context.
     * @param eventName 事件名称 - Event name.
     * @param endTime 计时时长 - Duration of the timed event.
     * @param eventParams 附加参数 - Additional event parameters.
     * @param timingType 计时类型 - Type of timing.
     * @param eventDataType 事件数据类型 - Type of event data.
     */
    private static void reportWithDuration(String eventId, Context context, String eventName, long endTime, LinkedHashMap<String, String> eventParams, String timingType, String eventDataType) {
        // The context parameter is not used here. endTime is passed to the builder as the duration
        // in milliseconds.
        JSONObject jsonData = TimedEventBuilder.build(eventName, endTime, eventParams, eventDataType);
        ComponentManager.getSessionManager().report(eventId, 0, timingType, jsonData);
    }

    /***
     * 结束计时事件并上报事件 - Finishes timing an event and reports it.
     *
     * @param eventId 事件ID - Event ID.
     * @param context 上下文 - Context.
     * @param eventName 事件名称 - Event name.
     * @param eventParams 附加参数 - Additional event parameters.
     */
    private static void reportWithElapsed(String eventId, Context context, String eventName, LinkedHashMap<String, String> eventParams) {
        long currentTime = System.currentTimeMillis();
        long startTime = 0L;
        // The containsKey check avoids unboxing null for an eventId that was never started. Such
        // an id keeps startTime at 0.
        if (startTimes.containsKey(eventId)) {
            startTime = startTimes.get(eventId);
        }
        // Example: start 1000 and now 4500 gives 3500 ms. A start of 0 (never started, or already
        // ended) gives 0.
        long duration = startTime == 0L ? 0L : currentTime - startTime;
        reportWithDuration(eventId, context, eventName, duration, eventParams, decrypt_string.decrypt(new int[]{31914, 142, 235, 218, 218, 229, 196, 250, 203, 223, 217, 207}), decrypt_string.decrypt(new int[]{19369, 230, 199, 249, 200, 220, 218, 204}));
    }
    // endregion
}
