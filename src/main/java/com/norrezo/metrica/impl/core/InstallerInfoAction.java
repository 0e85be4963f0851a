/*
 * Reports an event carrying the package that installed the app, plus an optional snapshot of a
 * first process event, while a stored flag is unset. handle() checks the flag in ProcessorConfig
 * and picks a first-activation or regular event variant. It builds a JSON payload from the
 * installer name and the EventStorage value, sends it through the core's event bus and then sets
 * the flag. handle returns false whether or not it reported.
 */
package com.norrezo.metrica.impl.core;

import android.content.Context;
import android.content.pm.PackageManager;

import com.common.decrypt_string;

import org.json.JSONObject;

public class InstallerInfoAction extends BaseCommand {
    private final ProcessorConfig settings;
    private final EventStorage installInfoProvider;
    private final PackageInfoHelper installerHelper;

    public InstallerInfoAction(MetricaCore core) {
        this(core, core.getApiLevelStore(), ServiceLocator.getInstance().getEventStorage(), new PackageInfoHelper());
    }

    InstallerInfoAction(MetricaCore core, ProcessorConfig config, EventStorage providerHelper, PackageInfoHelper installerHelper) {
        super(core);
        this.settings = config;
        this.installInfoProvider = providerHelper;
        this.installerHelper = installerHelper;
    }

    @Override
    public boolean handle(Event event) {
        MetricaCore core = this.getCore();
        if (!this.settings.isInstallerInfoSent()) {
            // The event variant depends on whether the config holder is in its first activation.
            Event adapted = core.getConfigHolder().isFirstActivation() ? Event.asFirstActivation(event) : Event.asRegular(event);

            JSONObject installerInfo = new JSONObject();
            PackageInfoHelper helper = this.installerHelper;
            Context context = core.getContext();
            String packageName = core.getConfig().getPackageName();
            helper.getClass();
            JSONObject eventSnapshot = null;
            String installerPackage = null;
            try {
                PackageManager packageManager = context.getPackageManager();
                // API 30 and later resolve the installer through InstallerResolver, while older
                // levels use PackageManager.getInstallerPackageName; any failure is swallowed and
                // leaves the name null.
                if (CommonUtils.hasApiLevel(30)) {
                    installerPackage = InstallerResolver.resolveInstaller(packageManager, packageName);
                } else {
                    installerPackage = packageManager.getInstallerPackageName(packageName);
                }
            } catch (Throwable ignore) {
            }
            // A missing installer name is replaced with a fixed string, so the installer field is
            // present in the payload.
            if (installerPackage == null) {
                installerPackage = decrypt_string.decrypt(new int[]{64666});
            }

            try {
                String installerKey = decrypt_string.decrypt(new int[]{53836, 45, 60, 60, 5, 34, 63, 56, 45, 32, 32, 41, 62});
                installerInfo.put(installerKey, installerPackage);

                ProcessEventInfo snapshot = installInfoProvider.getValue();
                // The snapshot object is built only for a first event; otherwise eventSnapshot
                // stays null.
                if (snapshot.isFirst) {
                    eventSnapshot = new JSONObject();

                    try {
                        String nameKey = decrypt_string.decrypt(new int[]{25985, 245, 243, 224, 226, 234, 232, 239, 230, 200, 229});
                        eventSnapshot.put(nameKey, snapshot.name);

                        // An empty payload is left out, so the nested object may hold only the
                        // name.
                        if (snapshot.payload.length() > 0) {
                            String payloadKey = decrypt_string.decrypt(new int[]{13682, 19, 22, 22, 27, 6, 27, 29, 28, 19, 30, 34, 19, 0, 19, 31, 1});
                            eventSnapshot.put(payloadKey, snapshot.payload);
                        }
                    } catch (Throwable ignored) {
                    }
                }

                // In org.json, put with a null value removes the key, so a non-first snapshot
                // leaves no snapshot field in the payload.
                String snapshotKey = decrypt_string.decrypt(new int[]{351, 47, 45, 58, 51, 48, 62, 59, 22, 49, 57, 48});
                installerInfo.put(snapshotKey, eventSnapshot);
            } catch (Throwable ignore) {
            }

            String payload = installerInfo.toString();
            core.getEventBus().reportEvent(adapted.withValue(payload));
            // The flag is set only after the event reaches the bus, so a throw while reporting
            // leaves it unset and a later event tries again.
            this.settings.setInstallerInfoSent(true);
        }

        return false;
    }
}
