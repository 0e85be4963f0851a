package com.norrezo.metrica.impl.core;

import android.net.Uri;

import java.net.Socket;

/**
 * Makes the responder for one accepted request of the local socket server (ActiveTask), chosen by
 * the request's path in RequestHandlerMap.
 */
interface RequestHandlerFactory {

    SocketResponder create(Socket socket, Uri uri, ElapsedTimer tracker);
}
