/*
 * Gets an identifier from a bound service: ServiceIdentifierRetriever returns an IdService, whose
 * getId and isLimitAdTrackingEnabled fill the request. The try and catch branches each assign one
 * payload variable. Success gives SUCCESS with a request, and every failure gives UNAVAILABLE with
 * a message. The finally block asks the connector to unbind whether retrieval worked or not, and
 * it swallows unbind errors so they cannot replace the chosen payload.
 */
package com.norrezo.metrica.identifiers.impl;

import android.content.Context;

import com.common.decrypt_string;

import kotlin.jvm.internal.Intrinsics;

public final class AidlIdSource implements IdentifierSource {

    /**
     * The retriever owns binding: every fetch calls retrieve on it inside the try and unbind in
     * the finally.
     */
    private final ServiceIdentifierRetriever connector;

    public AidlIdSource(ServiceIdentifierRetriever connector) {
        Intrinsics.checkNotNullParameter(connector, decrypt_string.decrypt(new int[]{29917, 190, 178, 179, 179, 184, 190, 169, 180, 178, 179, 158, 178, 179, 169, 175, 178, 177, 177, 184, 175}));
        this.connector = connector;
    }

    public AidlIdSource() {
        // Default wiring: the shared intent from AidlServiceIntent, the AidlInterfaceMapper
        // singleton that turns the binder into an IdService, and a fixed label.
        this(new ServiceIdentifierRetriever(AidlServiceIntent.getIntent(), AidlInterfaceMapper.INSTANCE, decrypt_string.decrypt(new int[]{39906, 138, 151, 131, 149, 135, 139})));
    }

    @Override
    public IdentifierPayload fetch(Context context) {
        String parameterName = decrypt_string.decrypt(new int[]{39325, 248, 239, 239, 242, 239, 208, 248, 238, 238, 252, 250, 248});
        Intrinsics.checkNotNullParameter(context, decrypt_string.decrypt(new int[]{63095, 20, 24, 25, 3, 18, 15, 3}));

        IdentifierPayload payload;
        try {
            // The cast relies on the retriever's mapper returning an IdService, as
            // AidlInterfaceMapper does. A ClassCastException here would land in the Throwable
            // branch.
            IdService idService = (IdService) connector.retrieve(context);
            String info = idService.getId();
            boolean isEnabled = idService.isLimitAdTrackingEnabled();
            IdentifierPayload payload2 = new IdentifierPayload(
                    ClientInfo.SUCCESS,
                    new IdentifierRequest(decrypt_string.decrypt(new int[]{23235, 171, 182, 162, 180, 166, 170}), info, isEnabled),
                    null,
                    4
            );
            payload = payload2;
        } catch (IdentifierException se) {
            // Any IdentifierException, ServiceUnavailableException included, lands here. A null
            // message is replaced with fixed text, so the payload always gets a non-null message.
            String message = se.getMessage() != null ?
                    se.getMessage() :
                    decrypt_string.decrypt(new int[]{37247, 10, 17, 20, 17, 16, 8, 17, 95, 26, 7, 28, 26, 15, 11, 22, 16, 17, 95, 27, 10, 13, 22, 17, 24, 95, 29, 22, 17, 27, 22, 17, 24, 95, 23, 10, 30, 8, 26, 22, 95, 12, 26, 13, 9, 22, 28, 26, 12});
            Intrinsics.checkNotNullParameter(message, parameterName);
            IdentifierPayload payload3 =
                    new IdentifierPayload(
                            ClientInfo.UNAVAILABLE,
                            null,
                            message
                    );
            payload = payload3;
        } catch (Throwable th) {
            // Unexpected throwables are reported here as UNAVAILABLE rather than ERROR, unlike the
            // other two sources.
            String message = decrypt_string.decrypt(new int[]{38597, 160, 189, 166, 160, 181, 177, 172, 170, 171, 229, 178, 173, 172, 169, 160, 229, 163, 160, 177, 166, 173, 172, 171, 162, 229, 173, 170, 164, 172, 161, 255, 229}) + th.getMessage();
            Intrinsics.checkNotNullParameter(message, parameterName);
            IdentifierPayload payload4 =
                    new IdentifierPayload(
                            ClientInfo.UNAVAILABLE,
                            null,
                            message
                    );
            payload = payload4;
        } finally {
            // This runs after the payload is chosen. Unbind exceptions are discarded so that
            // payload is still returned.
            try {
                connector.unbind(context);
            } catch (Throwable ignored) {
            }
        }

        return payload;
    }
}
