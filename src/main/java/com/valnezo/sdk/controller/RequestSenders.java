package com.valnezo.sdk.controller;

import com.valnezo.sdk.data.SdkTypes;

/**
 * The senders that a controller answers through, one a kind of ad request; each answer carries
 * the controller's session id.
 */
public class RequestSenders {

    public interface RequestSender extends app.request.RequestSender {
        void sendResult(String id, String sessionId);

        void sendFailure(SdkTypes.ProductType product, String id, String sessionId);

        void sendStatus(String id, String sessionId);
    }

    public interface ExtendedRequestSender extends app.request.ExtendedRequestSender, RequestSender {
    }

    public interface EventSender {
        void sendFailure(SdkTypes.ProductType product, String id, String sessionId);

        void sendMessage(String message, String sessionId);
    }
}
