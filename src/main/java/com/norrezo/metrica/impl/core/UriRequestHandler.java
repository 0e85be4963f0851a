/*
 * Answers a request on a local socket. It copies the URI's query parameters into a map, removes
 * one decoded key, and sends a fixed decoded status line with no headers and an empty body. It
 * then hands the parameters, the socket's local port and the tracker to the listener.
 */
package com.norrezo.metrica.impl.core;

import android.net.Uri;

import com.common.decrypt_string;

import java.net.Socket;
import java.util.HashMap;
import java.util.Set;

public class UriRequestHandler extends SocketResponder {

    UriRequestHandler(Socket socket, Uri uri, ActiveTask callback, ThrottleSettings analyticsHelper, ElapsedTimer tracker) {
        super(socket, uri, callback, analyticsHelper, tracker);
    }

    @Override
    void respond() {
        Set<String> queryNames = this.uri.getQueryParameterNames();
        HashMap<String, Object> params = new HashMap<>();
        for (String name : queryNames) {
            // For a repeated name, only the first value is kept, because getQueryParameter returns
            // the first.
            params.put(name, this.uri.getQueryParameter(name));
        }
        params.remove(decrypt_string.decrypt(new int[]{19019,63}));
        HashMap<String, String> headers = new HashMap<>();
        byte[] body = new byte[0];
        // The response is sent before the listener runs, so the client's reply does not wait on
        // handleRequest.
        sendResponse(decrypt_string.decrypt(new int[]{15141,109,113,113,117,10,20,11,20,5,23,21,21,5,106,110}), headers, body);
        ActiveTask marker4Callback = this.listener;
        int localPort = this.socket.getLocalPort();
        marker4Callback.handleRequest(params, localPort, this.tracker);
    }

}
