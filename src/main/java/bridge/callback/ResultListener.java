package bridge.callback;

import org.json.JSONObject;

/**
 * Receives a controller's answers: a final one by the request's instance id, a passing one by its
 * callback id.
 */
public interface ResultListener {
    void onResult(boolean isFinal, String id, JSONObject result);
}
