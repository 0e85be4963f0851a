package com.torvotro.miterix.sdk.factories;

import com.torvotro.miterix.sdk.interfaces.AdInterface;
import com.torvotro.miterix.sdk.response.ResponseAdType;
import com.torvotro.miterix.sdk.response.ResponseHandler;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The ad types the SDK can show: for each response type, the factory of its response handler and
 * of its flow. Ad kits register theirs when they start.
 */
public class AdFactoryRegistry {
    public final Map<ResponseAdType, ResponseFactory> factories = new ConcurrentHashMap<>();

    public interface ResponseFactory {
        AdInterface createAd();

        ResponseHandler createResponseHandler();
    }

    public static class ResponseFactoryHolder {
        public static final AdFactoryRegistry instance = new AdFactoryRegistry();
    }

    public void register(ResponseAdType type, ResponseFactory factory) {
        factories.put(type, factory);
    }

    /**
     * A new handler for a response of this type, or null when no kit registered the type.
     */
    public ResponseHandler createHandler(ResponseAdType type) {
        ResponseFactory factory = type == null ? null : factories.get(type);
        return factory == null ? null : factory.createResponseHandler();
    }
}
