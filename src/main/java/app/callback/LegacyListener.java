/*
 * Declares lifecycle callbacks for start, progress, pause, resume, finish and error, plus generic
 * data, event and message notifications.
 */
package app.callback;

import org.json.JSONObject;

/**
 * Legacy listener callbacks.
 */
@Deprecated
public interface LegacyListener extends LogConfig {

    void onStart();

    void onProgress(int content);

    void onData(com.valnezo.sdk.data.a_2 data);

    void onPause();

    void onResume();

    void onFinish();

    void onError(String msg);

    void onEvent(String event, JSONObject data);

    void onMessage(String msg);

}
