/*
 * A singleton registry that maps keys to HttpRequestRouter objects. registerProcessor builds a
 * router with its endpoints and stores it under a key. route looks up the router for a key and
 * sends the body and headers through it; when no router is registered, it returns a response with
 * code -100.
 */
package com.hihonor.hianalytics.core;

import com.common.decrypt_string;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ModuleRegistry
{
    /**
     * Created on first getInstance. createInstance is synchronized on the class and checks null
     * again, so concurrent first calls create one registry.
     */
    private static ModuleRegistry instance;
    /**
     * A ConcurrentHashMap lets route read without the lock that registerProcessor holds; a null
     * key makes its get throw NullPointerException.
     */
    private Map<String, HttpRequestRouter> routers = new ConcurrentHashMap<>();
    
    private ModuleRegistry() {}
    
    public static ModuleRegistry getInstance()
    {
        if (instance == null) {
            createInstance();
        }
        return instance;
    }
    
    private static synchronized void createInstance()
    {
        if (instance == null) {
            instance = new ModuleRegistry();
        }
    }
    
    public HttpResponse route(byte[] body, Map<String, String> headers, String key)
    {
        HttpRequestRouter router = this.routers.get(key);
        if (router == null)
        {
            Logger2.log(decrypt_string.decrypt(new int[]{35226, 200, 255, 234, 245, 232, 238, 215, 251, 244, 251, 253, 255, 232}), decrypt_string.decrypt(new int[]{65354, 56, 47, 58, 37, 56, 62, 106, 35, 36, 57, 62, 43, 36, 41, 47, 106, 35, 57, 106, 36, 63, 38, 38}));
            // No request is sent; the caller gets code -100 together with a fixed body string.
            return new HttpResponse(-100, decrypt_string.decrypt(new int[]{26977}));
        }
        return router.send(body, headers);
    }
    
    /**
     * A second registration under the same key replaces the earlier router.
     */
    public void registerProcessor(String key, String[] endpoints)
    {
        synchronized (this)
        {
            Logger2.log(decrypt_string.decrypt(new int[]{15003, 211, 242, 250, 245, 250, 247, 226, 239, 242, 248, 232, 200, 223, 208}), decrypt_string.decrypt(new int[]{63936, 146, 165, 176, 175, 178, 180, 141, 161, 174, 161, 167, 165, 178, 250, 169, 174, 169, 180, 224, 169, 174, 179, 180, 161, 174, 163, 165, 224, 183, 169, 180, 168, 224, 181, 178, 172}));
            HttpRequestRouter router = new HttpRequestRouter(key);
            router.addEndpoints(endpoints);
            this.routers.put(key, router);
        }
    }
}
