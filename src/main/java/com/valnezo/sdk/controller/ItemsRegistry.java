/*
 * Pairs a credits request with its result through the same key string; both are immutable holders,
 * and neither checks for null.
 */
package com.valnezo.sdk.controller;

import org.json.JSONObject;

/**
 * A credits request to the controller, and its answer under the same key.
 */
public class ItemsRegistry {

    public static class Request {
        private final String key;

        public Request(String key) {
            this.key = key;
        }

        public String getKey() {
            return key;
        }
    }

    public static class Result {
        private final String key;
        /**
         * The caller's JSONObject is kept by reference, so later changes to it show through
         * getData.
         */
        private final JSONObject data;

        public Result(String key, JSONObject data) {
            this.key = key;
            this.data = data;
        }

        public String getKey() {
            return key;
        }

        public JSONObject getData() {
            return data;
        }
    }
}
