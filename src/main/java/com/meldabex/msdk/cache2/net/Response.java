package com.meldabex.msdk.cache2.net;

public interface Response {

    public interface ErrorListener extends com.meldabex.msdk.net.core.Request2.ErrorListener {
        void onError(RequestError a0);

        public static class RequestError {
            private String message;

            public String getMessage() {
                return message;
            }
        }
    }

    public interface SuccessListener {
        void onSuccess(Object a0);
    }
}
