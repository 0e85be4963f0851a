package com.norrezo.metrica.impl.core;

import android.content.Context;

import com.common.decrypt_string;
import com.norrezo.metrica.core.api.ProtobufStateStorage;
import com.norrezo.metrica.core.api.executors.ICommonExecutor;
import com.norrezo.metrica.coreutils.services.SystemTimeProvider;
import com.norrezo.metrica.networktasks.api.CacheControlHttpsConnectionPerformer;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs startup requests on the executor and keeps the last id taken from a payload's getLanguage.
 */
public class StartupController {
    private final ProtobufStateStorage<StartupState2> storage;
    private ICommonExecutor executor;
    ClientInfo clientInfo;
    StartupParser parser;
    private final NetworkChecker networkChecker;
    final SystemTimeProvider timeProvider;
    private String lastId;
    private final CacheControlHttpsConnectionPerformer performer;

    public StartupController(Context mContext, String in_id, ICommonExecutor cmd) {
        // lastId starts null, so the first hasIdChanged reports a change for any payload with a
        // non-null language.
        this(null,
                ProtobufStateHolder.Provider.forClass(StartupState2.class).create(mContext),
                new StartupParser(),
                new CacheControlHttpsConnectionPerformer(null),
                cmd,
                new ClientInfo(),
                new SystemTimeProvider(),
                new NetworkChecker(mContext));
    }

    StartupController(final String lastId,
                      final ProtobufStateStorage storage,
                      final StartupParser parser,
                      final CacheControlHttpsConnectionPerformer performer,
                      final ICommonExecutor commonExecutor,
                      final ClientInfo clientInfo,
                      final SystemTimeProvider timeProvider,
                      final NetworkChecker networkChecker) {
        this.lastId = lastId;
        this.storage = storage;
        this.parser = parser;
        this.performer = performer;
        this.executor = commonExecutor;
        this.clientInfo = clientInfo;
        this.timeProvider = timeProvider;
        this.networkChecker = networkChecker;
    }

    /**
     * Returns silently when the network checker refuses or uuid is null. The stored state is read
     * before connecting and handed to the callback.
     */
    static void sendRequest(StartupController controller,
                            final StartupRequest2 in_Package,
                            final String uuid) {

        if (!controller.networkChecker.canBeExecuted() || uuid == null) {
            return;
        }
        StartupState2 state = controller.storage.read();
        controller.performer.performConnection(uuid, new StartupCallback(controller, state, in_Package));
    }

    public void requestStartup(final StartupRequest2 in_Package) {
        final StartupController controller = this;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // lastId is read when the task runs, not when requestStartup is called. An
                // updateLastId in between changes which id is sent.
                sendRequest(controller, in_Package, lastId);
            }
        });
    }

    public void updateLastId(ProductsCallback in_Package) {
        // A null payload leaves lastId unchanged.
        if (in_Package != null) {
            lastId = in_Package.getLanguage();
        }
    }

    /**
     * in_Package must be non-null. Two nulls count as unchanged; a null and a non-null count as
     * changed.
     */
    public boolean hasIdChanged(ProductsCallback in_Package) {
        String current = lastId;
        String next = in_Package.getLanguage();

        if (current == null) {
            return next == null ? false : true;
        }
        return !current.equals(next);
    }

    public static class StartupParser {

        private final ResponseDecoder decoder;

        public StartupParser() {
            this(new ResponseDecoder());
        }

        StartupParser(final ResponseDecoder decoder) {
            this.decoder = decoder;
        }

        /**
         * Returns an empty list for empty bytes or an unsupported charset, without calling the
         * decoder.
         */
        public List<StartupItem> parse(final byte[] bytes) {
            List<StartupItem> config = new ArrayList<StartupItem>();

            if (CommonUtils.isEmptyBytes(bytes)) {
                return config;
            }

            try {
                config = decoder.decode(new String(bytes, decrypt_string.decrypt(new int[]{3978,223,222,204,167,178})));
            } catch (UnsupportedEncodingException e) {
                // No operations
            }

            return config;
        }
    }
}
