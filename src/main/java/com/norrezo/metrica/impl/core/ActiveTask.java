package com.norrezo.metrica.impl.core;

import android.content.Context;
import android.net.Uri;

import com.norrezo.metrica.core.api.executors.ICommonExecutor;
import com.norrezo.metrica.coreutils.services.SystemTimeProvider;

import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Map;
import java.util.function.Supplier;

import kotlin.random.Random;

/**
 * The local socket server a module runs while its settings allow it (ModuleController starts it
 * through ReporterFactory3 and stops it). On the executor it binds the port of the settings' URL
 * (a random port of the dynamic range when the URL names none), then serves one request at a time:
 * the first path segment of the request line picks the responder in RequestHandlerMap, the
 * responder writes the answer and tells this task the outcome, which goes to the reporter.
 */
public class ActiveTask {

    /**
     * How the server binds: whether it binds again when its socket fails while it runs, and how
     * many ports are tried before the task gives up.
     */
    public static final class Config {
        final boolean rebindOnFailure;
        final int attempts;

        public Config(boolean rebindOnFailure, int attempts) {
            this.rebindOnFailure = rebindOnFailure;
            this.attempts = attempts;
        }
    }

    private static final int FIRST_DYNAMIC_PORT = 49152;
    private static final int DYNAMIC_PORT_COUNT = 16384;

    /** The settings the task was built from; each responder gets them. */
    final ThrottleSettings settings;
    /** The payload a full request is answered with, read anew for each such request. */
    final Supplier<String> paramsProvider;

    private final Config config;
    private final Random random;
    private final ThrottledReporter reporter;
    private final ServerSocketFactory socketFactory;
    private final RequestHandlerMap handlers;
    private volatile ServerSocket serverSocket;
    private volatile boolean stopped;

    public ActiveTask(ThrottleSettings settings, Config config, Random random, ICommonExecutor executor,
                      ThrottledReporter reporter) {
        this(settings, config, random, executor, reporter, new DefaultServerSocketFactory(),
                devicePayload(ServiceLocator.getInstance().getContext()));
    }

    ActiveTask(ThrottleSettings settings, Config config, Random random, ICommonExecutor executor,
               ThrottledReporter reporter, ServerSocketFactory socketFactory, Supplier<String> paramsProvider) {
        this.settings = settings;
        this.config = config;
        this.random = random;
        this.reporter = reporter;
        this.socketFactory = socketFactory;
        this.paramsProvider = paramsProvider;
        this.handlers = new RequestHandlerMap(this);
        executor.execute(this::serve);
    }

    /**
     * The device's identifier as the service's stored startup config holds it, as JSON.
     */
    private static Supplier<String> devicePayload(final Context context) {
        return () -> {
            try {
                return new JSONObject().put("device_id", new ReportConfig.ConfigStore(context).load().getToken()).toString();
            } catch (Throwable error) {
                return new JSONObject().toString();
            }
        };
    }

    /** The port the server listens on, or -1 while it is not bound. */
    public int getPort() {
        ServerSocket socket = serverSocket;
        return socket == null ? -1 : socket.getLocalPort();
    }

    /**
     * Closes the server socket; the request being served is finished, no other is accepted.
     */
    public void stop() {
        stopped = true;
        CommonUtils.closeQuietly(serverSocket);
    }

    private void serve() {
        do {
            ServerSocket socket = bind();
            if (socket == null) {
                return;
            }
            while (!stopped) {
                Socket client;
                try {
                    client = socket.accept();
                } catch (IOException error) {
                    if (!stopped) {
                        onError("accept", error);
                    }
                    break;
                }
                handle(client);
            }
            CommonUtils.closeQuietly(socket);
        } while (!stopped && config.rebindOnFailure);
    }

    private ServerSocket bind() {
        int namedPort = Uri.parse(settings.getUrl()).getPort();
        for (int attempt = 0; attempt < config.attempts && !stopped; attempt++) {
            int port = namedPort > 0 ? namedPort : FIRST_DYNAMIC_PORT + random.nextInt(DYNAMIC_PORT_COUNT);
            try {
                ServerSocket socket = socketFactory.createServerSocket(port);
                serverSocket = socket;
                if (stopped) {
                    CommonUtils.closeQuietly(socket);
                    return null;
                }
                return socket;
            } catch (IOException error) {
                onError("bind", error);
            }
        }
        return null;
    }

    /**
     * Reads the request line ("GET /path?query HTTP/1.1"); a request whose path names no responder
     * is closed unanswered.
     */
    private void handle(Socket client) {
        ElapsedTimer tracker = new ElapsedTimer(new SystemTimeProvider(), new ClockSource());
        tracker.markFirst();
        try {
            String line = new BufferedReader(new InputStreamReader(client.getInputStream())).readLine();
            String[] parts = line == null ? new String[0] : line.split(" ");
            if (parts.length >= 2) {
                Uri uri = Uri.parse("http://localhost" + parts[1]);
                String path = uri.getPath();
                RequestHandlerFactory factory = handlers.get(path == null ? "" : path.replaceFirst("^/", ""));
                if (factory != null) {
                    factory.create(client, uri, tracker).respond();
                    return;
                }
            }
        } catch (Throwable error) {
            onError("request", error);
        }
        CommonUtils.closeQuietly(client);
    }

    void onSuccess(int port, ElapsedTimer tracker) {
        reporter.onSuccess(port, tracker);
    }

    void onError(String reason, Throwable error) {
        reporter.onError(reason, error);
    }

    void handleRequest(Map<String, Object> params, int port, ElapsedTimer tracker) {
        reporter.onRequest(params, port, tracker);
    }
}
