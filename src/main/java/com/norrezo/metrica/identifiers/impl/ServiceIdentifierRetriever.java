/*
 * Binds to an identifier service, waits for its binder and turns that binder into a result through
 * the supplied mapper function. retrieve first resolves the intent through the package manager and
 * throws ServiceUnavailableException when nothing matches. It then binds through
 * IdentifierServiceConnection and waits up to 3000 ms, throwing IdentifierException when no binder
 * arrives. retrieve leaves the binding in place, so callers pair it with unbind.
 */
package com.norrezo.metrica.identifiers.impl;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.IBinder;

import com.common.decrypt_string;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceIdentifierRetriever {

    /**
     * Receives the non-null binder and produces the value retrieve returns; its result type is not
     * checked here.
     */
    private final Function1 mapper;
	private final String description;
	private final IdentifierServiceConnection connection;
	private final EmptyMarker tracker;

	/**
	 * Builds the connection from the intent. The text built around namespace fills the tag
	 * parameter, and namespace itself becomes the description used in error messages.
	 */
	public ServiceIdentifierRetriever(
        Intent intent,
        Function1 mapper,
		String namespace
    ) {
		this(
			new IdentifierServiceConnection(intent, namespace),
			mapper,
			decrypt_string.decrypt(new int[]{2819, 88, 66, 103, 74, 109, 80, 102, 113, 117, 106, 96, 102, 64, 108, 109, 109, 102, 96, 119, 106, 108, 109, 64, 108, 109, 119, 113, 108, 111, 111, 102, 113, 46}) + namespace + "]",
			namespace,
			new EmptyMarker()
		);
	}

    public ServiceIdentifierRetriever(
        IdentifierServiceConnection connection,
        Function1 mapper,
        String tag,
        String description,
        EmptyMarker tracker
    ) {
        // Any null argument throws here, before any field is assigned.
        Intrinsics.checkNotNullParameter(connection, decrypt_string.decrypt(new int[]{49167, 108, 96, 97, 97, 106, 108, 123, 102, 96, 97}));
        Intrinsics.checkNotNullParameter(mapper, decrypt_string.decrypt(new int[]{37451, 40, 36, 37, 61, 46, 57, 63, 46, 57}));
        Intrinsics.checkNotNullParameter(tag, decrypt_string.decrypt(new int[]{5377, 117, 96, 102}));
        Intrinsics.checkNotNullParameter(description, decrypt_string.decrypt(new int[]{55109, 54, 32, 55, 51, 44, 38, 32, 22, 45, 42, 55, 49, 17, 36, 34}));
        Intrinsics.checkNotNullParameter(tracker, decrypt_string.decrypt(new int[]{65225, 186, 168, 175, 172, 153, 168, 170, 162, 168, 174, 172, 132, 168, 167, 168, 174, 172, 187}));

        this.connection = connection;
        this.mapper = mapper;
        this.description = description;
        this.tracker = tracker;
    }

    public final Object retrieve(final Context context) throws IdentifierException {
        try {
            Intrinsics.checkNotNullParameter(context, decrypt_string.decrypt(new int[]{7839, 252, 240, 241, 235, 250, 231, 235}));
            final Intent intent = connection.getIntent();
            Intrinsics.checkNotNullExpressionValue(intent, decrypt_string.decrypt(new int[]{60742, 37, 41, 40, 40, 35, 37, 50, 47, 41, 40, 104, 47, 40, 50, 35, 40, 50}));

            Object tracker = this.tracker;
            tracker.getClass();

            ResolveInfo resolveInfo = null;
            // A failing package manager lookup is swallowed and treated like a lookup with no
            // match, which leads to ServiceUnavailableException.
            try {
                resolveInfo = context.getPackageManager().resolveService(intent, 0);
            } catch (final Throwable ignored) {
            }

            String postfix = decrypt_string.decrypt(new int[]{19369, 137, 218, 204, 219, 223, 192, 202, 204, 218});

            IBinder binder = null;
            if (resolveInfo == null) {
                // This separate exception type lets callers tell a case where no service matches
                // the intent apart from one where a service matched but produced no binder.
                throw new ServiceUnavailableException(decrypt_string.decrypt(new int[]{24299, 136, 132, 158, 135, 143, 203, 133, 132, 159, 203, 153, 142, 152, 132, 135, 157, 142, 203}) + description + postfix);
            } else {
                try {
                    // A refused bind or an exception from binding leaves binder null.
                    // waitForBinder also returns null on timeout, null binding or interruption.
                    // Each of these cases ends in IdentifierException.
                    if (connection.bind(context)) {
                        binder = connection.waitForBinder(3000L);
                    }
                } catch (final Throwable ignored) {
                }
                if (binder == null) {
                    throw new IdentifierException(decrypt_string.decrypt(new int[]{24195, 224, 236, 246, 239, 231, 163, 237, 236, 247, 163, 225, 234, 237, 231, 163, 247, 236, 163}) + description + postfix);
                }
            }

            return mapper.invoke(binder);
        } catch (final Throwable thrown) {
            throw rethrow(thrown);
        }
    }

	/**
	 * Errors from unbinding, such as unbinding a connection that was never bound, are swallowed.
	 */
	public final void unbind(final Context context) {
        Intrinsics.checkNotNullParameter(context, decrypt_string.decrypt(new int[]{25797, 166, 170, 171, 177, 160, 189, 177}));
        try {
            connection.unbind(context);
        } catch (final Throwable ignored) {
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates as is. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
