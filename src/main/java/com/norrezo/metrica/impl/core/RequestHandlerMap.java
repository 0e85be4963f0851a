/*
 * Maps two short keys to factories that build a SocketResponder for an accepted socket and its
 * URI. Each factory passes the owning ActiveTask and its settings; the first also calls
 * paramsProvider.get() on each create, so it takes the value current at that moment.
 */
package com.norrezo.metrica.impl.core;

import android.net.Uri;

import com.common.decrypt_string;

import java.net.Socket;
import java.util.HashMap;

class RequestHandlerMap extends HashMap<String, RequestHandlerFactory> {
    final ActiveTask owner;

    RequestHandlerMap(final ActiveTask callback) {
        this.owner = callback;
        put(decrypt_string.decrypt(new int[]{15645, 109}), new RequestHandlerFactory() {
            @Override
            public SocketResponder create(Socket socket, Uri uri, ElapsedTimer preloaderStatsDispatcher) {
                return new EncodedRequest(socket, uri, callback, callback.settings, callback.paramsProvider.get(), preloaderStatsDispatcher);
            }
        });
        put(decrypt_string.decrypt(new int[]{50547, 26}), new RequestHandlerFactory() {
            @Override
            public SocketResponder create(Socket socket, Uri uri, ElapsedTimer preloaderStatsDispatcher) {
                return new UriRequestHandler(socket, uri, callback, callback.settings, preloaderStatsDispatcher);
            }
        });
    }
}
