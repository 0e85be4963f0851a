package com.norrezo.metrica.impl.core;

import java.io.IOException;
import java.net.ServerSocket;

/**
 * Makes the server socket a local responder listens on.
 */
interface ServerSocketFactory {

    ServerSocket createServerSocket(int port) throws IOException;
}
