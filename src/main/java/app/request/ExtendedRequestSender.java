package app.request;

/**
 * Extended interface exposing additional dispatch helpers.
 */
public interface ExtendedRequestSender extends RequestSender {
    /**
     * Unlike the base methods, these take only the parameter and no method value.
     */
    void sendWithListener(String param, com.valnezo.sdk.WPAD.b_2 listener);
    void sendWithPayload(String param, String payload);
}
