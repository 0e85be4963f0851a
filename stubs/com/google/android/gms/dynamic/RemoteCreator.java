// Stand-in for the play-services remote creator (served only as an AAR, not fetched).
// The creator binder is made from the named class in the caller's own class loader; on this
// machine no such class is installed, and the failure comes back as RemoteCreatorException.
package com.google.android.gms.dynamic;

import android.content.Context;
import android.os.IBinder;

public abstract class RemoteCreator<T> {
    private final String className;
    private T remoteCreator;

    protected RemoteCreator(String className) {
        this.className = className;
    }

    protected abstract T getRemoteCreator(IBinder binder);

    protected final T getRemoteCreatorInstance(Context context) throws RemoteCreatorException {
        if (remoteCreator == null) {
            try {
                IBinder binder = (IBinder) context.getClassLoader().loadClass(className).getConstructor().newInstance();
                remoteCreator = getRemoteCreator(binder);
            } catch (ReflectiveOperationException | ClassCastException e) {
                throw new RemoteCreatorException("Could not load creator class.", e);
            }
        }
        return remoteCreator;
    }

    public static class RemoteCreatorException extends Exception {
        public RemoteCreatorException(String message) {
            super(message);
        }

        public RemoteCreatorException(String message, Throwable cause) {
            super(message, cause);
        }
    }
}
