// Stand-in for the play-services module loader (served only as an AAR, not fetched).
// A device's code modules are not rebuilt: no module is installed here, so both versions are 0
// and load() fails the way it does on a device without the module.
package com.google.android.gms.dynamite;

import android.content.Context;
import android.os.IBinder;

public final class DynamiteModule {
    /** Picks local or remote from the two versions; 0 means neither is usable. */
    public interface VersionPolicy {
        int select(int localVersion, int remoteVersion);
    }

    public static final VersionPolicy PREFER_REMOTE = (local, remote) -> remote > 0 ? remote : local;
    public static final VersionPolicy PREFER_LOCAL = (local, remote) -> local > 0 ? local : remote;

    public static class LoadingException extends Exception {
        public LoadingException(String message) {
            super(message);
        }

        public LoadingException(String message, Throwable cause) {
            super(message, cause);
        }
    }

    private final Context moduleContext;

    private DynamiteModule(Context moduleContext) {
        this.moduleContext = moduleContext;
    }

    public static int getLocalVersion(Context context, String moduleId) {
        return 0;
    }

    public static int getRemoteVersion(Context context, String moduleId) {
        return 0;
    }

    public static DynamiteModule load(Context context, VersionPolicy policy, String moduleId) throws LoadingException {
        int version = policy.select(getLocalVersion(context, moduleId), getRemoteVersion(context, moduleId));
        if (version <= 0) {
            throw new LoadingException("No acceptable module " + moduleId + " found.");
        }
        return new DynamiteModule(context.getApplicationContext());
    }

    public Context getModuleContext() {
        return moduleContext;
    }

    public IBinder instantiate(String className) throws LoadingException {
        try {
            return (IBinder) moduleContext.getClassLoader().loadClass(className).getConstructor().newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new LoadingException("Failed to instantiate module class: " + className, e);
        }
    }
}
