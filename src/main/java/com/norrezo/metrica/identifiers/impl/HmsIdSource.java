/*
 * Follows the same pattern as AidlIdSource with its own intent, mapper and IdentifierService
 * interface. fetchHmsInfo retrieves the service, reads the advertising identifier and tracking
 * flag, and builds a SUCCESS payload. fetch maps IdentifierException failures,
 * ServiceUnavailableException included, to UNAVAILABLE and any other throwable to ERROR. Its
 * finally block unbinds after every attempt and ignores unbind failures.
 */
package com.norrezo.metrica.identifiers.impl;

import android.content.Context;
import android.os.RemoteException;

import com.common.decrypt_string;

import kotlin.jvm.internal.Intrinsics;

public final class HmsIdSource implements IdentifierSource {
    /**
     * Per-instance retriever: fetchHmsInfo calls retrieve on it, and the finally block in fetch
     * calls unbind.
     */
    private final ServiceIdentifierRetriever connector;

    public HmsIdSource(ServiceIdentifierRetriever connector) {
        Intrinsics.checkNotNullParameter(connector, decrypt_string.decrypt(new int[]{14713, 26, 22, 23, 23, 28, 26, 13, 16, 22, 23, 58, 22, 23, 13, 11, 22, 21, 21, 28, 11}));
        this.connector = connector;
    }

    public HmsIdSource() {
        // Default wiring uses the shared HmsServiceIntent and the HmsInterfaceMapper singleton.
        this(new ServiceIdentifierRetriever(HmsServiceIntent.getIntent(), HmsInterfaceMapper.INSTANCE, decrypt_string.decrypt(new int[]{42556, 69, 93, 82, 88, 89, 68})));
    }


    /**
     * Does the lookup and lets every failure propagate so fetch can sort it. Unbinding is left to
     * fetch.
     */
    private IdentifierPayload fetchHmsInfo(Context context) throws RemoteException, IdentifierException {
        IdentifierService idService = (IdentifierService) this.connector.retrieve(context);
        String advertisingId = idService.getAdvertisingId();
        // A null identifier throws here. That exception is not an IdentifierException, so fetch
        // reports it as ERROR.
        Intrinsics.checkNotNullExpressionValue(advertisingId, decrypt_string.decrypt(new int[]{8370, 193, 215, 192, 196, 219, 209, 215, 156, 211, 214, 196, 251, 214}));
        boolean isLimitAdTrackingEnabled = idService.isLimitAdTrackingEnabled();
        ClientInfo status = ClientInfo.SUCCESS;
        Boolean bool = isLimitAdTrackingEnabled;
        String sourceJs = decrypt_string.decrypt(new int[]{50817, 248, 224, 239, 229, 228, 249});
        IdentifierRequest request = new IdentifierRequest(sourceJs, advertisingId, bool);
        return new IdentifierPayload(status, request, null, 4);
    }

    @Override
    public IdentifierPayload fetch(Context context) {
        Intrinsics.checkNotNullParameter(context, decrypt_string.decrypt(new int[]{51745, 66, 78, 79, 85, 68, 89, 85}));
        try {
            return fetchHmsInfo(context);
        } catch (ServiceUnavailableException su) {
            // The subclass is caught before its parent IdentifierException. Both branches give
            // UNAVAILABLE and differ only in their fallback message.
            return new IdentifierPayload(ClientInfo.UNAVAILABLE, null, su.getMessage() != null ? su.getMessage() : decrypt_string.decrypt(new int[]{22581, 123, 90, 21, 76, 84, 91, 81, 80, 77, 21, 84, 81, 67, 106, 92, 81, 21, 70, 80, 71, 67, 92, 86, 80}), 2);
        } catch (IdentifierException ie) {
            return new IdentifierPayload(ClientInfo.UNAVAILABLE, null, ie.getMessage() != null ? ie.getMessage() : decrypt_string.decrypt(new int[]{18845, 232, 243, 246, 243, 242, 234, 243, 189, 248, 229, 254, 248, 237, 233, 244, 242, 243, 189, 234, 245, 244, 241, 248, 189, 255, 244, 243, 249, 244, 243, 250, 189, 228, 252, 243, 249, 248, 229, 189, 252, 249, 235, 194, 244, 249, 189, 238, 248, 239, 235, 244, 254, 248}), 2);
        } catch (Throwable th) {
            // Everything else, including RemoteException from the service calls, becomes ERROR
            // with the throwable's message appended.
            return new IdentifierPayload(ClientInfo.ERROR, null, decrypt_string.decrypt(new int[]{15093, 144, 141, 150, 144, 133, 129, 156, 154, 155, 213, 130, 157, 156, 153, 144, 213, 147, 144, 129, 150, 157, 156, 155, 146, 213, 140, 148, 155, 145, 144, 141, 213, 148, 145, 131, 170, 156, 145, 207, 213}) + th.getMessage(), 2);
        } finally {
            // The return value from the try or catch is computed before this runs. Ignoring unbind
            // errors keeps that value from being replaced by an exception.
            try {
                this.connector.unbind(context);
            } catch (Throwable ignored) {
            }
        }
    }
}
