/*
 * Creates a plain java.net.ServerSocket on the given port; a binding failure reaches the caller as
 * IOException.
 */
package com.norrezo.metrica.impl.core;

import java.io.IOException;
import java.net.ServerSocket;

class DefaultServerSocketFactory implements ServerSocketFactory {

    @Override
    public ServerSocket createServerSocket(int port) throws IOException {
        return new ServerSocket(port);
    }
}
